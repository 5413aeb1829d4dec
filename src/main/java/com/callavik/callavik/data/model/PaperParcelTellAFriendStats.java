/*
 * Writes TellAFriendStats as two ints and a double and reads them back in that order.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable implementation for {@link TellAFriendStats}.
 */
final class PaperParcelTellAFriendStats {

  static final Parcelable.Creator<TellAFriendStats> CREATOR = new Parcelable.Creator<TellAFriendStats>() {
    @Override
    public TellAFriendStats createFromParcel(Parcel parcel) {
      // The sent and accepted counts are ints and the earned amount is a double, read in stream
      // order.
      return new TellAFriendStats(
          parcel.readInt(),
		  parcel.readInt(),
          parcel.readDouble()
      );
    }

    @Override
    public TellAFriendStats[] newArray(int size) {
      return new TellAFriendStats[size];
    }
  };

  private PaperParcelTellAFriendStats() {}

  static void writeToParcel(TellAFriendStats value, Parcel dest, int flags) {
    dest.writeInt(value.getSent());
	dest.writeInt(value.getAccepted());
	// The earned amount is written last, as a double.
	dest.writeDouble(value.getEarned());
  }
}
