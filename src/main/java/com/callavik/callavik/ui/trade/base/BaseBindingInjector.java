/*
 * Generic injector that sets the navigator field on any BaseTradeFragment, whatever its binding
 * and view model types. It does nothing else, so it must run before the fragment reads navigator.
 */
package com.callavik.callavik.ui.trade.base;

import android.databinding.ViewDataBinding;

import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel;

public final class BaseBindingInjector<B extends ViewDataBinding, VM extends LifecycleViewModel<?>> {

    public static <B extends ViewDataBinding, VM extends LifecycleViewModel<?>> void injectNavigator(BaseTradeFragment<B, VM> viewModel,
                                                                                                     Navigator navigator) {
        viewModel.navigator = navigator;
    }
}
