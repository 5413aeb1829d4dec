/*
 * Parcels a JsonTime as a Serializable Date followed by a String, and CREATOR reads the two back
 * in the same order to call the JsonTime constructor.
 */
package com.callavik.callavik.data.remote.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelJsonTime {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final Parcelable.Creator<JsonTime> CREATOR = new Parcelable.Creator<JsonTime>() {
    public JsonTime createFromParcel(Parcel source) {
      Date date_iso8601 = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      String unix = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new JsonTime(
        date_iso8601,
        unix
      );
    }

    public JsonTime[] newArray(int size) {
      return new JsonTime[size];
    }
  };

  static void writeToParcel(JsonTime value, Parcel dest, int flags) {
    // The date goes first and the unix string second; createFromParcel reads them in this order,
    // so the two must stay paired.
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getDate_iso8601(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUnix(), dest, flags);
  }

  private PaperParcelJsonTime() {
  }
}
