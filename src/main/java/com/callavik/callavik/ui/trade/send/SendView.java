/*
 * Marker type for the send screen that adds nothing to BaseView.
 */
package com.callavik.callavik.ui.trade.send;

import com.callavik.callavik.ui.base.marker.BaseView;

public interface SendView extends BaseView {
}
