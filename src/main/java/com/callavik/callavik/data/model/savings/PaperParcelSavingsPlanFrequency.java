/*
 * Writes a SavingsPlanFrequency to a Parcel as frequency, day, dayString, time and timezone, and
 * rebuilds it by reading the same five values in the same order. The frequency enum is the only
 * value passed through the nullable helpers. The day is a plain int, and the three strings use the
 * shared string adapter.
 */
package com.callavik.callavik.data.model.savings;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.enums.Frequency;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSavingsPlanFrequency {
  static final TypeAdapter<Frequency> FREQUENCY_ENUM_ADAPTER =
      new EnumAdapter<>(Frequency.class);

  static final Parcelable.Creator<SavingsPlanFrequency> CREATOR = new Parcelable.Creator<SavingsPlanFrequency>() {
    @Override public final SavingsPlanFrequency createFromParcel(Parcel source) {
      // readNullable mirrors writeNullable in writeToParcel, so a value with no Frequency set
      // comes back as null; dropping the wrapper on one side only would shift every later read.
      Frequency frequency = Utils.readNullable(source, FREQUENCY_ENUM_ADAPTER);
      int day = source.readInt();
      String dayString = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String time = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String timezone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new SavingsPlanFrequency(frequency, day, dayString, time, timezone);
    }

    @Override public final SavingsPlanFrequency[] newArray(int size) {
      return new SavingsPlanFrequency[size];
    }
  };

  private PaperParcelSavingsPlanFrequency() {
  }

  static void writeToParcel(SavingsPlanFrequency value, Parcel dest, int flags) {
    Utils.writeNullable(value.getFrequency(), dest, flags, FREQUENCY_ENUM_ADAPTER);
    dest.writeInt(value.getDay());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDayString(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTime(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTimezone(), dest, flags);
  }
}
