package com.callavik.callavik.ui.profile;

public final class TermsAndPrivacySettingsActivityMembersInjector {
    /**
     * Assigns the field directly with no null check, replacing any earlier value.
     */
    public static void injectViewModelFactory(TermsAndPrivacySettingsActivity instance, android.arch.lifecycle.u.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectViewModel(TermsAndPrivacySettingsActivity instance, TermsAndPrivacySettingsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
