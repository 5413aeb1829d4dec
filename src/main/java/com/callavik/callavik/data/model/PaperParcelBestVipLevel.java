/*
 * Writes a BestVipLevel into a Parcel and reads it back through CREATOR. Both sides visit id,
 * name, cryptocoinId, the nested Cryptocoin, the minimum amount and the amount still needed, in
 * that order.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelBestVipLevel {
  static final TypeAdapter<Cryptocoin> CRYPTOCOIN_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<BestVipLevel> CREATOR = new Parcelable.Creator<BestVipLevel>() {
    @Override
    public BestVipLevel createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String cryptocoinId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Cryptocoin bestCoin = CRYPTOCOIN_PARCELABLE_ADAPTER.readFromParcel(source);
      // minimumAmount is a primitive double written with writeDouble, so it can never come back
      // null.
      double minimumAmount = source.readDouble();
      // Unlike minimumAmount, this value is a boxed Double that may be null, so it goes through
      // Utils.readNullable with the double adapter. The writer uses the matching writeNullable,
      // and changing one side without the other would break how this value is read.
      Double amountNeededUntilNextLevel = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      return new BestVipLevel(id, name, cryptocoinId, bestCoin, minimumAmount, amountNeededUntilNextLevel);
    }

    @Override
    public BestVipLevel[] newArray(int size) {
      return new BestVipLevel[size];
    }
  };

  private PaperParcelBestVipLevel() {}

  static void writeToParcel(BestVipLevel object, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getCryptocoinId(), dest, flags);
    CRYPTOCOIN_PARCELABLE_ADAPTER.writeToParcel(object.getBestCoin(), dest, flags);
    dest.writeDouble(object.getMinimumAmount());
    Utils.writeNullable(object.getAmountNeededUntilNextLevel(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
  }
}
