/*
 * Writes a SwapOffer into a Parcel as two doubles, two strings and a Date, and CREATOR reverses
 * writeToParcel field by field. The Date goes through a Serializable adapter wrapped in the
 * readNullable/writeNullable helpers, so the offer date may be absent.
 */
package com.callavik.callavik.data.model.swap;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSwapOffer {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final Parcelable.Creator<SwapOffer> CREATOR = new Parcelable.Creator<SwapOffer>() {
    public SwapOffer createFromParcel(Parcel source) {
      double sourceAmount = source.readDouble();
      double targetAmount = source.readDouble();
      String targetWalletId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The target wallet id comes before the source wallet id, both here and in writeToParcel.
      // The two strings carry no tags, so both sides must keep this order.
      String sourceWalletId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Date offerDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      return new SwapOffer(
        sourceAmount,
        targetAmount,
        targetWalletId,
        sourceWalletId,
        offerDate
      );
    }

    public SwapOffer[] newArray(int size) {
      return new SwapOffer[size];
    }
  };

  static void writeToParcel(SwapOffer value, Parcel dest, int flags) {
    // The order of writes here sets the parcel layout that createFromParcel reads: amounts, then
    // target id, then source id, then date.
    dest.writeDouble(value.getSourceAmount());
    dest.writeDouble(value.getTargetAmount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTargetWalletId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSourceWalletId(), dest, flags);
    Utils.writeNullable(value.getOfferDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
  }

  private PaperParcelSwapOffer() {
  }
}
