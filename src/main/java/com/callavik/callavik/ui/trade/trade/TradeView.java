/*
 * Marker view interface; it declares no members beyond BaseView.
 */
package com.callavik.callavik.ui.trade.trade;

import com.callavik.callavik.ui.base.marker.BaseView;

public interface TradeView extends BaseView {
}
