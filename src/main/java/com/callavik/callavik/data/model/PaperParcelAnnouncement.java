/*
 * Converts an Announcement to and from an Android Parcel. writeToParcel writes its six string
 * fields in a fixed order, and CREATOR, which the platform calls to restore instances, reads them
 * back in that same order.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAnnouncement {

  static final Parcelable.Creator<Announcement> CREATOR = new Parcelable.Creator<Announcement>() {
    @Override
    public Announcement createFromParcel(Parcel source) {
      // Reads must follow the write order exactly. Because every field is a string, swapping two
      // lines here would not fail; it would quietly put, say, the title into the body.
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String body = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String link = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String linkCta = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new Announcement(id, body, title, link, imageUrl, linkCta);
    }

    @Override
    public Announcement[] newArray(int size) {
      return new Announcement[size];
    }
  };

  private PaperParcelAnnouncement() {}

  static void writeToParcel(Announcement object, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getBody(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getLink(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getLinkCta(), dest, flags);
  }
}
