/*
 * Fills a BaseDialogFragment with a ViewModelProvider.Factory and a view model, each through a
 * direct field write. Both methods are generic in B and VM, so a BaseAndroidViewModel subtype
 * other than the fragment's VM is rejected at compile time.
 */
package com.callavik.callavik.ui.base;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel;

public final class ViewModelInjector<B extends ViewDataBinding, VM extends BaseAndroidViewModel> {

    public static <B extends ViewDataBinding, VM extends BaseAndroidViewModel> void injectViewModelFactory(BaseDialogFragment<B, VM> fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static <B extends ViewDataBinding, VM extends BaseAndroidViewModel> void injectViewModel(BaseDialogFragment<B, VM> fragment, VM viewModel) {
        fragment.viewModel = viewModel;
    }
}
