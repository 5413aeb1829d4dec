/*
 * Writes TwoFaWizardData into an Android Parcel as two strings, secret then password, using the
 * PaperParcel string adapter. CREATOR reads them back in the same order as the first and second
 * constructor arguments.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import android.os.Parcel;
import android.os.Parcelable;
import paperparcel.internal.StaticAdapters;

final class PaperParcelTwoFaWizardData {

  static final Parcelable.Creator<TwoFaWizardData> CREATOR = new Parcelable.Creator<TwoFaWizardData>() {
    @Override
    public TwoFaWizardData createFromParcel(Parcel source) {
      return new TwoFaWizardData(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source), 
        StaticAdapters.STRING_ADAPTER.readFromParcel(source)
      );
    }

    @Override
    public TwoFaWizardData[] newArray(int size) {
      return new TwoFaWizardData[size];
    }
  };

  /**
   * The write order here must match the read order in createFromParcel, otherwise the secret and
   * password values come back swapped.
   */
  static void writeToParcel(TwoFaWizardData target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSecret(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPassword(), dest, flags);
  }

}
