/*
 * Turns SwapAmounts into and out of an Android Parcel. writeToParcel writes two doubles and then
 * three SwapRate values, and CREATOR reads them back in exactly that order to rebuild the object.
 * The shared SWAP_RATE_PARCELABLE_ADAPTER handles every nested SwapRate on both sides, so the
 * write path and the read path have to change together.
 */
package com.callavik.callavik.data.model.swap;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelSwapAmounts {
  static final TypeAdapter<SwapRate> SWAP_RATE_PARCELABLE_ADAPTER = new ParcelableAdapter<SwapRate>(null);

  static final Parcelable.Creator<SwapAmounts> CREATOR = new Parcelable.Creator<SwapAmounts>() {
    public SwapAmounts createFromParcel(Parcel source) {
      double sourceMinimumToSwap = source.readDouble();
      double targetMinimumToSwap = source.readDouble();
      // The three rates come back in write order: source-to-target, target-to-source, then the one
      // passed as wallet. All three share one type, so swapping any two reads would mix the values
      // with no error.
      SwapRate swapSourceTargetRate = SWAP_RATE_PARCELABLE_ADAPTER.readFromParcel(source);
      SwapRate swapTargetSourceRate = SWAP_RATE_PARCELABLE_ADAPTER.readFromParcel(source);
      SwapRate wallet = SWAP_RATE_PARCELABLE_ADAPTER.readFromParcel(source);
      return new SwapAmounts(
        sourceMinimumToSwap,
        targetMinimumToSwap,
        swapSourceTargetRate,
        swapTargetSourceRate,
        wallet
      );
    }

    public SwapAmounts[] newArray(int size) {
      return new SwapAmounts[size];
    }
  };

  static void writeToParcel(SwapAmounts value, Parcel dest, int flags) {
    dest.writeDouble(value.getSourceMinimumToSwap());
    dest.writeDouble(value.getTargetMinimumToSwap());
    SWAP_RATE_PARCELABLE_ADAPTER.writeToParcel(value.getSwapSourceTargetRate(), dest, flags);
    SWAP_RATE_PARCELABLE_ADAPTER.writeToParcel(value.getSwapTargetSourceRate(), dest, flags);
    SWAP_RATE_PARCELABLE_ADAPTER.writeToParcel(value.getWallet(), dest, flags);
  }

  private PaperParcelSwapAmounts() {
  }
}
