/*
 * Converts a Metal to and from a Parcel; the record covers identity, pricing, precision, limits,
 * feature switches, change figures and wallet settings. All forty-two fields are written and read
 * by position in one fixed order. Strings go through the string adapter, ints and doubles are
 * written raw, and booleans become 1/0 ints. The two enums and the optional Boolean go through
 * null-aware wrappers around shared adapters. Every field change must be mirrored at the same
 * position in createFromParcel and writeToParcel, or every later field is misread.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.enums.AssetGroup;
import com.callavik.callavik.data.model.enums.AssetType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelMetal {
  /**
   * Every use of this adapter in the file passes through Utils.readNullable and
   * Utils.writeNullable. As a result, assetTypeName may be null without the adapter itself ever
   * being handed null.
   */
  static final TypeAdapter<AssetType> ASSET_TYPE_ENUM_ADAPTER =
      new EnumAdapter<AssetType>(AssetType.class);

  static final TypeAdapter<AssetGroup> ASSET_GROUP_ENUM_ADAPTER =
      new EnumAdapter<AssetGroup>(AssetGroup.class);

  static final Parcelable.Creator<Metal> CREATOR = new Parcelable.Creator<Metal>() {
    @Override
    @SuppressWarnings({"all"})
    public Metal createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double price = source.readDouble();
      String symbol = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int precision = source.readInt();
      int precisionForFiat = source.readInt();
      int precisionForTx = source.readInt();
      // The color is carried as a plain int, like the three precision values before it, and
      // nothing here interprets it.
      int color = source.readInt();
      double minBuyEur = source.readDouble();
      double minSellEur = source.readDouble();
      double minWithdrawEur = source.readDouble();
      String logoUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Five feature switches follow as consecutive 1/0 ints, in the order buy, sell, withdraw,
      // deposit, transfer. For example, a Metal with only buy and deposit enabled writes 1, 0, 0,
      // 1, 0, and each switch reads back true only when its int equals 1.
      boolean buyEnabled = source.readInt() == 1;
      boolean sellEnabled = source.readInt() == 1;
      boolean withdrawEnabled = source.readInt() == 1;
      boolean depositEnabled = source.readInt() == 1;
      boolean transferEnabled = source.readInt() == 1;
      String unavailableReason = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String maintenanceReason = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The four percentage changes travel as strings, but the four euro changes right after them
      // are doubles. A percentage therefore keeps its text form and is never converted to a number
      // here.
      String percentChangeIn24hr = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String percentChangeIn1week = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String percentChangeIn1month = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String percentChangeIn1year = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double euroChangeIn24hr = source.readDouble();
      double euroChangeIn1week = source.readDouble();
      double euroChangeIn1month = source.readDouble();
      double euroChangeIn1year = source.readDouble();
      boolean supportsDestinationTag = source.readInt() == 1;
      String extraInfo = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double walletMinDeposit = source.readDouble();
      double walletSmallDepositFee = source.readDouble();
      double walletSmallDepositAmount = source.readDouble();
      String urlCheckTransaction = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String urlCheckAdress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int sort = source.readInt();
      // Both enums are read through readNullable to match the writeNullable calls in
      // writeToParcel. Reading them with the bare adapter would skip the presence marker and shift
      // every later field.
      AssetType assetTypeName = Utils.readNullable(source, ASSET_TYPE_ENUM_ADAPTER);
      AssetGroup assetGroupName = Utils.readNullable(source, ASSET_GROUP_ENUM_ADAPTER);
      boolean allowVerified = source.readInt() == 1;
      boolean allowDocumented = source.readInt() == 1;
      String measurementUnit = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String supportedAppVersion = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // ieoPhaseOpen is a boxed Boolean, unlike the primitive flags, so it takes the nullable path
      // with the library's Boolean adapter and can come back as null.
      Boolean ieoPhaseOpen = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      // The arguments follow the read order, and the types alone cannot tell the many adjacent
      // doubles, ints and strings apart. A mismatch with the constructor's parameter order would
      // compile silently and put values into the wrong fields.
      return new Metal(id, name, price, symbol, precision, precisionForFiat, precisionForTx, color, minBuyEur,
          minSellEur, minWithdrawEur, logoUrl, buyEnabled, sellEnabled, withdrawEnabled, depositEnabled,
          transferEnabled, unavailableReason, maintenanceReason, percentChangeIn24hr, percentChangeIn1week,
          percentChangeIn1month, percentChangeIn1year, euroChangeIn24hr, euroChangeIn1week, euroChangeIn1month,
          euroChangeIn1year, supportsDestinationTag, extraInfo, walletMinDeposit, walletSmallDepositFee,
          walletSmallDepositAmount, urlCheckTransaction, urlCheckAdress, sort, assetTypeName, assetGroupName,
          allowVerified, allowDocumented, measurementUnit, supportedAppVersion, ieoPhaseOpen);
    }

    @Override
    @SuppressWarnings({"all"})
    public Metal[] newArray(int size) {
      return new Metal[size];
    }
  };

  private PaperParcelMetal() {
  }

  @SuppressWarnings({"all"})
  static void writeToParcel(Metal value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    dest.writeDouble(value.getPrice());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSymbol(), dest, flags);
    dest.writeInt(value.getPrecision());
    dest.writeInt(value.getPrecisionForFiat());
    dest.writeInt(value.getPrecisionForTx());
    dest.writeInt(value.getColor());
    dest.writeDouble(value.getMinBuyEur());
    dest.writeDouble(value.getMinSellEur());
    dest.writeDouble(value.getMinWithdrawEur());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogoUrl(), dest, flags);
    dest.writeInt(value.getBuyEnabled() ? 1 : 0);
    dest.writeInt(value.getSellEnabled() ? 1 : 0);
    dest.writeInt(value.getWithdrawEnabled() ? 1 : 0);
    dest.writeInt(value.getDepositEnabled() ? 1 : 0);
    dest.writeInt(value.getTransferEnabled() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUnavailableReason(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMaintenanceReason(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPercentChangeIn24hr(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPercentChangeIn1week(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPercentChangeIn1month(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPercentChangeIn1year(), dest, flags);
    dest.writeDouble(value.getEuroChangeIn24hr());
    dest.writeDouble(value.getEuroChangeIn1week());
    dest.writeDouble(value.getEuroChangeIn1month());
    dest.writeDouble(value.getEuroChangeIn1year());
    dest.writeInt(value.getSupportsDestinationTag() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExtraInfo(), dest, flags);
    dest.writeDouble(value.getWalletMinDeposit());
    dest.writeDouble(value.getWalletSmallDepositFee());
    dest.writeDouble(value.getWalletSmallDepositAmount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrlCheckTransaction(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrlCheckAdress(), dest, flags);
    dest.writeInt(value.getSort());
    // A null asset type or group is written as just the absence marker, so a Metal with either
    // enum unset still round-trips.
    Utils.writeNullable(value.getAssetTypeName(), dest, flags, ASSET_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getAssetGroupName(), dest, flags, ASSET_GROUP_ENUM_ADAPTER);
    dest.writeInt(value.getAllowVerified() ? 1 : 0);
    dest.writeInt(value.getAllowDocumented() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMeasurementUnit(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSupportedAppVersion(), dest, flags);
    Utils.writeNullable(value.getIeoPhaseOpen(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
  }
}
