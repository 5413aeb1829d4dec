/*
 * Marks chart view models as lifecycle view models bound to a BaseView type.
 */
package com.callavik.callavik.ui.dashboard.chart;

import com.callavik.callavik.ui.base.marker.BaseView;
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel;

public interface ChartViewModel<V extends BaseView> extends LifecycleViewModel<V> {
}
