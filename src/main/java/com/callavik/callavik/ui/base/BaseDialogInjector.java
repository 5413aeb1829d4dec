/*
 * Assigns a view model to a BaseViewHolder's viewModel field, with the generic bounds making the
 * view model match the holder's VM type.
 */
package com.callavik.callavik.ui.base;

import android.databinding.ViewDataBinding;

import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel;

public final class BaseDialogInjector<B extends ViewDataBinding, VM extends LifecycleViewModel<?>> {

    public static <B extends ViewDataBinding, VM extends LifecycleViewModel<?>> void injectViewModel(BaseViewHolder<B, VM> holder, VM viewModel) {
        holder.viewModel = viewModel;
    }
}
