/*
 * Flattens a SwapData into a Parcel and rebuilds it: two Asset values go through a shared
 * ParcelableAdapter, then the two amounts as doubles.
 */
package com.callavik.callavik.ui.trade.swap;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.interfaces.Asset;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelSwapData {
  static final TypeAdapter<Asset> assetAdapter = new ParcelableAdapter<>(null);

  /**
   * Writes from-coin, to-coin, from-amount, to-amount, in that fixed order.
   */
  static void writeToParcel(SwapData $this, Parcel dest, int flags) {
    assetAdapter.writeToParcel(($this.getFromCoin()), dest, flags);
    assetAdapter.writeToParcel(($this.getToCoin()), dest, flags);
    dest.writeDouble($this.getFromAmount());
    dest.writeDouble($this.getToAmount());
  }

  static final Parcelable.Creator<SwapData> CREATOR = new Parcelable.Creator<SwapData>() {
    @Override
    public SwapData createFromParcel(Parcel source) {
        // Parcel reads are sequential, so this order must mirror writeToParcel exactly; swapping
        // any two reads would put the wrong value into each field, or mix up an Asset and a
        // double.
        Asset fromCoin = assetAdapter.readFromParcel(source);
        Asset toCoin = assetAdapter.readFromParcel(source);
        double fromAmount = source.readDouble();
        double toAmount = source.readDouble();


        return new SwapData(fromCoin, toCoin, fromAmount, toAmount);
    }

    @Override
    public SwapData[] newArray(int size) {
      return new SwapData[size];
    }
  };
}
