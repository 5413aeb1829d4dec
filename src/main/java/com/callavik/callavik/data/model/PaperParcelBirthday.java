/*
 * Carries a Birthday across a Parcel. The date goes through a Serializable Date adapter and the
 * unix value as a plain string, and both are read back in the order they are written.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelBirthday {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final Parcelable.Creator<Birthday> CREATOR = new Parcelable.Creator<Birthday>() {
    @Override
    public Birthday createFromParcel(Parcel source) {
      Date dateIso8601 = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      String unix = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new Birthday(dateIso8601, unix);
    }

    @Override
    public Birthday[] newArray(int size) {
      return new Birthday[size];
    }
  };

  private PaperParcelBirthday() {}

  static void writeToParcel(Birthday object, Parcel dest, int flags) {
    // The value from getDate_iso8601 becomes the dateIso8601 that the reader passes first to the
    // Birthday constructor.
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(object.getDate_iso8601(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getUnix(), dest, flags);
  }
}
