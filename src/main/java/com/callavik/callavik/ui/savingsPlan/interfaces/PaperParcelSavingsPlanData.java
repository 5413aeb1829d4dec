/*
 * Converts SavingsPlanData to and from an Android Parcel. writeToParcel pushes ten values in a
 * fixed order, and the CREATOR's readFromParcel pulls them back in the same order and passes them
 * to the SavingsPlanData constructor. Object fields go through the shared static TypeAdapter
 * instances, strings go through the library's string adapter, and the amount is written as a raw
 * double. The two sequences must stay in step: a Parcel carries no field names, so adding,
 * removing or reordering a value on one side shifts every later read.
 */
package com.callavik.callavik.ui.savingsPlan.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.Fiat;
import com.callavik.callavik.data.model.PaymentProvider;
import com.callavik.callavik.data.model.SepaInformation;
import com.callavik.callavik.data.model.interfaces.Asset;
import com.callavik.callavik.data.model.savings.SavingsPlan;
import com.callavik.callavik.data.model.savings.SavingsPlanFrequency;
import paperparcel.TypeAdapter;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSavingsPlanData {
  /**
   * There is one adapter per Parcelable field type, created once and shared by the reader and the
   * writer.
   */
  static final TypeAdapter<Asset> assetAdapter = new ParcelableAdapter<>(null);
  static final TypeAdapter<PaymentProvider> paymentProviderAdapter = new ParcelableAdapter<>(null);
  static final TypeAdapter<Fiat> fiatAdapter = new ParcelableAdapter<>(null);
  static final TypeAdapter<SavingsPlanFrequency> frequencyAdapter = new ParcelableAdapter<>(null);
  static final TypeAdapter<SavingsPlan> planAdapter = new ParcelableAdapter<>(null);
  static final TypeAdapter<SepaInformation> sepaAdapter = new ParcelableAdapter<>(null);
  /**
   * Android uses this creator to rebuild instances from a Parcel. Its interface methods are
   * declared with Object types and forward to the typed helpers below.
   */
  static final Parcelable.Creator<SavingsPlanData> CREATOR = new Parcelable.Creator() {
    @Override
    
    public Object createFromParcel(Parcel parcel) {
      return readFromParcel(parcel);
    }
    @Override
    
    public Object[] newArray(int i) {
      return createArray(i);
    }

    // Reads run in exactly the write order: asset, wallet id, preselected coin id, payment
    // provider, fiat, fiat wallet id, amount, frequency, plan, and SEPA information.
    public SavingsPlanData readFromParcel(Parcel parcel) {
      Asset asset = PaperParcelSavingsPlanData.assetAdapter.readFromParcel(parcel);
      String walletId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String preselectedCryptcoinId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      PaymentProvider PaymentProvider_adapter = PaperParcelSavingsPlanData.paymentProviderAdapter.readFromParcel(parcel);
      Fiat fiat = PaperParcelSavingsPlanData.fiatAdapter.readFromParcel(parcel);
      String fiatWalletId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      double amount = parcel.readDouble();
      SavingsPlanFrequency savingsPlanFrequency = PaperParcelSavingsPlanData.frequencyAdapter.readFromParcel(parcel);
      SavingsPlan savingsPlan = PaperParcelSavingsPlanData.planAdapter.readFromParcel(parcel);
      SepaInformation SepaInformation_adapter = PaperParcelSavingsPlanData.sepaAdapter.readFromParcel(parcel);
      return new SavingsPlanData(asset, walletId, preselectedCryptcoinId, PaymentProvider_adapter, fiat, fiatWalletId, amount, savingsPlanFrequency, savingsPlan, SepaInformation_adapter);
    }

    // Returns an array of length i with every slot null, which is what Parcelable array creation
    // expects.
    public SavingsPlanData[] createArray(int i) {
      return new SavingsPlanData[i];
    }
  };

  static void writeToParcel(SavingsPlanData savingsPlanData, Parcel parcel, int flags) {
    assetAdapter.writeToParcel(savingsPlanData.getCoin(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(savingsPlanData.getWalletId(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(savingsPlanData.getPreselectedCryptcoinId(), parcel, flags);
    paymentProviderAdapter.writeToParcel(savingsPlanData.getPaymentProvider(), parcel, flags);
    fiatAdapter.writeToParcel(savingsPlanData.getFiat(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(savingsPlanData.getFiatWalletId(), parcel, flags);
    // The amount is a primitive double, so it is written directly rather than through an adapter.
    parcel.writeDouble(savingsPlanData.getAmount());
    frequencyAdapter.writeToParcel(savingsPlanData.getSavingsPlanFrequency(), parcel, flags);
    planAdapter.writeToParcel(savingsPlanData.getSavingsPlan(), parcel, flags);
    sepaAdapter.writeToParcel(savingsPlanData.getSepaInformation(), parcel, flags);
  }
}
