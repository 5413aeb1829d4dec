/*
 * Binds a settings screen with four buttons and a switch to a TermsAndPrivacySettingsViewModel.
 * Setting the model marks bit 1, and a change in its consent flag marks bit 0. executeBindings()
 * takes and clears the bits, points four cached click listeners at the model and sets the switch
 * from the flag. Binding runs one way only: this class installs nothing that writes switch toggles
 * back into the model.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsViewModel;

public class TermsAndPrivacySettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block; it maps the viewgroup id to slot 6, which becomes mContainer.
     */
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout mContainer;
    private final ScrollView mboundView0;
    private final Button mboundView1;
    private final Button mboundView2;
    private final Button mboundView3;
    private final Button mboundView4;
    public final SwitchCompat mSwitch;
    private OpenTermsAndConditionsClickListener mViewModelOpenTermsAndConditionsAndroidViewView;
    private OpenPrivacyPolicyClickListener mViewModelOpenPrivacyPolicyAndroidViewView;
    private ContactSupportClickListener mViewModelContactSupportAndroidViewView;
    private OpenTermsMetalsClickListener mViewModelOpenTermsMetalsAndroidViewView;
    /**
     * The model itself is not registered for notifications, only its consent flag, through slot 0.
     * A new model is picked up only through setViewModel().
     */
    private TermsAndPrivacySettingsViewModel mViewModel;
    // bit 0: consent flag, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags;

    public TermsAndPrivacySettingsBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, the consent flag.
        super(bindingComponent, root, 1);
        // Overwritten by invalidateAll() at the end of the constructor, so the first pass sees
        // only bit 2.
        mDirtyFlags = -1;
        // 7 view slots, 0 to 6. Slot 6 is found by id and the rest through binding tags, which are
        // cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        mContainer = (LinearLayout) bindings[6];
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (Button) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (Button) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (Button) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (Button) bindings[4];
        mboundView4.setTag(null);
        mSwitch = (SwitchCompat) bindings[5];
        mSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone matches both masks in executeBindings(): 4 & 7 and 4 & 6 are both non-zero.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 27 is handled; other ids return false.
        if (27 == variableId) {
            variableSet = true;
            setViewModel((TermsAndPrivacySettingsViewModel) variable);
        }
        return variableSet;
    }

    public void setViewModel(TermsAndPrivacySettingsViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 falls inside both masks 6 and 7, so a new model rebuilds the listeners and
            // re-reads the switch state.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the consent flag passed in executeBindings(). Only property id 0 sets bit 0, and other slots
        // or ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take and clear under the lock, so a flag change during this pass starts a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TermsAndPrivacySettingsViewModel viewModel = mViewModel;
        OpenTermsAndConditionsClickListener viewModelOpenTermsAndConditionsAndroidViewView = null;
        boolean viewModelEnabledGet = false;
        OpenPrivacyPolicyClickListener viewModelOpenPrivacyPolicyAndroidViewView = null;
        ContactSupportClickListener viewModelContactSupportAndroidViewView = null;
        OpenTermsMetalsClickListener viewModelOpenTermsMetalsAndroidViewView = null;
        // 7 covers all three bits. The switch value is re-read on any of them, including a
        // consent-flag change alone (1).
        if ((7 & dirtyFlags) != 0) {
            // 6 = 4 | 2, so the listeners are rebuilt only on a full rebind or a new model. A flag
            // change alone gives 1 & 6 = 0 and keeps them. With a null model all four stay null
            // and clear the buttons' handlers below.
            if ((6 & dirtyFlags) != 0 && viewModel != null) {
                if (mViewModelOpenTermsAndConditionsAndroidViewView == null) {
                    viewModelOpenTermsAndConditionsAndroidViewView = new OpenTermsAndConditionsClickListener();
                    this.mViewModelOpenTermsAndConditionsAndroidViewView = viewModelOpenTermsAndConditionsAndroidViewView;
                } else {
                    viewModelOpenTermsAndConditionsAndroidViewView = this.mViewModelOpenTermsAndConditionsAndroidViewView;
                }
                // Each setViewModel() returns the same instance here, because the model was
                // checked to be non-null above.
                viewModelOpenTermsAndConditionsAndroidViewView = viewModelOpenTermsAndConditionsAndroidViewView.setViewModel(viewModel);
                if (mViewModelOpenPrivacyPolicyAndroidViewView == null) {
                    viewModelOpenPrivacyPolicyAndroidViewView = new OpenPrivacyPolicyClickListener();
                    this.mViewModelOpenPrivacyPolicyAndroidViewView = viewModelOpenPrivacyPolicyAndroidViewView;
                } else {
                    viewModelOpenPrivacyPolicyAndroidViewView = this.mViewModelOpenPrivacyPolicyAndroidViewView;
                }
                viewModelOpenPrivacyPolicyAndroidViewView = viewModelOpenPrivacyPolicyAndroidViewView.setViewModel(viewModel);
                if (mViewModelContactSupportAndroidViewView == null) {
                    viewModelContactSupportAndroidViewView = new ContactSupportClickListener();
                    this.mViewModelContactSupportAndroidViewView = viewModelContactSupportAndroidViewView;
                } else {
                    viewModelContactSupportAndroidViewView = this.mViewModelContactSupportAndroidViewView;
                }
                viewModelContactSupportAndroidViewView = viewModelContactSupportAndroidViewView.setViewModel(viewModel);
                if (mViewModelOpenTermsMetalsAndroidViewView == null) {
                    viewModelOpenTermsMetalsAndroidViewView = new OpenTermsMetalsClickListener();
                    this.mViewModelOpenTermsMetalsAndroidViewView = viewModelOpenTermsMetalsAndroidViewView;
                } else {
                    viewModelOpenTermsMetalsAndroidViewView = this.mViewModelOpenTermsMetalsAndroidViewView;
                }
                viewModelOpenTermsMetalsAndroidViewView = viewModelOpenTermsMetalsAndroidViewView.setViewModel(viewModel);
            }
            ObservableBoolean viewModelEnabled;
            if (viewModel != null) {
                viewModelEnabled = viewModel.getConsentFlag();
            } else {
                viewModelEnabled = null;
            }
            // Moves slot 0's registration to the current model's flag, or clears it when there is
            // no model.
            updateRegistration(0, viewModelEnabled);
            if (viewModelEnabled != null) {
                // With no model or no flag, viewModelEnabledGet stays false and the switch is
                // unchecked.
                viewModelEnabledGet = viewModelEnabled.get();
            }
        }
        if ((6 & dirtyFlags) != 0) {
            // Button order: slot 1 terms and conditions, slot 2 privacy policy, slot 3 terms
            // metals, slot 4 contact support.
            this.mboundView1.setOnClickListener(viewModelOpenTermsAndConditionsAndroidViewView);
            this.mboundView2.setOnClickListener(viewModelOpenPrivacyPolicyAndroidViewView);
            this.mboundView3.setOnClickListener(viewModelOpenTermsMetalsAndroidViewView);
            this.mboundView4.setOnClickListener(viewModelContactSupportAndroidViewView);
        }
        if ((dirtyFlags & 7) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mSwitch, viewModelEnabledGet);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewgroup, 6);
    }

    /**
     * Each of the four listeners stores the model. setViewModel() returns null for a null model,
     * and onClick() passes the clicked view to one model method.
     */
    public static class OpenTermsAndConditionsClickListener implements View.OnClickListener {
        private TermsAndPrivacySettingsViewModel mViewModel;

        public OpenTermsAndConditionsClickListener setViewModel(TermsAndPrivacySettingsViewModel value) {
            this.mViewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.mViewModel.openTermsAndConditions(arg0);
        }
    }

    public static class OpenPrivacyPolicyClickListener implements View.OnClickListener {
        private TermsAndPrivacySettingsViewModel mViewModel;

        public OpenPrivacyPolicyClickListener setViewModel(TermsAndPrivacySettingsViewModel value) {
            this.mViewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.mViewModel.openPrivacyPolicy(arg0);
        }
    }

    public static class ContactSupportClickListener implements View.OnClickListener {
        private TermsAndPrivacySettingsViewModel mViewModel;

        public ContactSupportClickListener setViewModel(TermsAndPrivacySettingsViewModel value) {
            this.mViewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.mViewModel.contactSupport(arg0);
        }
    }

    /**
     * Attached to the button in slot 3, not slot 4.
     */
    public static class OpenTermsMetalsClickListener implements View.OnClickListener {
        private TermsAndPrivacySettingsViewModel mViewModel;

        public OpenTermsMetalsClickListener setViewModel(TermsAndPrivacySettingsViewModel value) {
            this.mViewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.mViewModel.openTermsMetals(arg0);
        }
    }
}
