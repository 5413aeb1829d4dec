package com.callavik.callavik.ui.wallets.viewmodel;

import android.graphics.drawable.Drawable;

import com.callavik.callavik.ui.base.marker.BaseView;
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel;

/**
 * Extends LifecycleViewModel directly, so it is not a WalletsViewModel. The values a fiat wallet
 * card offers.
 */
public interface WalletsOverviewViewModel<V extends BaseView> extends LifecycleViewModel<V> {

    /**
     * A view model that holds no filter matches; the card view models give their own rule.
     */
    default boolean matchesFilter() {
        return true;
    }

    String getFormattedFiatBalance();

    String getConvertedBalanceText();

    boolean isDefaultWallet();

    int getPendingTransactionCount();

    String getLogoUrl();

    Drawable getPlaceholderDrawable();
}
