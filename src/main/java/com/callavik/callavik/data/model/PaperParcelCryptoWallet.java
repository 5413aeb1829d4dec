/*
 * Parcels a CryptoWallet, writing the id, name, balance, default flag, cryptocoinId, nested Asset,
 * pending transaction count and deleted flag in that order. CREATOR reads them back in the same
 * order.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.interfaces.Asset;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelCryptoWallet {
  /**
   * The wallet's asset is declared through the Asset interface, yet it still travels as a nested
   * Parcelable.
   */
  static final TypeAdapter<Asset> ASSET_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<CryptoWallet> CREATOR = new Parcelable.Creator<CryptoWallet>() {
    @Override
    public CryptoWallet createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double balance = source.readDouble();
      boolean isDefault = source.readInt() == 1;
      String cryptocoinId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Asset asset = ASSET_PARCELABLE_ADAPTER.readFromParcel(source);
      // The pending count is a raw int that sits between two boolean ints. A misplaced read would
      // not fail; it would turn a count into a flag or a flag into a count.
      int pendingTransactionCount = source.readInt();
      boolean deleted = source.readInt() == 1;
      return new CryptoWallet(id, name, balance, isDefault, cryptocoinId, asset, pendingTransactionCount, deleted);
    }

    @Override
    public CryptoWallet[] newArray(int size) {
      return new CryptoWallet[size];
    }
  };

  private PaperParcelCryptoWallet() {}

  static void writeToParcel(CryptoWallet object, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getName(), dest, flags);
    dest.writeDouble(object.getBalance());
    dest.writeInt(object.isDefault() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getCryptocoinId(), dest, flags);
    // The asset comes from get_asset and fills the sixth slot, just after cryptocoinId, where the
    // reader expects it.
    ASSET_PARCELABLE_ADAPTER.writeToParcel(object.get_asset(), dest, flags);
    dest.writeInt(object.getPendingTransactionCount());
    dest.writeInt(object.getDeleted() ? 1 : 0);
  }
}
