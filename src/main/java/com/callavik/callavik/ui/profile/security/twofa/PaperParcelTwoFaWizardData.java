package com.callavik.callavik.ui.profile.security.twofa;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels TwoFaWizardData as two values: the secret first, then the password.
 */
final class PaperParcelTwoFaWizardData {

  static final Parcelable.Creator<TwoFaWizardData> CREATOR = new Parcelable.Creator<TwoFaWizardData>() {
    @Override
    public TwoFaWizardData createFromParcel(Parcel source) {
      // Reads must follow writeToParcel's order. Swapping them would put the password in the
      // secret slot.
      return new TwoFaWizardData(
        paperparcel.a.e_2.x.a(source), 
        paperparcel.a.e_2.x.a(source)
      );
    }

    @Override
    public TwoFaWizardData[] newArray(int size) {
      // Every entry starts as null.
      return new TwoFaWizardData[size];
    }
  };

  static void writeToParcel(TwoFaWizardData target, Parcel dest, int flags) {
    paperparcel.a.e_2.x.a(target.getSecret(), dest, flags);
    paperparcel.a.e_2.x.a(target.getPassword(), dest, flags);
  }

}
