/*
 * Converts a Fiat to and from a Parcel field by field. writeToParcel and CREATOR.createFromParcel
 * go through the same eleven values in the same order. Strings use the shared string adapter and
 * primitives use the Parcel's own methods. The reader passes the values to the Fiat constructor by
 * position.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelFiat {

    static final Parcelable.Creator<Fiat> CREATOR
            = new Parcelable.Creator<Fiat>() {
        @Override
        public Fiat createFromParcel(Parcel source) {
            // The Parcel carries no field names. Swapping two string reads, such as logoUrl and
            // logoUrlWhite, would still compile but would silently exchange their values.
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            int precision = source.readInt();
            String symbol = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            double toEurRate = source.readDouble();
            String logoUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String logoUrlWhite = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String numCharRef = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            double minWithdrawEur = source.readDouble();
            // The writer emits 1 or 0, and only an int of exactly 1 reads back as true.
            boolean hasWallets = source.readInt() == 1;
            String measurementUnit = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            return new Fiat(id, name, precision, symbol, toEurRate, logoUrl, logoUrlWhite, numCharRef, minWithdrawEur, hasWallets, measurementUnit);
        }

        @Override
        public Fiat[] newArray(int size) {
            return new Fiat[size];
        }
    };

    private PaperParcelFiat() {
    }

    /**
     * value must not be null because its getters are called directly. The order here is the layout
     * createFromParcel relies on.
     */
    static void writeToParcel(Fiat value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        dest.writeInt(value.getPrecision());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSymbol(), dest, flags);
        dest.writeDouble(value.getToEurRate());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogoUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogoUrlWhite(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNumCharRef(), dest, flags);
        dest.writeDouble(value.getMinWithdrawEur());
        dest.writeInt(value.getHasWallets() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMeasurementUnit(), dest, flags);
    }
}
