/*
 * Parcels BestAffiliateStats as a single double. writeToParcel writes the earned amount and the
 * CREATOR reads it back into the one-argument constructor, so an earned value such as 12.5
 * round-trips exactly.
 */
package com.callavik.callavik.data.model.ieo;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelBestAffiliateStats {
  static final Parcelable.Creator<BestAffiliateStats> CREATOR = new Parcelable.Creator<BestAffiliateStats>() {
    @Override public BestAffiliateStats createFromParcel(Parcel in) {
      double earned = in.readDouble();
      return new BestAffiliateStats(earned);
    }

    @Override public BestAffiliateStats[] newArray(int size) {
      return new BestAffiliateStats[size];
    }
  };

  private PaperParcelBestAffiliateStats() {
  }

  static void writeToParcel(BestAffiliateStats value, Parcel dest, int flags) {
    dest.writeDouble(value.getEarned());
  }
}
