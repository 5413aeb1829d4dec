/*
 * Parcels a FiatWallet as id, name, balance, fiat id, the nested Fiat through a Parcelable
 * adapter, then the default flag, the pending count and the empty flag. writeToParcel and CREATOR
 * handle these eight values in one shared order.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelFiatWallet {

    static final TypeAdapter<Fiat> FIAT_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    static final Parcelable.Creator<FiatWallet> CREATOR
            = new Parcelable.Creator<FiatWallet>() {
        @Override
        public FiatWallet createFromParcel(Parcel source) {
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            double balance = source.readDouble();
            String fiatId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            Fiat fiat = FIAT_PARCELABLE_ADAPTER.readFromParcel(source);
            // Both flags and the pending count are ints in the stream, so mixing up their order
            // would compile and silently misread. For example, isDefault true, a count of 3 and
            // isEmpty false are written as 1, 3, 0.
            boolean isDefault = source.readInt() == 1;
            int pendingTransactionCount = source.readInt();
            boolean isEmpty = source.readInt() == 1;
            return new FiatWallet(id, name, balance, fiatId, fiat, isDefault, pendingTransactionCount, isEmpty);
        }

        @Override
        public FiatWallet[] newArray(int size) {
            return new FiatWallet[size];
        }
    };

    private PaperParcelFiatWallet() { }

    /**
     * value must be non-null since its getters are called directly. The order here must match
     * createFromParcel.
     */
    static void writeToParcel(FiatWallet value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        dest.writeDouble(value.getBalance());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFiatId(), dest, flags);
        FIAT_PARCELABLE_ADAPTER.writeToParcel(value.getFiat(), dest, flags);
        dest.writeInt(value.isDefault() ? 1 : 0);
        dest.writeInt(value.getPendingTransactionCount());
        dest.writeInt(value.isEmpty() ? 1 : 0);
    }
}
