/*
 * Writes a PayoutAccountField as four strings and reads them back in the same order through
 * CREATOR, supplying them to the constructor in stream order.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcelable implementation for {@link PayoutAccountField}.
 */
final class PaperParcelPayoutAccountField {

  static final Parcelable.Creator<PayoutAccountField> CREATOR = new Parcelable.Creator<PayoutAccountField>() {
    @Override
    public PayoutAccountField createFromParcel(Parcel parcel) {
      // The first string read is the alias written first, then the field name, the value and the
      // provider field id. Position is the only link between writer and reader.
      return new PayoutAccountField(
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel)
      );
    }

    @Override
    public PayoutAccountField[] newArray(int size) {
      return new PayoutAccountField[size];
    }
  };

  private PaperParcelPayoutAccountField() {}

  /**
   * Changing this order requires the same change to the reads in CREATOR.
   */
  static void writeToParcel(PayoutAccountField value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAlias(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFieldName(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPayoutProviderFieldId(), dest, flags);
  }
}
