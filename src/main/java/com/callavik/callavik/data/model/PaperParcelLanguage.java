/*
 * Flattens a Language into a Parcel as id, enabled flag and name, and CREATOR rebuilds it in that
 * same order.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelLanguage {
  static final Parcelable.Creator<Language> CREATOR = new Parcelable.Creator<Language>() {
    @Override
    @SuppressWarnings({"all"})
    public Language createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The boolean is stored as an int: writeToParcel writes 1 for true and 0 for false. Only the
      // value 1 reads back as true, so enabled=true goes out as 1 and returns as true, while any
      // other int returns false.
      boolean enabled = source.readInt() == 1;
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new Language(id, enabled, name);
    }

    @Override
    @SuppressWarnings({"all"})
    public Language[] newArray(int size) {
      return new Language[size];
    }
  };

  private PaperParcelLanguage() {
  }

  @SuppressWarnings({"all"})
  static void writeToParcel(Language value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    dest.writeInt(value.getEnabled() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
  }
}
