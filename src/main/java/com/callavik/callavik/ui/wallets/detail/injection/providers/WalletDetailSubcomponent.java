/*
 * Declares a type that is a BaseView and adds no members.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers;

import com.callavik.callavik.ui.base.marker.BaseView;

public interface WalletDetailSubcomponent extends BaseView {

}
