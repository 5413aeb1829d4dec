/*
 * Sets the navigator field of a SavingsPlanBaseFragment, of any binding and view-model type, to
 * the given Navigator, replacing whatever value the field held before.
 */
package com.callavik.callavik.ui.savingsPlan.cancel;

import android.databinding.ViewDataBinding;

import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel;

public final class ViewModelInjector<B extends ViewDataBinding, VM extends BaseAndroidViewModel> {
  public static <B extends ViewDataBinding, VM extends BaseAndroidViewModel> void injectMembers(SavingsPlanBaseFragment<B, VM> savingsPlanBaseFragment, Navigator navigator) {
    savingsPlanBaseFragment.navigator = navigator;
  }
}
