/*
 * Serializes a PayoutProvider to a Parcel and back. writeToParcel puts the form-field list first,
 * then six strings, two flags, the sort integer and the fiat details list, and createFromParcel
 * consumes them in that order. Both list adapters wrap per-element parcelable adapters, so each
 * list is encoded entry by entry. The reader gathers every value into a local before calling the
 * constructor, because the fields list arrives first in the stream but is passed last.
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
 * Parcelable implementation for {@link PayoutProvider}.
 */
final class PaperParcelPayoutProvider {

	/**
	 * Per-element adapter for FormField, used only through the list adapter built from it.
	 */
	static final TypeAdapter<FormField> FORM_FIELD_PARCELABLE_ADAPTER =
			new ParcelableAdapter<>(null);
	static final TypeAdapter<List<FormField>> FORM_FIELD_LIST_ADAPTER =
			new ListAdapter<>(FORM_FIELD_PARCELABLE_ADAPTER);
	/**
	 * A separate pair of adapters for the details list, built the same way as the form-field pair.
	 */
	static final TypeAdapter<FiatProviderDetails> FIAT_PROVIDER_DETAILS_PARCELABLE_ADAPTER =
			new ParcelableAdapter<>(null);
	static final TypeAdapter<List<FiatProviderDetails>> FIAT_PROVIDER_DETAILS_LIST_ADAPTER =
			new ListAdapter<>(FIAT_PROVIDER_DETAILS_PARCELABLE_ADAPTER);


	static final Parcelable.Creator<PayoutProvider> CREATOR = new Parcelable.Creator<PayoutProvider>() {
    @Override
    public PayoutProvider createFromParcel(Parcel parcel) {
			// The fields list must be read before the id, because writeToParcel writes it before
			// any string.
			List<FormField> fields = FORM_FIELD_LIST_ADAPTER.readFromParcel(parcel);
			String id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
			String shortName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
			String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
			String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
			String terms = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
			String logo = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
			// Each boolean is read from an int, where only 1 means true.
			boolean instant = parcel.readInt() == 1;
			boolean enabled = parcel.readInt() == 1;
			int sort = parcel.readInt();
			List<FiatProviderDetails> fiatProviderDetails = FIAT_PROVIDER_DETAILS_LIST_ADAPTER.readFromParcel(parcel);
			// The constructor takes fields as its last argument, so the stream order and the
			// argument order differ here.
			return new PayoutProvider(
					id, shortName, name, description, terms, logo, instant, enabled,
					sort, fiatProviderDetails, fields);
    }

    @Override
    public PayoutProvider[] newArray(int size) {
      return new PayoutProvider[size];
    }
  };

  private PaperParcelPayoutProvider() {}

  static void writeToParcel(PayoutProvider value, Parcel dest, int flags) {
		// The fields list leads the stream; the reader depends on this to read it first.
		FORM_FIELD_LIST_ADAPTER.writeToParcel(value.getFields(), dest, flags);

		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShortName(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTerms(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
		dest.writeInt(value.isInstant() ? 1 : 0);
		dest.writeInt(value.isEnabled() ? 1 : 0);
		dest.writeInt(value.getSort());
		// The details list is the last value, both in this write and in the read above.
		FIAT_PROVIDER_DETAILS_LIST_ADAPTER.writeToParcel(value.getFiatProviderDetails(), dest, flags);
  }
}
