/*
 * Parcels a WalletTransaction as its nested attributes object followed by its id string, in that
 * order on both sides. The attributes travel through their own Parcelable implementation, and
 * their full content sits in the stream before the id. The id can therefore be read only after the
 * whole attributes record has been consumed, so the read order in createFromParcel must mirror
 * writeToParcel exactly.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelWalletTransaction {
  static final TypeAdapter<WalletTransactionAttributes> WALLET_TRANSACTION_ATTRIBUTES_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<WalletTransaction> CREATOR = new Parcelable.Creator<WalletTransaction>() {
    @Override public WalletTransaction createFromParcel(Parcel in) {
      WalletTransactionAttributes attributes = WALLET_TRANSACTION_ATTRIBUTES_PARCELABLE_ADAPTER.readFromParcel(in);
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new WalletTransaction(attributes, id);
    }

    @Override public WalletTransaction[] newArray(int size) {
      return new WalletTransaction[size];
    }
  };

  private PaperParcelWalletTransaction() {
  }

  static void writeToParcel(WalletTransaction value, Parcel dest, int flags) {
    WALLET_TRANSACTION_ATTRIBUTES_PARCELABLE_ADAPTER.writeToParcel(value.getAttributes(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
  }
}
