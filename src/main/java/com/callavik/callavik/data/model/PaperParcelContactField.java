/*
 * Converts a ContactField to and from a Parcel, writing thirteen values in a fixed order that
 * CREATOR mirrors when reading. Strings use the shared string adapter and four flags are stored as
 * int 1 or 0. lastUsed is an optional Date, and the Cryptocoin and DestinationTag are nested
 * Parcelables. Any change to one side must be repeated on the other in the same position.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelContactField {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<Cryptocoin> CRYPTOCOIN_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<DestinationTag> DESTINATION_TAG_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<ContactField> CREATOR = new Parcelable.Creator<ContactField>() {
    @Override
    public ContactField createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String contactName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // contactDeleted sits between contactName and name, apart from the other flags. Keep it in
      // that position on both sides.
      boolean contactDeleted = source.readInt() == 1;
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String type = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // deleted, external and editable are three consecutive ints with the same encoding. Swapping
      // any two of these reads would not fail; it would quietly exchange those flags.
      boolean deleted = source.readInt() == 1;
      boolean external = source.readInt() == 1;
      boolean editable = source.readInt() == 1;
      // lastUsed may be null, so it goes through readNullable around the Date adapter, paired with
      // writeNullable in writeToParcel. It is the only field here wrapped that way.
      Date lastUsed = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      String assetId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Cryptocoin cryptocoin = CRYPTOCOIN_PARCELABLE_ADAPTER.readFromParcel(source);
      DestinationTag destinationTag = DESTINATION_TAG_PARCELABLE_ADAPTER.readFromParcel(source);
      return new ContactField(id, contactName, contactDeleted, name, type, value, deleted, external, editable, lastUsed, assetId, cryptocoin, destinationTag);
    }

    @Override
    public ContactField[] newArray(int size) {
      return new ContactField[size];
    }
  };

  private PaperParcelContactField() {}

  static void writeToParcel(ContactField object, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getContactName(), dest, flags);
    dest.writeInt(object.getContactDeleted() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getValue(), dest, flags);
    dest.writeInt(object.getDeleted() ? 1 : 0);
    // The external flag comes from isExternal rather than a get-prefixed getter. It still fills
    // the slot the reader takes for external, between deleted and editable.
    dest.writeInt(object.isExternal() ? 1 : 0);
    dest.writeInt(object.getEditable() ? 1 : 0);
    Utils.writeNullable(object.getLastUsed(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getAssetId(), dest, flags);
    CRYPTOCOIN_PARCELABLE_ADAPTER.writeToParcel(object.getCryptocoin(), dest, flags);
    DESTINATION_TAG_PARCELABLE_ADAPTER.writeToParcel(object.getDestinationTag(), dest, flags);
  }
}
