/*
 * Writes a Rate as four doubles followed by a serialized Date, and reads them back in the same
 * order.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.internal.SerializableAdapter;
import paperparcel.TypeAdapter;

/**
 * Parcelable implementation for {@link Rate}.
 */
final class PaperParcelRate {

  /**
   * The only adapter here, used for the timestamp in both directions.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final Parcelable.Creator<Rate> CREATOR = new Parcelable.Creator<Rate>() {
    @Override
    public Rate createFromParcel(Parcel parcel) {
      // The four doubles are value, open, high and low, in the order writeToParcel wrote them.
      return new Rate(
          parcel.readDouble(),
		  parcel.readDouble(),
          parcel.readDouble(),
		  parcel.readDouble(),
          DATE_SERIALIZABLE_ADAPTER.readFromParcel(parcel)
      );
    }

    @Override
    public Rate[] newArray(int size) {
      return new Rate[size];
    }
  };

  private PaperParcelRate() {}

  static void writeToParcel(Rate value, Parcel dest, int flags) {
    dest.writeDouble(value.getValue());
	dest.writeDouble(value.getOpen());
	dest.writeDouble(value.getHigh());
	dest.writeDouble(value.getLow());
	// The time goes last, so the reader takes it after all four doubles.
	DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getTime(), dest, flags);
  }
}
