/*
 * Flattens an AssetOffer into a Parcel and restores it, with writeToParcel and CREATOR walking the
 * same ten fields in the same order. Strings go through the shared string adapter, the amounts and
 * the price are raw doubles, and the trade type uses an enum adapter. The two wallets are nested
 * Parcelables and the two dates travel as Serializable objects. The static adapters are built once
 * when the class loads and are reused by every read and write.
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

final class PaperParcelAssetOffer {
  static final TypeAdapter<TradeType> TRADE_TYPE_ENUM_ADAPTER = new EnumAdapter<TradeType>(TradeType.class);

  static final TypeAdapter<BaseWallet> BASE_WALLET_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<FiatWallet> FIAT_WALLET_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final Parcelable.Creator<AssetOffer> CREATOR = new Parcelable.Creator<AssetOffer>() {
    @Override
    public AssetOffer createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Both amounts are written with writeDouble and no null marker, so they stay primitive.
      // Reading them out of order would not throw; it would only swap the fiat and crypto values.
      double amountFiat = source.readDouble();
      double amountCryptocoin = source.readDouble();
      TradeType type = TRADE_TYPE_ENUM_ADAPTER.readFromParcel(source);
      BaseWallet assetWallet = BASE_WALLET_PARCELABLE_ADAPTER.readFromParcel(source);
      String fiatWalletId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      FiatWallet fiatWallet = FIAT_WALLET_PARCELABLE_ADAPTER.readFromParcel(source);
      // expiresAt and serverTime share one Date adapter, so only their position in the stream
      // tells them apart. Keep this read in step with the write order.
      Date expiresAt = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      double price = source.readDouble();
      Date serverTime = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      return new AssetOffer(id, amountFiat, amountCryptocoin, type, assetWallet, fiatWalletId, fiatWallet, expiresAt, price, serverTime);
    }

    @Override
    public AssetOffer[] newArray(int size) {
      return new AssetOffer[size];
    }
  };

  private PaperParcelAssetOffer() {}

  static void writeToParcel(AssetOffer object, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getId(), dest, flags);
    dest.writeDouble(object.getAmountFiat());
    dest.writeDouble(object.getAmountCryptocoin());
    TRADE_TYPE_ENUM_ADAPTER.writeToParcel(object.getType(), dest, flags);
    BASE_WALLET_PARCELABLE_ADAPTER.writeToParcel(object.getAssetWallet(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getFiatWalletId(), dest, flags);
    FIAT_WALLET_PARCELABLE_ADAPTER.writeToParcel(object.getFiatWallet(), dest, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(object.getExpiresAt(), dest, flags);
    dest.writeDouble(object.getPrice());
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(object.getServerTime(), dest, flags);
  }
}
