/*
 * Marker view interface that declares no members beyond BaseView.
 */
package com.callavik.callavik.ui.trade.withdraw;

import com.callavik.callavik.ui.base.marker.BaseView;

public interface WithdrawView extends BaseView {
}
