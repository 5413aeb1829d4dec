/*
 * Parcels a PublicProfile as three strings followed by a visibility flag, written and read in the
 * same order.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcelable implementation for {@link PublicProfile}.
 */
final class PaperParcelPublicProfile {

  static final Parcelable.Creator<PublicProfile> CREATOR = new Parcelable.Creator<PublicProfile>() {
    @Override
    public PublicProfile createFromParcel(Parcel parcel) {
      // The strings come back as bio, nickname and picture URL, in writeToParcel's order, and then
      // the visibility flag.
      return new PublicProfile(
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  parcel.readInt() == 1
      );
    }

    @Override
    public PublicProfile[] newArray(int size) {
      return new PublicProfile[size];
    }
  };

  private PaperParcelPublicProfile() {}

  static void writeToParcel(PublicProfile value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBio(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNickname(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProfilePictureUrl(), dest, flags);
	// Visibility is written as 1 for true and 0 for false.
	dest.writeInt(value.getVisible() ? 1 : 0);
  }
}
