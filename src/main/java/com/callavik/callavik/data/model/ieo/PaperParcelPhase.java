/*
 * Converts a Phase to Parcel entries and back so it can pass through an Android Parcel.
 * writeToParcel writes the name, then price, number, maxStock, sold and totalInvested as
 * primitives, then the start and end dates through a serializable adapter. The CREATOR reads those
 * eight values in the same order and passes them to the Phase constructor. The two sides share
 * only the static adapter, but their order must stay identical.
 */
package com.callavik.callavik.data.model.ieo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelPhase {
  /**
   * Used by both directions, so dates are written and read with the same serialization format.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final Parcelable.Creator<Phase> CREATOR = new Parcelable.Creator<Phase>() {
    @Override public final Phase createFromParcel(Parcel source) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double price = source.readDouble();
      int number = source.readInt();
      double maxStock = source.readDouble();
      double sold = source.readDouble();
      double totalInvested = source.readDouble();
      Date startDate = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      Date endDate = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      return new Phase(name, price, number, maxStock, sold, totalInvested, startDate, endDate);
    }

    @Override public final Phase[] newArray(int size) {
      return new Phase[size];
    }
  };

  private PaperParcelPhase() {
  }

  static void writeToParcel(Phase value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    dest.writeDouble(value.getPrice());
    dest.writeInt(value.getNumber());
    dest.writeDouble(value.getMaxStock());
    dest.writeDouble(value.getSold());
    dest.writeDouble(value.getTotalInvested());
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getStartDate(), dest, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getEndDate(), dest, flags);
  }
}
