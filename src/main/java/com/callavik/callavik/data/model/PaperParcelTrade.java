/*
 * Converts a Trade to and from an Android Parcel, field by field. writeToParcel pushes twenty
 * values in a fixed order, and the CREATOR's createFromParcel pulls them back in the same order
 * into Trade's constructor. A Parcel stores no field names, so the two sequences must stay in
 * lockstep or every later value is misread. The static adapters for Date, the two enums and the
 * nested wallet and trade objects are shared by both directions.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.enums.TradeStatus;
import com.callavik.callavik.data.model.enums.TradeType;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelTrade {
  /**
   * Date is written with Java serialization as a whole object rather than as a primitive timestamp
   * field.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final TypeAdapter<TradeType> TRADE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(TradeType.class);

  static final TypeAdapter<TradeStatus> TRADE_STATUS_ENUM_ADAPTER =
      new EnumAdapter<>(TradeStatus.class);

  static final TypeAdapter<BaseWallet> BASE_WALLET_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<FiatWallet> FIAT_WALLET_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * A Trade can hold another Trade in relatedTrade, and this adapter writes that nested object
   * through its own Parcelable implementation inside the outer record.
   */
  static final TypeAdapter<Trade> TRADE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<Trade> CREATOR = new Parcelable.Creator<Trade>() {
    // Reads in exactly the order writeToParcel writes. For example, amountFiat, amountCryptocoin
    // and price are doubles at positions 2, 3 and 6, and swapping two reads would silently put one
    // value into another's field instead of failing.
    @Override public Trade createFromParcel(Parcel in) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      double amountFiat = in.readDouble();
      double amountCryptocoin = in.readDouble();
      Date time = DATE_SERIALIZABLE_ADAPTER.readFromParcel(in);
      String callavikToGoNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      double price = in.readDouble();
      TradeType type = TRADE_TYPE_ENUM_ADAPTER.readFromParcel(in);
      TradeStatus status = TRADE_STATUS_ENUM_ADAPTER.readFromParcel(in);
      String cryptoWalletId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String cryptocoinId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String paymentOptionId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      BaseWallet assetWallet = BASE_WALLET_PARCELABLE_ADAPTER.readFromParcel(in);
      String fiatId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      FiatWallet fiatWallet = FIAT_WALLET_PARCELABLE_ADAPTER.readFromParcel(in);
      String fiatWalletId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String relatedTradeId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Trade relatedTrade = TRADE_PARCELABLE_ADAPTER.readFromParcel(in);
      // Booleans travel as ints and only 1 reads back as true: true becomes 1 and then true, false
      // becomes 0 and then false, and any other int would come back false.
      boolean swap = in.readInt() == 1;
      boolean savings = in.readInt() == 1;
      String rewardCampaign = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new Trade(id, amountFiat, amountCryptocoin, time, callavikToGoNumber, price, type, status, cryptoWalletId, cryptocoinId, paymentOptionId, assetWallet, fiatId, fiatWallet, fiatWalletId, relatedTradeId, relatedTrade, swap, savings, rewardCampaign);
    }

    // Parcelable.Creator requires this for parcelling arrays; it returns an array of the requested
    // length with every slot null.
    @Override public Trade[] newArray(int size) {
      return new Trade[size];
    }
  };

  /**
   * No instances are made; the class only carries static adapters and the two conversion routines.
   */
  private PaperParcelTrade() {
  }

  /**
   * value must be non-null because every getter below is called on it. A new field has to be added
   * at the same position here and in createFromParcel.
   */
  static void writeToParcel(Trade value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    dest.writeDouble(value.getAmountFiat());
    dest.writeDouble(value.getAmountCryptocoin());
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getTime(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCallavikToGoNumber(), dest, flags);
    dest.writeDouble(value.getPrice());
    TRADE_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    TRADE_STATUS_ENUM_ADAPTER.writeToParcel(value.getStatus(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCryptoWalletId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCryptocoinId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentOptionId(), dest, flags);
    BASE_WALLET_PARCELABLE_ADAPTER.writeToParcel(value.getAssetWallet(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFiatId(), dest, flags);
    FIAT_WALLET_PARCELABLE_ADAPTER.writeToParcel(value.getFiatWallet(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFiatWalletId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRelatedTradeId(), dest, flags);
    TRADE_PARCELABLE_ADAPTER.writeToParcel(value.getRelatedTrade(), dest, flags);
    // Encodes each flag as 1 or 0 to match the == 1 test on read.
    dest.writeInt(value.getSwap() ? 1 : 0);
    dest.writeInt(value.getSavings() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRewardCampaign(), dest, flags);
  }
}
