/*
 * Moves a SavingsPayments through a Parcel as two dates, a FiatTransaction and a Trade, and
 * rebuilds it by reading those four values back in the same order. The dates use a serializable
 * adapter inside the nullable helpers. The transaction and trade go through ParcelableAdapter, so
 * they use their own Parcelable forms.
 */
package com.callavik.callavik.data.model.savings;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.FiatTransaction;
import com.callavik.callavik.data.model.Trade;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelSavingsPayments {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final TypeAdapter<FiatTransaction> FIAT_TRANSACTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<Trade> TRADE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<SavingsPayments> CREATOR = new Parcelable.Creator<SavingsPayments>() {
    @Override public final SavingsPayments createFromParcel(Parcel source) {
      // recurringAt and createdAt may be null; readNullable pairs with the writeNullable calls in
      // writeToParcel, and both sides must keep the wrapper or the reads that follow would start
      // at the wrong position.
      Date recurringAt = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date createdAt = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      FiatTransaction fiatTransaction = FIAT_TRANSACTION_PARCELABLE_ADAPTER.readFromParcel(source);
      Trade trade = TRADE_PARCELABLE_ADAPTER.readFromParcel(source);
      return new SavingsPayments(recurringAt, createdAt, fiatTransaction, trade);
    }

    @Override public final SavingsPayments[] newArray(int size) {
      return new SavingsPayments[size];
    }
  };

  private PaperParcelSavingsPayments() {
  }

  static void writeToParcel(SavingsPayments value, Parcel dest, int flags) {
    Utils.writeNullable(value.getRecurringAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getCreatedAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    // The nested objects are written straight through their adapters, without the nullable wrapper
    // used for the two dates.
    FIAT_TRANSACTION_PARCELABLE_ADAPTER.writeToParcel(value.getFiatTransaction(), dest, flags);
    TRADE_PARCELABLE_ADAPTER.writeToParcel(value.getTrade(), dest, flags);
  }
}
