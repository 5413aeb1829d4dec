package com.callavik.callavik.ui.wallets.viewmodel;

import android.graphics.drawable.Drawable;

import com.callavik.callavik.ui.base.marker.BaseView;
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel;

/**
 * Extends LifecycleViewModel directly, so it is not a WalletsViewModel. The values a fiat wallet
 * card offers.
 */
public interface WalletsOverviewViewModel<V extends BaseView> extends LifecycleViewModel<V> {

    boolean matchesFilter();

    String getFormattedFiatBalance();

    String getConvertedBalanceText();

    boolean isDefaultWallet();

    int getPendingTransactionCount();

    String getLogoUrl();

    Drawable getPlaceholderDrawable();
}
