/*
 * Parcels a Contact as its id, name, a deleted flag and its list of ContactField entries, and
 * CREATOR reads them back in that same order. Each entry in the list is written through the
 * ContactField parcelable adapter, which a list adapter wraps.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelContact {
  static final TypeAdapter<ContactField> CONTACT_FIELD_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Static fields initialise in source order, so the element adapter above must stay declared
   * before this list adapter. Otherwise the list adapter would receive null.
   */
  static final TypeAdapter<List<ContactField>> CONTACT_FIELD_LIST_ADAPTER = new ListAdapter<ContactField>(CONTACT_FIELD_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
    @Override
    public Contact createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Booleans travel as int 1 or 0. The reader treats only 1 as true, so any other value comes
      // back false.
      boolean deleted = source.readInt() == 1;
      List<ContactField> fields = CONTACT_FIELD_LIST_ADAPTER.readFromParcel(source);
      return new Contact(id, name, deleted, fields);
    }

    @Override
    public Contact[] newArray(int size) {
      return new Contact[size];
    }
  };

  private PaperParcelContact() {}

  static void writeToParcel(Contact object, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getName(), dest, flags);
    dest.writeInt(object.getDeleted() ? 1 : 0);
    CONTACT_FIELD_LIST_ADAPTER.writeToParcel(object.getFields(), dest, flags);
  }
}
