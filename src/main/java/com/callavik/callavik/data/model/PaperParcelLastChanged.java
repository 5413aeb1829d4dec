/*
 * Carries a LastChanged through a Parcel as two strings, the ISO 8601 date text and the unix
 * value, which are read back in the order they were written.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelLastChanged {
  static final Parcelable.Creator<LastChanged> CREATOR = new Parcelable.Creator<LastChanged>() {
    @Override
    @SuppressWarnings({"all"})
    public LastChanged createFromParcel(Parcel source) {
      String date_iso8601 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The unix value is a String on both sides, not a number, so no numeric conversion happens
      // on the way in or out.
      String unix = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new LastChanged(date_iso8601, unix);
    }

    @Override
    @SuppressWarnings({"all"})
    public LastChanged[] newArray(int size) {
      return new LastChanged[size];
    }
  };

  private PaperParcelLastChanged() {
  }

  @SuppressWarnings({"all"})
  static void writeToParcel(LastChanged value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDate_iso8601(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUnix(), dest, flags);
  }
}
