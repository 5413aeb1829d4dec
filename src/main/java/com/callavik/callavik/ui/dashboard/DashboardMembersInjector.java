/*
 * Assigns dependencies directly into fields of a PortfolioFragment, one static method per field.
 * Because the assignments come from another class, those fields must stay visible to this package.
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel;

public final class DashboardMembersInjector {
    public static void injectResourceProvider(PortfolioFragment fragment, ResourceProvider resourceProvider) {
        fragment.resourceProvider = resourceProvider;
    }

    /**
     * Stores the given AmountFormatter in the fragment's tracker field.
     */
    public static void injectPreferences(PortfolioFragment fragment, AmountFormatter tracker) {
        fragment.tracker = tracker;
    }

    public static void injectReviewCard(PortfolioFragment fragment, AppReviewCardViewModel appReviewCardViewModel) {
        fragment.appReviewCardViewModel = appReviewCardViewModel;
    }

    /**
     * Stores the PreferencesStore in the fragment's userManager field, replacing any earlier
     * value.
     */
    public static void injectSettings(PortfolioFragment fragment, PreferencesStore userManager) {
        fragment.userManager = userManager;
    }
}
