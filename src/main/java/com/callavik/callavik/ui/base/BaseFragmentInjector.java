/*
 * Sets the view model factory and the view model on a BaseFragment, each by a direct field write.
 * The VM bound is BaseAndroidViewModel, so these helpers fit fragments built on that base rather
 * than on LifecycleViewModel.
 */
package com.callavik.callavik.ui.base;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel;

public final class BaseFragmentInjector<B extends ViewDataBinding, VM extends BaseAndroidViewModel> {

    public static <B extends ViewDataBinding, VM extends BaseAndroidViewModel> void injectViewModelFactory(BaseFragment<B, VM> fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static <B extends ViewDataBinding, VM extends BaseAndroidViewModel> void injectViewModel(BaseFragment<B, VM> fragment, VM viewModel) {
        fragment.viewModel = viewModel;
    }
}
