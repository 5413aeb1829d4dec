/*
 * Static setters that fill the fields of a BaseAndroidViewModelActivity: a
 * ViewModelProvider.Factory, a SettingsAccess, an AppLockContract, a SignatureStore, a
 * PreferencesStore and the view model itself. Each method is generic in B and VM, so the view
 * model passed in must fit the activity's BaseAndroidViewModel-bounded VM.
 */
package com.callavik.callavik.ui.base;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.commons.settings.SettingsAccess;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel;
import com.callavik.callavik.ui.dialog.AppLockContract;

public final class BaseAndroidActivityInjector<B extends ViewDataBinding, VM extends BaseAndroidViewModel> {

    /**
     * The activity receives both a view model factory and, through injectViewModel, a ready view
     * model; the two setters are independent and neither checks the other.
     */
    public static <B extends ViewDataBinding, VM extends BaseAndroidViewModel> void injectViewModelFactory(BaseAndroidViewModelActivity<B, VM> activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

    /**
     * injectTracker puts the SettingsAccess into appPreferences, and injectEventBus below puts a
     * SignatureStore into pinCodeProvider; the field that is set, not the method name, shows what
     * each carries.
     */
    public static <B extends ViewDataBinding, VM extends BaseAndroidViewModel> void injectTracker(BaseAndroidViewModelActivity<B, VM> activity, SettingsAccess appPreferences) {
        activity.appPreferences = appPreferences;
    }

    public static <B extends ViewDataBinding, VM extends BaseAndroidViewModel> void injectDialogHelper(BaseAndroidViewModelActivity<B, VM> activity, AppLockContract activityLocker) {
        activity.activityLocker = activityLocker;
    }

    public static <B extends ViewDataBinding, VM extends BaseAndroidViewModel> void injectEventBus(BaseAndroidViewModelActivity<B, VM> activity, SignatureStore pinCodeProvider) {
        activity.pinCodeProvider = pinCodeProvider;
    }

    public static <B extends ViewDataBinding, VM extends BaseAndroidViewModel> void injectDataStore(BaseAndroidViewModelActivity<B, VM> activity, PreferencesStore userManager) {
        activity.userManager = userManager;
    }

    public static <B extends ViewDataBinding, VM extends BaseAndroidViewModel> void injectViewModel(BaseAndroidViewModelActivity<B, VM> activity, VM viewModel) {
        activity.viewModel = viewModel;
    }
}
