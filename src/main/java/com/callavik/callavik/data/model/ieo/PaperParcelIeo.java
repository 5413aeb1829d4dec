/*
 * Converts an Ieo to and from an Android Parcel as nine values in a fixed order. The coin and
 * asset wallet go through their Parcelable implementations, name and description are strings, and
 * the start and end times share one serialization adapter. The airdrops and phases go through list
 * adapters, and the link is a string. The CREATOR reads these back in the order writeToParcel
 * writes them and hands them to Ieo's constructor.
 */
package com.callavik.callavik.data.model.ieo;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.BaseWallet;
import com.callavik.callavik.data.model.Cryptocoin;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelIeo {
  static final TypeAdapter<Cryptocoin> CRYPTOCOIN_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<BaseWallet> BASE_WALLET_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final TypeAdapter<Airdrop> AIRDROP_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Each list adapter wraps the element adapter declared just above it. Because static fields
   * initialize top to bottom, the element adapter must stay declared first or the list adapter
   * would receive null.
   */
  static final TypeAdapter<List<Airdrop>> AIRDROP_LIST_ADAPTER =
      new ListAdapter<>(AIRDROP_PARCELABLE_ADAPTER);

  static final TypeAdapter<Phase> PHASE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<Phase>> PHASE_LIST_ADAPTER =
      new ListAdapter<>(PHASE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<Ieo> CREATOR = new Parcelable.Creator<Ieo>() {
    @Override public Ieo createFromParcel(Parcel in) {
      Cryptocoin cryptocoin = CRYPTOCOIN_PARCELABLE_ADAPTER.readFromParcel(in);
      BaseWallet assetWallet = BASE_WALLET_PARCELABLE_ADAPTER.readFromParcel(in);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Date startTime = DATE_SERIALIZABLE_ADAPTER.readFromParcel(in);
      Date endTime = DATE_SERIALIZABLE_ADAPTER.readFromParcel(in);
      // Each Airdrop element carries its own nested fields, so the whole airdrop list is consumed
      // before the phases are read.
      List<Airdrop> airDrops = AIRDROP_LIST_ADAPTER.readFromParcel(in);
      List<Phase> phases = PHASE_LIST_ADAPTER.readFromParcel(in);
      String linkUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new Ieo(cryptocoin, assetWallet, name, description, startTime, endTime, airDrops, phases, linkUrl);
    }

    @Override public Ieo[] newArray(int size) {
      return new Ieo[size];
    }
  };

  /**
   * Not instantiable; all members are static.
   */
  private PaperParcelIeo() {
  }

  /**
   * value must be non-null because each getter is called on it, and this order must match
   * createFromParcel exactly.
   */
  static void writeToParcel(Ieo value, Parcel dest, int flags) {
    CRYPTOCOIN_PARCELABLE_ADAPTER.writeToParcel(value.getCryptocoin(), dest, flags);
    BASE_WALLET_PARCELABLE_ADAPTER.writeToParcel(value.getAssetWallet(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getStartTime(), dest, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getEndTime(), dest, flags);
    AIRDROP_LIST_ADAPTER.writeToParcel(value.getAirDrops(), dest, flags);
    PHASE_LIST_ADAPTER.writeToParcel(value.getPhases(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLinkUrl(), dest, flags);
  }
}
