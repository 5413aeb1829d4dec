/*
 * Flattens a Cryptocoin into an Android Parcel and rebuilds it from one. writeToParcel emits the
 * fields in one fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence
 * and passes them to the Cryptocoin constructor. The parcel stores no field names, so position
 * alone decides which value lands where. Both directions share the static adapters: enum adapters
 * for asset type and group, and a list adapter that hands each Phase to a Parcelable adapter. Any
 * field that is added, removed or reordered has to change in both methods identically.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.enums.AssetGroup;
import com.callavik.callavik.data.model.enums.AssetType;
import com.callavik.callavik.data.model.ieo.Phase;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCryptocoin {

  /**
   * Shared by the read and write paths. It is only used through Utils.readNullable and
   * Utils.writeNullable, so a null asset type survives the round trip.
   */
  static final TypeAdapter<AssetType> ASSET_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(AssetType.class);

  static final TypeAdapter<AssetGroup> ASSET_GROUP_ENUM_ADAPTER =
      new EnumAdapter<>(AssetGroup.class);

  static final TypeAdapter<Phase> PHASE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Writes a list as its elements, each passed to PHASE_PARCELABLE_ADAPTER. The list is wrapped by
   * the nullable helpers, so a null list and an empty list come back different.
   */
  static final TypeAdapter<List<Phase>> PHASE_LIST_ADAPTER =
      new ListAdapter<>(PHASE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<Cryptocoin> CREATOR
      = new Parcelable.Creator<Cryptocoin>() {
    @Override
    public Cryptocoin createFromParcel(Parcel source) {
      // Each read must mirror writeToParcel one for one. A Parcel stores no names or types, so one
      // extra or missing read makes every later read take data meant for another field.
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double price = source.readDouble();
      String symbol = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int precision = source.readInt();
      int precisionForFiat = source.readInt();
      int precisionForTx = source.readInt();
      int color = source.readInt();
      double minBuyEur = source.readDouble();
      double minSellEur = source.readDouble();
      double minWithdrawEur = source.readDouble();
      String logoUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Booleans travel as ints, and only exactly 1 reads back as true. For example, buyEnabled
      // true is written as 1 and read as 1 == 1, which is true.
      boolean buyEnabled = source.readInt() == 1;
      boolean sellEnabled = source.readInt() == 1;
      // Pairs with getWithdrawEnabled in writeToParcel by position, not by spelling.
      boolean widthrawEnabled = source.readInt() == 1;
      boolean depositEnabled = source.readInt() == 1;
      boolean transferEnabled = source.readInt() == 1;
      String unavailableReason = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String maintenanceReason = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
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
      // These three doubles are the ones written from getWalletMinDeposit,
      // getWalletSmallDepositFee and getWalletSmallDepositAmount. Only their position pairs them.
      double walletMinWithdraw = source.readDouble();
      double walletSmallWithdrawFee = source.readDouble();
      double walletSmallWithdrawAmount = source.readDouble();
      String urlCheckTransaction = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String urlCheckAdress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int sort = source.readInt();
      // Read through the nullable helper because the write side used writeNullable. A presence
      // marker comes before the enum, and when the marker says absent, null is returned.
      AssetType assetTypeName = Utils.readNullable(source, ASSET_TYPE_ENUM_ADAPTER);
      AssetGroup assetGroupName = Utils.readNullable(source, ASSET_GROUP_ENUM_ADAPTER);
      boolean allowVerified = source.readInt() == 1;
      boolean allowDocumented = source.readInt() == 1;
      String measurementUnit = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String supportedAppVersion = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean ieoPhaseOpen = source.readInt() == 1;
      List<Phase> ieoPhases = Utils.readNullable(source, PHASE_LIST_ADAPTER);
      // A boxed Double keeps "no stock value" (null) apart from 0.0. For example, null writes only
      // the absent marker, while 2.5 writes the present marker and then 2.5.
      Double availableStock = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      // Argument order must match the constructor's parameter order. The many same-typed doubles
      // would still compile if two were swapped.
      return new Cryptocoin(id, name, price, symbol, precision, precisionForFiat, precisionForTx, color, minBuyEur, minSellEur, minWithdrawEur, logoUrl, buyEnabled, sellEnabled, widthrawEnabled, depositEnabled, transferEnabled, unavailableReason, maintenanceReason, percentChangeIn24hr, percentChangeIn1week, percentChangeIn1month, percentChangeIn1year, euroChangeIn24hr, euroChangeIn1week, euroChangeIn1month, euroChangeIn1year, supportsDestinationTag, extraInfo, walletMinWithdraw, walletSmallWithdrawFee, walletSmallWithdrawAmount, urlCheckTransaction, urlCheckAdress, sort, assetTypeName, assetGroupName, allowVerified, allowDocumented, measurementUnit, supportedAppVersion, ieoPhaseOpen, ieoPhases, availableStock);
    }

    @Override
    public Cryptocoin[] newArray(int size) {
      return new Cryptocoin[size];
    }
  };

  private PaperParcelCryptocoin() { }

  /**
   * Writes every field in the exact order createFromParcel reads them, and passes flags to each
   * adapter. value must be non-null, since its getters are called directly.
   */
  static void writeToParcel(Cryptocoin value, Parcel dest, int flags) {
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
    Utils.writeNullable(value.getAssetTypeName(), dest, flags, ASSET_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getAssetGroupName(), dest, flags, ASSET_GROUP_ENUM_ADAPTER);
    dest.writeInt(value.getAllowVerified() ? 1 : 0);
    dest.writeInt(value.getAllowDocumented() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMeasurementUnit(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSupportedAppVersion(), dest, flags);
    dest.writeInt(value.getIeoPhaseOpen() ? 1 : 0);
    Utils.writeNullable(value.getIeoPhases(), dest, flags, PHASE_LIST_ADAPTER);
    // This is the last value in the stream. A field appended here must also be read after
    // availableStock in createFromParcel.
    Utils.writeNullable(value.getAvailableStock(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
  }
}
