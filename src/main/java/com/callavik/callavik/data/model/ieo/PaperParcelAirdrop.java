/*
 * Converts an Airdrop to and from an Android Parcel. writeToParcel writes eleven values in a fixed
 * order: strings for identifiers and text, and the asset and claim requirements through their
 * Parcelable implementations. Both dates go through one shared serialization adapter, the claimed
 * flag is written as 1 or 0, and the icon id goes through a nullable wrapper. The CREATOR reads
 * these back in the same order into Airdrop's constructor, so both methods must keep identical
 * sequences.
 */
package com.callavik.callavik.data.model.ieo;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.interfaces.Asset;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelAirdrop {
  static final TypeAdapter<Asset> ASSET_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * The adapter is shared by startDate and endDate, which are written back to back, so their order
   * alone decides which date is which on read.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final TypeAdapter<AirdropClaimRequirements> AIRDROP_CLAIM_REQUIREMENTS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<Airdrop> CREATOR = new Parcelable.Creator<Airdrop>() {
    @Override public Airdrop createFromParcel(Parcel in) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String uniqueName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String assetId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Asset asset = ASSET_PARCELABLE_ADAPTER.readFromParcel(in);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Date startDate = DATE_SERIALIZABLE_ADAPTER.readFromParcel(in);
      Date endDate = DATE_SERIALIZABLE_ADAPTER.readFromParcel(in);
      boolean claimed = in.readInt() == 1;
      AirdropClaimRequirements claimRequirements = AIRDROP_CLAIM_REQUIREMENTS_PARCELABLE_ADAPTER.readFromParcel(in);
      // The icon id is a boxed Integer, so it goes through Utils.readNullable with the same
      // INTEGER_ADAPTER that writeNullable uses on the write side. The two calls must stay paired.
      Integer airdropIconId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      return new Airdrop(id, name, uniqueName, assetId, asset, description, startDate, endDate, claimed, claimRequirements, airdropIconId);
    }

    @Override public Airdrop[] newArray(int size) {
      return new Airdrop[size];
    }
  };

  /**
   * Not instantiable; all members are static.
   */
  private PaperParcelAirdrop() {
  }

  /**
   * value must be non-null because each getter is called on it, and the write order here is the
   * read order in createFromParcel.
   */
  static void writeToParcel(Airdrop value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUniqueName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAssetId(), dest, flags);
    ASSET_PARCELABLE_ADAPTER.writeToParcel(value.getAsset(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getStartDate(), dest, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getEndDate(), dest, flags);
    // Claimed is stored as 1 or 0, and createFromParcel treats only 1 as true.
    dest.writeInt(value.getClaimed() ? 1 : 0);
    AIRDROP_CLAIM_REQUIREMENTS_PARCELABLE_ADAPTER.writeToParcel(value.getClaimRequirements(), dest, flags);
    Utils.writeNullable(value.getAirdropIconId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
  }
}
