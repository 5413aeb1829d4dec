package com.callavik.callavik.ui.wallets.viewmodel;

import android.graphics.drawable.Drawable;

import com.callavik.callavik.ui.base.marker.BaseView;

/**
 * A WalletsDetailViewModel is also a WalletsViewModel. The values a crypto wallet card offers.
 */
public interface WalletsDetailViewModel<V extends BaseView> extends WalletsViewModel<V> {

    /**
     * A view model that holds no filter matches; the card view models give their own rule.
     */
    default boolean matchesFilter() {
        return true;
    }

    String getFormattedCryptoBalance();

    String getFormattedCryptoBalanceShort();

    String getLogoUrl();

    Drawable getPlaceholderDrawable();
}
