/*
 * Moves a TransactionTag's name and short name through an Android Parcel. writeToParcel writes
 * name then shortName, and the CREATOR reads them back in that same order into the two-argument
 * constructor. Changing the order on only one side would swap the two fields on read without any
 * error.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelTransactionTag {
  static final Parcelable.Creator<TransactionTag> CREATOR = new Parcelable.Creator<TransactionTag>() {
    @Override public TransactionTag createFromParcel(Parcel in) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String shortName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new TransactionTag(name, shortName);
    }

    @Override public TransactionTag[] newArray(int size) {
      return new TransactionTag[size];
    }
  };

  private PaperParcelTransactionTag() {
  }

  static void writeToParcel(TransactionTag value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShortName(), dest, flags);
  }
}
