/*
 * Parcels a SepaInformation as five strings: IBAN, BIC, bank, receiver and the unique payment
 * number, written and read in the same order. All five go through the shared string adapter, so
 * the encoding depends only on the order.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcelable implementation for {@link SepaInformation}.
 */
final class PaperParcelSepaInformation {

  static final Parcelable.Creator<SepaInformation> CREATOR = new Parcelable.Creator<SepaInformation>() {
    @Override
    public SepaInformation createFromParcel(Parcel parcel) {
      // The constructor receives the strings in stream order, so the first read is the IBAN and
      // the last is the payment number.
      return new SepaInformation(
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel)
      );
    }

    @Override
    public SepaInformation[] newArray(int size) {
      return new SepaInformation[size];
    }
  };

  private PaperParcelSepaInformation() {}

  /**
   * Reordering these writes requires the same reordering of the reads above, or the values land in
   * the wrong fields.
   */
  static void writeToParcel(SepaInformation value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getIban(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBic(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBank(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReceiver(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUniquePaymentNumber(), dest, flags);
  }
}
