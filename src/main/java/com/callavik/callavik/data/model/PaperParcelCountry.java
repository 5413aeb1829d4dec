/*
 * Parcels a Country as four strings (id, name, phonecode and iso) followed by the usable flag, and
 * CREATOR reads them back in that order.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCountry {
  static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
    @Override
    public Country createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String phonecode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String iso = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // usable is stored as int 1 or 0 and reads as true only when the value is exactly 1.
      boolean usable = source.readInt() == 1;
      return new Country(id, name, phonecode, iso, usable);
    }

    @Override
    public Country[] newArray(int size) {
      return new Country[size];
    }
  };

  private PaperParcelCountry() {}

  static void writeToParcel(Country object, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getPhonecode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getIso(), dest, flags);
    // This must stay the last write, to match the reader, which takes the flag after the four
    // strings.
    dest.writeInt(object.getUsable() ? 1 : 0);
  }
}
