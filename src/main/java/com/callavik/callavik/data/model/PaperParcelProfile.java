/*
 * Writes a Profile into a Parcel and restores it. The stream is three strings, the verification
 * enum, the two-factor flag, six more strings and the birthday parcelable. The reader passes each
 * value straight into the constructor in that order. The enum and birthday adapters are shared by
 * both directions, and the read and write sequences must stay aligned one to one.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.enums.VerificationStatus;

import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

/**
 * Parcelable implementation for {@link Profile}.
 */
final class PaperParcelProfile {

  /**
   * Enum adapter for VerificationStatus, built from its class.
   */
  static final TypeAdapter<VerificationStatus> VERIFICATION_STATUS_ENUM_ADAPTER =
      new EnumAdapter<>(VerificationStatus.class);
  /**
   * Adapter for the nested Birthday parcelable, which is the last value in the stream.
   */
  static final TypeAdapter<Birthday> BIRTHDAY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
    @Override
    public Profile createFromParcel(Parcel parcel) {
      // The reads run in stream order: forname, surname, email, verification status, two-factor
      // flag, then the address and contact strings and the birthday.
      return new Profile(
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  VERIFICATION_STATUS_ENUM_ADAPTER.readFromParcel(parcel),
		  parcel.readInt() == 1,
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          BIRTHDAY_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
    }

    @Override
    public Profile[] newArray(int size) {
      return new Profile[size];
    }
  };

  private PaperParcelProfile() {}

  static void writeToParcel(Profile value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getForname(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSurname(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
	VERIFICATION_STATUS_ENUM_ADAPTER.writeToParcel(value.getVerified(), dest, flags);
	// Written as 1 or 0 so that the reader's comparison with 1 restores the boolean.
	dest.writeInt(value.getTwoFA() ? 1 : 0);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getIso(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMobile(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreet(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getZipcode(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountryId(), dest, flags);
	BIRTHDAY_PARCELABLE_ADAPTER.writeToParcel(value.getBirthday(), dest, flags);
  }
}
