/*
 * Moves a MetalWallet through a Parcel as id, name, balance, default flag, cryptocoin id, a nested
 * asset, pending transaction count and deleted flag, in that order on both the read and the write
 * paths. The asset is declared by its Asset interface type. It goes through one shared Parcelable
 * adapter, so whatever concrete Asset the wallet holds is written as a nested Parcelable.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.interfaces.Asset;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelMetalWallet {
  static final TypeAdapter<Asset> ASSET_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Asset>(null);

  static final Parcelable.Creator<MetalWallet> CREATOR = new Parcelable.Creator<MetalWallet>() {
    @Override
    @SuppressWarnings({"all"})
    public MetalWallet createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double balance = source.readDouble();
      // Like the deleted flag further down, isDefault is a 1/0 int, and only 1 reads back as true.
      boolean isDefault = source.readInt() == 1;
      String cryptocoinId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Asset asset = ASSET_PARCELABLE_ADAPTER.readFromParcel(source);
      int pendingTransactionCount = source.readInt();
      boolean isDeleted = source.readInt() == 1;
      return new MetalWallet(id, name, balance, isDefault, cryptocoinId, asset, pendingTransactionCount, isDeleted);
    }

    @Override
    @SuppressWarnings({"all"})
    public MetalWallet[] newArray(int size) {
      return new MetalWallet[size];
    }
  };

  private PaperParcelMetalWallet() {
  }

  @SuppressWarnings({"all"})
  static void writeToParcel(MetalWallet value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    dest.writeDouble(value.getBalance());
    dest.writeInt(value.isDefault() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCryptocoinId(), dest, flags);
    // The asset comes from get_asset rather than a plain getter. It is written between the
    // cryptocoin id and the pending count, which matches its read position in CREATOR.
    ASSET_PARCELABLE_ADAPTER.writeToParcel(value.get_asset(), dest, flags);
    dest.writeInt(value.getPendingTransactionCount());
    dest.writeInt(value.getDeleted() ? 1 : 0);
  }
}
