package com.callavik.callavik.ui.wallets.viewmodel;

import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel;

/**
 * Extends LifecycleViewModel directly, so it is not a WalletsViewModel.
 */
public interface WalletsOverviewViewModel extends LifecycleViewModel{
}
