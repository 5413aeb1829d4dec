/*
 * Parcels FiatProviderDetails as three doubles, an int, the fiat id, a nested Fiat and an optional
 * savings flag. writeToParcel writes them and CREATOR reads them in the same order before passing
 * them to the constructor. The nested Fiat goes through a Parcelable adapter rather than being
 * written field by field into this stream.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFiatProviderDetails {

    static final TypeAdapter<Fiat> FIAT_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    static final Parcelable.Creator<FiatProviderDetails> CREATOR
            = new Parcelable.Creator<FiatProviderDetails>() {
        @Override
        public FiatProviderDetails createFromParcel(Parcel source) {
            double fix = source.readDouble();
            double percent = source.readDouble();
            double max = source.readDouble();
            int allowedPayoutAccounts = source.readInt();
            String fiatId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            Fiat fiat = FIAT_PARCELABLE_ADAPTER.readFromParcel(source);
            // A boxed Boolean with a presence marker, so null, true and false all survive the
            // round trip. The write side must keep using writeNullable with BOOLEAN_ADAPTER at
            // this position.
            Boolean savingsEnabled = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
            return new FiatProviderDetails(fix, percent, max, allowedPayoutAccounts, fiatId, fiat, savingsEnabled);
        }

        @Override
        public FiatProviderDetails[] newArray(int size) {
            return new FiatProviderDetails[size];
        }
    };

    private PaperParcelFiatProviderDetails() {
    }

    /**
     * value must be non-null since its getters are called directly. This order is the layout the
     * reader expects.
     */
    static void writeToParcel(FiatProviderDetails value, Parcel dest, int flags) {
        dest.writeDouble(value.getFix());
        dest.writeDouble(value.getPercent());
        dest.writeDouble(value.getMax());
        dest.writeInt(value.getAllowedPayoutAccounts());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFiatId(), dest, flags);
        FIAT_PARCELABLE_ADAPTER.writeToParcel(value.getFiat(), dest, flags);
        Utils.writeNullable(value.getSavingsEnabled(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    }

}
