/*
 * Parcels AirdropClaimRequirements as four values. The required coin goes through its Parcelable
 * implementation, and the required amount and minimum verification level go through nullable
 * wrappers. The list of terms uses a ListAdapter built on the Terms Parcelable adapter.
 * writeToParcel and the CREATOR handle the four values in that same order.
 */
package com.callavik.callavik.data.model.ieo;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.Cryptocoin;
import com.callavik.callavik.data.model.enums.AirdropVerificationLevels;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelAirdropClaimRequirements {
  static final TypeAdapter<Cryptocoin> CRYPTOCOIN_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<AirdropVerificationLevels> AIRDROP_VERIFICATION_LEVELS_ENUM_ADAPTER =
      new EnumAdapter<>(AirdropVerificationLevels.class);

  static final TypeAdapter<Terms> TERMS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * The list adapter is composed from the element adapter, so each Terms entry is parcelled the
   * same way as a single Terms. It must be declared after TERMS_PARCELABLE_ADAPTER because static
   * fields initialize in textual order, and an earlier position would pass null here.
   */
  static final TypeAdapter<List<Terms>> TERMS_LIST_ADAPTER =
      new ListAdapter<>(TERMS_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<AirdropClaimRequirements> CREATOR = new Parcelable.Creator<AirdropClaimRequirements>() {
    @Override public AirdropClaimRequirements createFromParcel(Parcel in) {
      Cryptocoin coinRequired = CRYPTOCOIN_PARCELABLE_ADAPTER.readFromParcel(in);
      // The boxed Double amount and the verification level both go through readNullable with the
      // same adapters that writeNullable uses in writeToParcel, so each pair must stay matched.
      Double amountOfCoinRequired = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      AirdropVerificationLevels minimumVerificationLevel = Utils.readNullable(in, AIRDROP_VERIFICATION_LEVELS_ENUM_ADAPTER);
      List<Terms> terms = TERMS_LIST_ADAPTER.readFromParcel(in);
      return new AirdropClaimRequirements(coinRequired, amountOfCoinRequired, minimumVerificationLevel, terms);
    }

    @Override public AirdropClaimRequirements[] newArray(int size) {
      return new AirdropClaimRequirements[size];
    }
  };

  private PaperParcelAirdropClaimRequirements() {
  }

  /**
   * value must be non-null because each getter is called on it.
   */
  static void writeToParcel(AirdropClaimRequirements value, Parcel dest, int flags) {
    CRYPTOCOIN_PARCELABLE_ADAPTER.writeToParcel(value.getCoinRequired(), dest, flags);
    Utils.writeNullable(value.getAmountOfCoinRequired(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMinimumVerificationLevel(), dest, flags, AIRDROP_VERIFICATION_LEVELS_ENUM_ADAPTER);
    TERMS_LIST_ADAPTER.writeToParcel(value.getTerms(), dest, flags);
  }
}
