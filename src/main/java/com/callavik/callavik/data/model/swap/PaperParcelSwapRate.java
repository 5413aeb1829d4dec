/*
 * Packs a SwapRate into a Parcel as two doubles, source then target, and CREATOR reads them back
 * in that same order; no nulls or nested objects are involved.
 */
package com.callavik.callavik.data.model.swap;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelSwapRate {

  static final Parcelable.Creator<SwapRate> CREATOR = new Parcelable.Creator<SwapRate>() {
    public SwapRate createFromParcel(Parcel source) {
      // source_1 holds the rate's source value, because the Parcel parameter already takes the
      // name source.
      double source_1 = source.readDouble();
      double target = source.readDouble();
      return new SwapRate(
        source_1,
        target
      );
    }

    public SwapRate[] newArray(int size) {
      return new SwapRate[size];
    }
  };

  static void writeToParcel(SwapRate value, Parcel dest, int flags) {
    dest.writeDouble(value.getSource());
    dest.writeDouble(value.getTarget());
  }

  private PaperParcelSwapRate() {
  }
}
