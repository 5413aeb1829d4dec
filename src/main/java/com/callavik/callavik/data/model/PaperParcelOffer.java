/*
 * Parcels an Offer in this order: id, two amounts, trade type, crypto wallet id and nested crypto
 * wallet, fiat wallet id and nested fiat wallet, expiry date, price and server time. Four shared
 * adapters cover the non-primitive parts: an enum adapter for the trade type, Parcelable adapters
 * for the two wallets and a Serializable adapter for both dates. CREATOR and writeToParcel use the
 * same field order and must be changed together.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.enums.TradeType;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelOffer {
  /**
   * Unlike the enums in the Metal parcel code, this adapter is called directly, not through
   * Utils.readNullable and Utils.writeNullable. No presence marker precedes the trade type.
   */
  static final TypeAdapter<TradeType> TRADE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<TradeType>(TradeType.class);

  static final TypeAdapter<CryptoWallet> CRYPTO_WALLET_PARCELABLE_ADAPTER =
      new ParcelableAdapter<CryptoWallet>(null);

  static final TypeAdapter<FiatWallet> FIAT_WALLET_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FiatWallet>(null);

  /**
   * One SerializableAdapter instance is shared by both Date fields. java.util.Date implements
   * Serializable, so each date is written through Java serialization.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {
    @Override
    @SuppressWarnings({"all"})
    public Offer createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double amountFiat = source.readDouble();
      double amountCryptocoin = source.readDouble();
      TradeType type = TRADE_TYPE_ENUM_ADAPTER.readFromParcel(source);
      String cryptocoinWalletId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Each wallet id sits next to its nested wallet object, so both the id string and the full
      // wallet travel in the parcel.
      CryptoWallet cryptoWallet = CRYPTO_WALLET_PARCELABLE_ADAPTER.readFromParcel(source);
      String fiatWalletId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      FiatWallet fiatWallet = FIAT_WALLET_PARCELABLE_ADAPTER.readFromParcel(source);
      Date expiresAt = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      // The price double sits between the two dates, so expiresAt, price and serverTime must stay
      // in that order on both sides.
      double price = source.readDouble();
      Date serverTime = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      return new Offer(id, amountFiat, amountCryptocoin, type, cryptocoinWalletId, cryptoWallet, fiatWalletId, fiatWallet, expiresAt, price, serverTime);
    }

    @Override
    @SuppressWarnings({"all"})
    public Offer[] newArray(int size) {
      return new Offer[size];
    }
  };

  private PaperParcelOffer() {
  }

  @SuppressWarnings({"all"})
  static void writeToParcel(Offer value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    dest.writeDouble(value.getAmountFiat());
    dest.writeDouble(value.getAmountCryptocoin());
    TRADE_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCryptocoinWalletId(), dest, flags);
    CRYPTO_WALLET_PARCELABLE_ADAPTER.writeToParcel(value.getCryptoWallet(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFiatWalletId(), dest, flags);
    FIAT_WALLET_PARCELABLE_ADAPTER.writeToParcel(value.getFiatWallet(), dest, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getExpiresAt(), dest, flags);
    dest.writeDouble(value.getPrice());
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getServerTime(), dest, flags);
  }
}
