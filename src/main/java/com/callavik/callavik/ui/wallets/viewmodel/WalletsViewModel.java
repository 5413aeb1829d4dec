/*
 * Adds no members to LifecycleViewModel. It marks wallet view models as one type, and
 * WalletsDetailViewModel extends it.
 */
package com.callavik.callavik.ui.wallets.viewmodel;

import com.callavik.callavik.ui.base.marker.BaseView;
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel;

public interface WalletsViewModel<V extends BaseView> extends LifecycleViewModel<V> {

}
