/*
 * Parcels a ResetCode as two strings, resetCode then extraCode, both written and read through the
 * PaperParcel string adapter. writeToParcel and the CREATOR's readFromParcel must keep the same
 * field order, because a Parcel is read back in sequence. Swapping one side would put each value
 * into the other field.
 */
package com.callavik.callavik.ui.onboarding;

import android.os.Parcel;
import android.os.Parcelable;
import paperparcel.internal.StaticAdapters;

final class PaperParcelResetCode {
  static final Parcelable.Creator<ResetCode> CREATOR = new Parcelable.Creator<ResetCode>() {
    @Override
    public ResetCode createFromParcel(Parcel source) {
      return readFromParcel(source);
    }

    @Override
    public ResetCode[] newArray(int size) {
      return newResetCodeArray(size);
    }

    public ResetCode readFromParcel(Parcel source) {
      String resetCode;
      resetCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String extraCode;
      extraCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      return new ResetCode(
          resetCode,
          extraCode
      );

    }

    // Returns an array of the requested size whose slots are all null.
    public ResetCode[] newResetCodeArray(int size) {
      return new ResetCode[size];
    }
  };

  static void writeToParcel(ResetCode data, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getResetCode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getExtraCode(), dest, flags);
  }
}
