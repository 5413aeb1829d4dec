/*
 * Turns a VerificationWizardData into Parcel data and back, one field at a time: surname, success
 * flag, provider, selected language, then the list of available providers. A Parcel stores values
 * without names, so writeToParcel and the CREATOR's readFromParcel must handle the fields in
 * exactly the same order. If one side is reordered, every later read gets misaligned. The list
 * adapter wraps the single-provider adapter and applies it to each element.
 */
package com.callavik.callavik.ui.verification.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.IdentityProvider;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelVerificationWizardData {

  /**
   * A {@link TypeAdapter} to write instances of {@link IdentityProvider} to Parcels.
   */
  static final TypeAdapter<IdentityProvider> identityProviderAdapter = new ParcelableAdapter<>(null);

  /**
   * A {@link TypeAdapter} to write instances of a {@link java.util.List} of {@link IdentityProvider} to Parcels.
   */
  static final TypeAdapter<List<IdentityProvider>> identityProviderListAdapter =
      new ListAdapter<>(identityProviderAdapter);

  /**
   * A {@link Parcelable.Creator} to read instances of {@link VerificationWizardData} from Parcels.
   */
  static final Parcelable.Creator<VerificationWizardData> CREATOR =
      new Parcelable.Creator<VerificationWizardData>() {
        @Override public VerificationWizardData createFromParcel(Parcel parcel) {
          return readFromParcel(parcel);
        }

        @Override public VerificationWizardData[] newArray(int size) {
          return new VerificationWizardData[size];
        }

        public VerificationWizardData readFromParcel(Parcel in) {
          String surname = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // The flag is stored as an int. The writer puts 1 for true and 0 for false, and only a
          // stored 1 reads back as true.
          boolean wasSuccess = in.readInt() == 1;
          IdentityProvider provider = identityProviderAdapter.readFromParcel(in);
          String selectedLanguage = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // The provider list is the last field, so it is read after the language string. This
          // readNullable call pairs with the writeNullable call in writeToParcel.
          java.util.List<IdentityProvider> availableProviders = Utils.readNullable(in, identityProviderListAdapter);
          return new VerificationWizardData(surname, wasSuccess, provider, selectedLanguage, availableProviders);
        }
      };

  /**
   * Each write here matches the read at the same position in readFromParcel. A new field must go
   * into both methods at the same position.
   */
  static void writeToParcel(VerificationWizardData value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSurname(), parcel, flags);
    parcel.writeInt(value.getWasSuccess() ? 1 : 0);
    identityProviderAdapter.writeToParcel(value.getProvider(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSelectedLanguage(), parcel, flags);
    Utils.writeNullable(value.getAvailableProviders(), parcel, flags, identityProviderListAdapter);
  }
}
