/*
 * Writes an InvestmentOffer into a Parcel and rebuilds it from two amounts, an asset wallet, a
 * fiat wallet and a price. The doubles go straight into the Parcel, and each wallet goes through
 * its own shared adapter as a nested Parcelable. CREATOR must read the five values in the same
 * order that writeToParcel writes them.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelInvestmentOffer {
  /**
   * This adapter is constructed with null, and one instance serves both reading and writing. The
   * asset wallet is declared as BaseWallet, not as a concrete wallet type.
   */
  static final TypeAdapter<BaseWallet> BASE_WALLET_PARCELABLE_ADAPTER =
      new ParcelableAdapter<BaseWallet>(null);

  static final TypeAdapter<FiatWallet> FIAT_WALLET_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FiatWallet>(null);

  static final Parcelable.Creator<InvestmentOffer> CREATOR = new Parcelable.Creator<InvestmentOffer>() {
    @Override
    @SuppressWarnings({"all"})
    public InvestmentOffer createFromParcel(Parcel source) {
      double amountFiat = source.readDouble();
      double amountCryptocoin = source.readDouble();
      BaseWallet assetWallet = BASE_WALLET_PARCELABLE_ADAPTER.readFromParcel(source);
      FiatWallet fiatWallet = FIAT_WALLET_PARCELABLE_ADAPTER.readFromParcel(source);
      // The price comes last, after both nested wallets. It is read only once both adapters have
      // consumed their bytes.
      double price = source.readDouble();
      return new InvestmentOffer(amountFiat, amountCryptocoin, assetWallet, fiatWallet, price);
    }

    @Override
    @SuppressWarnings({"all"})
    public InvestmentOffer[] newArray(int size) {
      return new InvestmentOffer[size];
    }
  };

  private PaperParcelInvestmentOffer() {
  }

  @SuppressWarnings({"all"})
  static void writeToParcel(InvestmentOffer value, Parcel dest, int flags) {
    dest.writeDouble(value.getAmountFiat());
    dest.writeDouble(value.getAmountCryptocoin());
    BASE_WALLET_PARCELABLE_ADAPTER.writeToParcel(value.getAssetWallet(), dest, flags);
    FIAT_WALLET_PARCELABLE_ADAPTER.writeToParcel(value.getFiatWallet(), dest, flags);
    dest.writeDouble(value.getPrice());
  }
}
