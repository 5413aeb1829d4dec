/*
 * Converts a PaymentProvider to and from an Android Parcel as a flat run of values. writeToParcel
 * emits the voucher flag, six strings, two flags, the sort integer and the details list, and
 * CREATOR.createFromParcel reads them back in exactly that order. The two static adapters serve
 * both directions, so the details list is encoded and decoded the same way. Any change to the
 * field order in one method must be copied into the other, or every later value is read from the
 * wrong position.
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
 * Parcelable implementation for {@link PaymentProvider}.
 */
final class PaperParcelPaymentProvider {

  /**
   * Handles one FiatProviderDetails element; the list adapter below hands each entry of the list
   * to it.
   */
  static final TypeAdapter<FiatProviderDetails> FIAT_PROVIDER_DETAILS_PARCELABLE_ADAPTER =
          new ParcelableAdapter<>(null);
  static final TypeAdapter<List<FiatProviderDetails>> FIAT_PROVIDER_DETAILS_LIST_ADAPTER =
          new ListAdapter<>(FIAT_PROVIDER_DETAILS_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PaymentProvider> CREATOR = new Parcelable.Creator<PaymentProvider>() {
    @Override
    public PaymentProvider createFromParcel(Parcel parcel) {
		// The voucher flag is read first because writeToParcel writes it first, even though it is
		// the constructor's last argument.
		boolean isVoucher = parcel.readInt() == 1;
		String id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
		String shortName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
		String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
		String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
		String terms = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
		String logo = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
		// Booleans travel as ints and only exactly 1 reads as true: a written 1 gives true, a
		// written 0 gives false.
		boolean instant = parcel.readInt() == 1;
		boolean enabled = parcel.readInt() == 1;
		int sort = parcel.readInt();
		List<FiatProviderDetails> fiatProviderDetails = FIAT_PROVIDER_DETAILS_LIST_ADAPTER.readFromParcel(parcel);
      // Values are collected into locals first, so the stream order can differ from the
      // constructor's argument order.
      return new PaymentProvider(id, shortName, name, description, terms, logo, instant, enabled, sort, fiatProviderDetails, isVoucher);
    }

    @Override
    public PaymentProvider[] newArray(int size) {
      return new PaymentProvider[size];
    }
  };

  /**
   * The class holds only static members and is never instantiated.
   */
  private PaperParcelPaymentProvider() {}

  static void writeToParcel(PaymentProvider value, Parcel dest, int flags) {
    dest.writeInt(value.isVoucher() ? 1 : 0);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShortName(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTerms(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
	dest.writeInt(value.isInstant() ? 1 : 0);
	dest.writeInt(value.isEnabled() ? 1 : 0);
	dest.writeInt(value.getSort());
	FIAT_PROVIDER_DETAILS_LIST_ADAPTER.writeToParcel(value.getFiatProviderDetails(), dest, flags);
  }
}
