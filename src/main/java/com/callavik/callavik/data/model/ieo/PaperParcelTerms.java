/*
 * Writes a Terms as three strings (text, linkText, link) and reads them back in the same order
 * into a new Terms; the class only holds these static helpers.
 */
package com.callavik.callavik.data.model.ieo;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelTerms {
  static final Parcelable.Creator<Terms> CREATOR = new Parcelable.Creator<Terms>() {
    @Override public final Terms createFromParcel(Parcel source) {
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String linkText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The three fields share one type, so changing the order on only one side would not fail; it
      // would quietly swap link and text values.
      String link = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new Terms(text, linkText, link);
    }

    @Override public final Terms[] newArray(int size) {
      return new Terms[size];
    }
  };

  private PaperParcelTerms() {
  }

  static void writeToParcel(Terms value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLinkText(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLink(), dest, flags);
  }
}
