/*
 * Marker view contract for the wallet detail screens; it adds nothing to BaseView.
 */
package com.callavik.callavik.ui.wallets.detail;

import com.callavik.callavik.ui.base.marker.BaseView;

public interface WalletDetailContract extends BaseView {
}
