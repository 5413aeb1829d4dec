/*
 * Flattens a PayoutAccount into a Parcel and rebuilds it. writeToParcel writes three strings, the
 * nested provider, the field list, one more string and two flags. createFromParcel reads them back
 * by position, directly as constructor arguments. Java evaluates those arguments left to right,
 * and that is what keeps the reads in stream order.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

/**
 * Parcelable implementation for {@link PayoutAccount}.
 */
final class PaperParcelPayoutAccount {

  static final TypeAdapter<PayoutProvider> PAYOUT_PROVIDER_PARCELABLE_ADAPTER =
          new ParcelableAdapter<>(null);
  static final TypeAdapter<PayoutAccountField> PAYOUT_ACCOUNT_FIELD_PARCELABLE_ADAPTER =
          new ParcelableAdapter<>(null);
  /**
   * Encodes the fields list by passing each element to the single-field adapter above.
   */
  static final TypeAdapter<List<PayoutAccountField>> PAYOUT_ACCOUNT_FIELD_LIST_ADAPTER =
          new ListAdapter<>(PAYOUT_ACCOUNT_FIELD_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PayoutAccount> CREATOR = new Parcelable.Creator<PayoutAccount>() {
    @Override
    public PayoutAccount createFromParcel(Parcel parcel) {
      // Argument position here is the read position: swapping two string arguments would still
      // compile but would silently exchange their values.
      return new PayoutAccount(
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          PAYOUT_PROVIDER_PARCELABLE_ADAPTER.readFromParcel(parcel),
		  PAYOUT_ACCOUNT_FIELD_LIST_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
		  parcel.readInt() == 1,
		  parcel.readInt() == 1
      );
    }

    @Override
    public PayoutAccount[] newArray(int size) {
      return new PayoutAccount[size];
    }
  };

  private PaperParcelPayoutAccount() {}

  static void writeToParcel(PayoutAccount value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPayoutProviderId(), dest, flags);
    PAYOUT_PROVIDER_PARCELABLE_ADAPTER.writeToParcel(value.getPayoutProvider(), dest, flags);
	PAYOUT_ACCOUNT_FIELD_LIST_ADAPTER.writeToParcel(value.getFields(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFiatId(), dest, flags);
	// The deleted and used flags are written as 1 or 0; the reader turns anything other than 1
	// into false.
	dest.writeInt(value.getDeleted() ? 1 : 0);
	dest.writeInt(value.getUsed() ? 1 : 0);
  }
}
