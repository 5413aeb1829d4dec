/*
 * Moves a PriceAlert through a Parcel. writeToParcel writes the id, the amount as a double, the
 * comparison enum, the asset id and asset, the fiat id and fiat, the creation date and then the
 * trigger date, and CREATOR reads them back in that order straight into the constructor. Enums,
 * nested parcelables and dates each go through their own static adapter, shared by the reader and
 * the writer.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.interfaces.Asset;

import java.util.Date;

import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;
import paperparcel.TypeAdapter;

/**
 * Parcelable implementation for {@link PriceAlert}.
 */
final class PaperParcelPriceAlert {

  /**
   * Adapter for the Comparison enum, built from its class.
   */
  static final TypeAdapter<Comparison> COMPARISON_ENUM_ADAPTER =
      new EnumAdapter<>(Comparison.class);
  static final TypeAdapter<Asset> ASSET_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<Fiat> FIAT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);
  /**
   * Dates pass through the serializable adapter, so what is stored is Date's Serializable form
   * rather than a raw number.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final Parcelable.Creator<PriceAlert> CREATOR = new Parcelable.Creator<PriceAlert>() {
    @Override
    public PriceAlert createFromParcel(Parcel parcel) {
      return new PriceAlert(
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          parcel.readDouble(),
          COMPARISON_ENUM_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          ASSET_PARCELABLE_ADAPTER.readFromParcel(parcel),
		  StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          FIAT_PARCELABLE_ADAPTER.readFromParcel(parcel),
		  DATE_SERIALIZABLE_ADAPTER.readFromParcel(parcel),
          Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER)
      );
    }

    @Override
    public PriceAlert[] newArray(int size) {
      return new PriceAlert[size];
    }
  };

  private PaperParcelPriceAlert() {}

  static void writeToParcel(PriceAlert value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    dest.writeDouble(value.getAmount());
    COMPARISON_ENUM_ADAPTER.writeToParcel(value.getComparison(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAssetId(), dest, flags);
    ASSET_PARCELABLE_ADAPTER.writeToParcel(value.getAsset(), dest, flags);
	StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFiatId(), dest, flags);
    FIAT_PARCELABLE_ADAPTER.writeToParcel(value.getFiat(), dest, flags);
	DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getCreatedAt(), dest, flags);
	// Uses writeNullable so that a missing trigger date can be written; the creation date above
	// uses the plain adapter.
	Utils.writeNullable(value.getTriggeredAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
  }
}
