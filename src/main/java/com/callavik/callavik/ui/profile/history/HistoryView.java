/*
 * Marker interface for history screens that adds nothing to BaseView.
 */
package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.ui.base.marker.BaseView;

public interface HistoryView extends BaseView {
}
