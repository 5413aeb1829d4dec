/*
 * Writes a SavingsAmounts to a Parcel as min, max, the list of SavingsAmount entries and the
 * nextAt date, and the CREATOR reads them back in that order. Each list element goes through a
 * ParcelableAdapter wrapped in a ListAdapter, so the elements use SavingsAmount's own parcel form.
 */
package com.callavik.callavik.data.model.savings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelSavingsAmounts {
  static final TypeAdapter<SavingsAmount> SAVINGS_AMOUNT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Built from the element adapter declared just above; static initialisers run in textual order,
   * so that one must come first.
   */
  static final TypeAdapter<List<SavingsAmount>> SAVINGS_AMOUNT_LIST_ADAPTER =
      new ListAdapter<>(SAVINGS_AMOUNT_PARCELABLE_ADAPTER);

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final Parcelable.Creator<SavingsAmounts> CREATOR = new Parcelable.Creator<SavingsAmounts>() {
    @Override public final SavingsAmounts createFromParcel(Parcel source) {
      double min = source.readDouble();
      double max = source.readDouble();
      // Read through readNullable to match writeNullable on the write side, so a null list comes
      // back as null.
      List<SavingsAmount> values = Utils.readNullable(source, SAVINGS_AMOUNT_LIST_ADAPTER);
      Date nextAt = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      return new SavingsAmounts(min, max, values, nextAt);
    }

    @Override public final SavingsAmounts[] newArray(int size) {
      return new SavingsAmounts[size];
    }
  };

  private PaperParcelSavingsAmounts() {
  }

  static void writeToParcel(SavingsAmounts value, Parcel dest,
      int flags) {
    dest.writeDouble(value.getMin());
    dest.writeDouble(value.getMax());
    Utils.writeNullable(value.getValues(), dest, flags, SAVINGS_AMOUNT_LIST_ADAPTER);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getNextAt(), dest, flags);
  }
}
