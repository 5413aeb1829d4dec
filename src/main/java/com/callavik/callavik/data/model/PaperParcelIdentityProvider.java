/*
 * Converts an IdentityProvider to and from an Android Parcel as one flat, positional run of
 * values: name, display name, estimated waiting time, sort, token and url. A Parcel keeps no field
 * names, so CREATOR reads the fields back in exactly the order writeToParcel writes them. Any
 * field that is added or moved must change on both sides together.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelIdentityProvider {
  static final Parcelable.Creator<IdentityProvider> CREATOR = new Parcelable.Creator<IdentityProvider>() {
    @Override
    @SuppressWarnings({"all"})
    public IdentityProvider createFromParcel(Parcel source) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The two ints are primitive reads with no null marker. Waiting time and sort therefore
      // always take their slots between the display name and the token.
      int estimatedWaitingTime = source.readInt();
      int sort = source.readInt();
      String token = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String url = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new IdentityProvider(name, displayName, estimatedWaitingTime, sort, token, url);
    }

    @Override
    @SuppressWarnings({"all"})
    public IdentityProvider[] newArray(int size) {
      return new IdentityProvider[size];
    }
  };

  private PaperParcelIdentityProvider() {
  }

  @SuppressWarnings({"all"})
  static void writeToParcel(IdentityProvider value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    dest.writeInt(value.getEstimatedWaitingTime());
    dest.writeInt(value.getSort());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getToken(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
  }
}
