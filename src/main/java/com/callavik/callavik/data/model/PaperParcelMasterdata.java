/*
 * Serializes a Masterdata into a Parcel and back; the record holds seven lists: cryptocoins,
 * fiats, metals, payout providers, countries, languages and best VIP levels. Each item type gets a
 * pair of adapters: a Parcelable element adapter, wrapped by a ListAdapter that writes the whole
 * list through it. Reading and writing walk the seven lists in the same fixed order, so one list's
 * bytes end exactly where the next list begins.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelMasterdata {
  /**
   * This element adapter is used only by the list adapter declared right after it. Static fields
   * initialize in textual order, so it must stay declared before that list adapter, or the wrapper
   * would receive null.
   */
  static final TypeAdapter<Cryptocoin> CRYPTOCOIN_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Cryptocoin>(null);

  static final TypeAdapter<List<Cryptocoin>> CRYPTOCOIN_LIST_ADAPTER =
      new ListAdapter<Cryptocoin>(CRYPTOCOIN_PARCELABLE_ADAPTER);

  static final TypeAdapter<Fiat> FIAT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Fiat>(null);

  static final TypeAdapter<List<Fiat>> FIAT_LIST_ADAPTER =
      new ListAdapter<Fiat>(FIAT_PARCELABLE_ADAPTER);

  static final TypeAdapter<Metal> METAL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Metal>(null);

  static final TypeAdapter<List<Metal>> METAL_LIST_ADAPTER =
      new ListAdapter<Metal>(METAL_PARCELABLE_ADAPTER);

  static final TypeAdapter<PayoutProvider> PAYOUT_PROVIDER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PayoutProvider>(null);

  static final TypeAdapter<List<PayoutProvider>> PAYOUT_PROVIDER_LIST_ADAPTER =
      new ListAdapter<PayoutProvider>(PAYOUT_PROVIDER_PARCELABLE_ADAPTER);

  static final TypeAdapter<Country> COUNTRY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Country>(null);

  static final TypeAdapter<List<Country>> COUNTRY_LIST_ADAPTER =
      new ListAdapter<Country>(COUNTRY_PARCELABLE_ADAPTER);

  static final TypeAdapter<Language> LANGUAGE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Language>(null);

  static final TypeAdapter<List<Language>> LANGUAGE_LIST_ADAPTER =
      new ListAdapter<Language>(LANGUAGE_PARCELABLE_ADAPTER);

  static final TypeAdapter<BestVipLevel> BEST_VIP_LEVEL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<BestVipLevel>(null);

  static final TypeAdapter<List<BestVipLevel>> BEST_VIP_LEVEL_LIST_ADAPTER =
      new ListAdapter<BestVipLevel>(BEST_VIP_LEVEL_PARCELABLE_ADAPTER);

  /**
   * CREATOR passes the seven lists, in the order they were read, to the Masterdata constructor.
   */
  static final Parcelable.Creator<Masterdata> CREATOR = new Parcelable.Creator<Masterdata>() {
    @Override
    @SuppressWarnings({"all"})
    public Masterdata createFromParcel(Parcel source) {
      // Any reorder here must be mirrored in writeToParcel. Swapping two lines on one side only
      // would make each adapter read another list's bytes.
      List<Cryptocoin> cryptocoins = CRYPTOCOIN_LIST_ADAPTER.readFromParcel(source);
      List<Fiat> fiats = FIAT_LIST_ADAPTER.readFromParcel(source);
      List<Metal> metals = METAL_LIST_ADAPTER.readFromParcel(source);
      List<PayoutProvider> payoutProviders = PAYOUT_PROVIDER_LIST_ADAPTER.readFromParcel(source);
      List<Country> countries = COUNTRY_LIST_ADAPTER.readFromParcel(source);
      List<Language> languages = LANGUAGE_LIST_ADAPTER.readFromParcel(source);
      List<BestVipLevel> bestVipLevels = BEST_VIP_LEVEL_LIST_ADAPTER.readFromParcel(source);
      return new Masterdata(cryptocoins, fiats, metals, payoutProviders, countries, languages, bestVipLevels);
    }

    @Override
    @SuppressWarnings({"all"})
    public Masterdata[] newArray(int size) {
      return new Masterdata[size];
    }
  };

  /**
   * The private constructor keeps this class a holder of static members only.
   */
  private PaperParcelMasterdata() {
  }

  @SuppressWarnings({"all"})
  static void writeToParcel(Masterdata value, Parcel dest, int flags) {
    CRYPTOCOIN_LIST_ADAPTER.writeToParcel(value.getCryptocoins(), dest, flags);
    FIAT_LIST_ADAPTER.writeToParcel(value.getFiats(), dest, flags);
    METAL_LIST_ADAPTER.writeToParcel(value.getMetals(), dest, flags);
    PAYOUT_PROVIDER_LIST_ADAPTER.writeToParcel(value.getPayoutProviders(), dest, flags);
    COUNTRY_LIST_ADAPTER.writeToParcel(value.getCountries(), dest, flags);
    LANGUAGE_LIST_ADAPTER.writeToParcel(value.getLanguages(), dest, flags);
    BEST_VIP_LEVEL_LIST_ADAPTER.writeToParcel(value.getBestVipLevels(), dest, flags);
  }
}
