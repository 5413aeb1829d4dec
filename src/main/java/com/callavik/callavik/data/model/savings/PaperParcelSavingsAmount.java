/*
 * Stores a SavingsAmount in a Parcel as its value followed by its max flag, and rebuilds it from
 * those two entries in the same order.
 */
package com.callavik.callavik.data.model.savings;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelSavingsAmount {
  static final Parcelable.Creator<SavingsAmount> CREATOR = new Parcelable.Creator<SavingsAmount>() {
    @Override public final SavingsAmount createFromParcel(Parcel source) {
      double value = source.readDouble();
      // The flag travels as an int: true is written as 1, and any read value other than 1 gives
      // false.
      boolean max = source.readInt() == 1;
      return new SavingsAmount(value, max);
    }

    @Override public final SavingsAmount[] newArray(int size) {
      return new SavingsAmount[size];
    }
  };

  private PaperParcelSavingsAmount() {
  }

  static void writeToParcel(SavingsAmount value, Parcel dest,
      int flags) {
    dest.writeDouble(value.getValue());
    dest.writeInt(value.isMax() ? 1 : 0);
  }
}
