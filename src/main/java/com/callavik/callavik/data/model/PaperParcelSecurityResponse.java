/*
 * Carries a SecurityResponse through a Parcel as two strings, the secret followed by the QR value,
 * read back in the same order.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcelable implementation for {@link SecurityResponse}.
 */
final class PaperParcelSecurityResponse {

  static final Parcelable.Creator<SecurityResponse> CREATOR = new Parcelable.Creator<SecurityResponse>() {
    @Override
    public SecurityResponse createFromParcel(Parcel parcel) {
      // The first string read is the secret and the second is the QR value, matching the write
      // order below.
      return new SecurityResponse(
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel)
      );
    }

    @Override
    public SecurityResponse[] newArray(int size) {
      return new SecurityResponse[size];
    }
  };

  private PaperParcelSecurityResponse() {}

  static void writeToParcel(SecurityResponse value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSecret(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getQr(), dest, flags);
  }
}
