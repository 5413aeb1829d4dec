/*
 * Parcels a Time as two strings, the ISO-8601 date and the Unix value, in a fixed order that
 * CREATOR reads back.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcelable implementation for {@link Time}.
 */
final class PaperParcelTime {

  static final Parcelable.Creator<Time> CREATOR = new Parcelable.Creator<Time>() {
    @Override
    public Time createFromParcel(Parcel parcel) {
      // The ISO-8601 string is read first and the Unix string second, mirroring writeToParcel.
      return new Time(
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel)
      );
    }

    @Override
    public Time[] newArray(int size) {
      return new Time[size];
    }
  };

  private PaperParcelTime() {}

  static void writeToParcel(Time value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDate_iso8601(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUnix(), dest, flags);
  }
}
