/*
 * Static setters that write an injected ViewModelProvider.Factory and a
 * TermsAndPrivacySettingsViewModel straight into a TermsAndPrivacySettingsActivity's fields. No
 * checks are made, so a null argument is stored as given.
 */
package com.callavik.callavik.ui.profile;

import android.arch.lifecycle.ViewModelProvider;

public final class TermsAndPrivacySettingsActivityMembersInjector {
    public static void injectViewModelFactory(TermsAndPrivacySettingsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectViewModel(TermsAndPrivacySettingsActivity instance, TermsAndPrivacySettingsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
