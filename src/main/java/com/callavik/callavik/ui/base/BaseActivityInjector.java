/*
 * Static helpers that place dependencies into the fields of a BaseActivity: its view model, a
 * ContentViewProvider, a SignatureStore, a PreferencesStore, a SettingsAccess and an
 * AppLockContract. Each method declares its own B and VM, so the compiler checks that the view
 * model passed in matches the activity's VM type.
 */
package com.callavik.callavik.ui.base;

import android.databinding.ViewDataBinding;

import com.callavik.callavik.commons.ContentViewProvider;
import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.commons.settings.SettingsAccess;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel;
import com.callavik.callavik.ui.dialog.AppLockContract;

public final class BaseActivityInjector<B extends ViewDataBinding, VM extends LifecycleViewModel<?>> {

    public static <B extends ViewDataBinding, VM extends LifecycleViewModel<?>> void injectViewModel(BaseActivity<B, VM> activity, VM viewModel) {
        activity.viewModel = viewModel;
    }

    public static <B extends ViewDataBinding, VM extends LifecycleViewModel<?>> void injectNavigator(BaseActivity<B, VM> activity, ContentViewProvider viewContainer) {
        activity.viewContainer = viewContainer;
    }

    /**
     * This method fills pinCodeProvide with a SignatureStore; the method name does not name that
     * field.
     */
    public static <B extends ViewDataBinding, VM extends LifecycleViewModel<?>> void injectEventBus(BaseActivity<B, VM> activity, SignatureStore pinCodeProvider) {
        activity.pinCodeProvide = pinCodeProvider;
    }

    public static <B extends ViewDataBinding, VM extends LifecycleViewModel<?>> void injectDataStore(BaseActivity<B, VM> activity, PreferencesStore userManager) {
        activity.userManager = userManager;
    }

    /**
     * injectTracker stores a SettingsAccess in analyticsTracker, and injectDialogHelper below
     * stores an AppLockContract in activityLocker.
     */
    public static <B extends ViewDataBinding, VM extends LifecycleViewModel<?>> void injectTracker(BaseActivity<B, VM> activity, SettingsAccess analyticsTracker) {
        activity.analyticsTracker = analyticsTracker;
    }

    public static <B extends ViewDataBinding, VM extends LifecycleViewModel<?>> void injectDialogHelper(BaseActivity<B, VM> activity, AppLockContract activityLocker) {
        activity.activityLocker = activityLocker;
    }
}
