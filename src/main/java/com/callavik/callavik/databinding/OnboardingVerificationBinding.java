/*
 * Binds an email input inside a TextInputLayout, a switch and a button to a
 * ForgotPasswordViewModel. The view model itself is observed in local slot 0 and six of its
 * observables in slots 1 to 6. Any notification, setViewModel or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the bits, re-reads the
 * observables whose masks match, and updates the input text, the error text and error-enabled
 * state, the switch's checked state, text and enabled state, and the button's enabled state and
 * click handler. The switch and the input are two-way: user changes are written back into the view
 * model by checkedListener and textListener.
 */
package com.callavik.callavik.databinding;

import android.view.View;

import com.callavik.callavik.R;

public class OnboardingVerificationBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so there are no child bindings to forward to.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The scroll view and button container are found by id only and keep their tags.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.login_input_container, 5);
        viewsWithIds.put(R.id.verification_personal_buttoncontainer, 6);
    }
    // views
    public final android.support.v7.widget.SwitchCompat toggle;
    public final android.widget.Button button;
    public final android.widget.EditText input;
    public final android.widget.FrameLayout buttonContainer;
    private final android.widget.RelativeLayout container;
    private final android.support.design.widget.TextInputLayout inputLayout;
    public final android.widget.ScrollView scrollView;
    // variables
    private com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel viewModel;
    private OnboardingClickListenerImpl mClickListener;
    // listeners
    private android.databinding.InverseBindingListener checkedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEnabled()
            boolean viewModelEnabledJavaLangBooleanFalse = toggle.isChecked();
            // viewModel != null
            com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel viewModel = OnboardingVerificationBinding.this.viewModel;
            // viewModel.getEnabled() != null
            android.databinding.ObservableBoolean viewModelEnabled = (viewModel != null) ? viewModel.getEnabled() : null;

            if ((viewModel != null) && (viewModelEnabled != null)) {
                viewModelEnabled.set(viewModelEnabledJavaLangBooleanFalse);
            }
        }
    };
    /**
     * Inverse binding for the input: its text is written into viewModel.getEmail(), and skipped
     * while either is null. The write can notify slot 1 and schedule a pass that sets the same
     * text back.
     */
    private android.databinding.InverseBindingListener textListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(input)
            java.lang.String inputTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel viewModel = OnboardingVerificationBinding.this.viewModel;
            // viewModel != null
            // viewModel.getEmail() != null
            android.databinding.ObservableField<java.lang.String> viewModelEmail = (viewModel != null) ? viewModel.getEmail() : null;

            if ((viewModel != null) && (viewModelEmail != null)) {
                viewModelEmail.set(inputTextString);
            }
        }
    };

    public OnboardingVerificationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven local slots: 0 the view model, then one per observable read in executeBindings.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.toggle = (android.support.v7.widget.SwitchCompat) bindings[3];
        this.toggle.setTag(null);
        this.button = (android.widget.Button) bindings[4];
        this.button.setTag(null);
        this.input = (android.widget.EditText) bindings[2];
        this.input.setTag(null);
        this.buttonContainer = (android.widget.FrameLayout) bindings[6];
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.inputLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[5];
        setRootTag(root);
        // Replaces the -1 initial value with the invalidate bit 0x80. Every mask below includes
        // 0x80, so the first pass refreshes all views and installs both listeners.
        invalidateAll();
    }
    /**
     * Bits 0x1 to 0x40 follow local slots 0 to 6, and 0x80 is a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings, so only this class's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false.
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel ViewModel) {
        // Registers the view model itself in slot 0 before storing it; a null unregisters the
        // slot. Because every mask includes 0x1, a later whole-object notification re-reads every
        // getter.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local slot to its handler; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((android.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorEnabled((android.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelToggleText((android.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelEnabled((android.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelError((android.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks 0x1 here, so a notification naming a specific property id is
        // ignored and does not refresh anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the ObservableBoolean from getEnabled.
     */
    private boolean onChangeViewModelChecked(android.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the observable from getLoading.
     */
    private boolean onChangeViewModelErrorEnabled(android.databinding.ObservableField<java.lang.Boolean> ViewModelErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the observable from getWithdrawWarning.
     */
    private boolean onChangeViewModelToggleText(android.databinding.ObservableField<java.lang.String> ViewModelToggleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the observable from getFormVisible.
     */
    private boolean onChangeViewModelEnabled(android.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the observable from getMessage.
     */
    private boolean onChangeViewModelError(android.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so changes arriving during this pass set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel viewModel = this.viewModel;
        boolean viewModelEnabledGetValue = false;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelToggleTextGetValue = null;
        java.lang.String viewModelErrorGetValue = null;
        OnboardingClickListenerImpl viewModelClickListenerAndViewModel = null;
        boolean viewModelChecked = false;
        boolean viewModelCheckedUnboxed = false;
        boolean viewModelErrorEnabledGetValue = false;
        // 0xff covers every bit this class sets.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                // Re-points slot 1 at the current email field so only the current view model's
                // field reports changes; a null clears the slot.
                updateRegistration(1, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                android.databinding.ObservableBoolean viewModelCheckedObservable = null;
                if (viewModel != null) {
                    // read viewModel.getEnabled()
                    viewModelCheckedObservable = viewModel.getEnabled();
                }
                updateRegistration(2, viewModelCheckedObservable);
                if (viewModelCheckedObservable != null) {
                    viewModelChecked = viewModelCheckedObservable.get();
                }
                // The button's enabled state mirrors the switch's checked value. Example:
                // getEnabled true gives a checked switch and an enabled button; false or a null
                // observable gives unchecked and disabled.
                viewModelCheckedUnboxed = android.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelChecked));
            }
            if ((dirtyFlags & 0x89L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelErrorEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelErrorEnabled = viewModel.getLoading();
                }
                updateRegistration(3, viewModelErrorEnabled);
                // A null observable or null value becomes false, which turns the input layout's
                // error display off.
                viewModelErrorEnabledGetValue = android.databinding.ViewDataBinding.safeUnbox(viewModelErrorEnabled != null ? viewModelErrorEnabled.get() : null);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelToggleText = null;
                if (viewModel != null) {
                    // read viewModel.getWithdrawWarning()
                    viewModelToggleText = viewModel.getWithdrawWarning();
                }
                updateRegistration(4, viewModelToggleText);
                if (viewModelToggleText != null) {
                    viewModelToggleTextGetValue = viewModelToggleText.get();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getFormVisible()
                    viewModelEnabled = viewModel.getFormVisible();
                }
                updateRegistration(5, viewModelEnabled);
                // A null observable or value becomes false, which disables both the switch and the
                // input.
                viewModelEnabledGetValue = android.databinding.ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelError = viewModel.getMessage();
                }
                updateRegistration(6, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorGetValue = viewModelError.get();
                }
            }
            // Rebuilt only on invalidate or a view model change; with a null view model the
            // handler stays null and is cleared below.
            if (((dirtyFlags & 0x81L) != 0) && (viewModel != null)) {
                OnboardingClickListenerImpl viewModelClickListenerViewModelNull;
                // read viewModel::onForgotPasswordClick
                viewModelClickListenerViewModelNull = (mClickListener == null) ? (mClickListener = new OnboardingClickListenerImpl()) : mClickListener;
                viewModelClickListenerAndViewModel = viewModelClickListenerViewModelNull.bind(viewModel);
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, viewModelChecked
);
                // Uses the same value as the switch's checked state, from getEnabled.
                this.button.setEnabled(viewModelCheckedUnboxed
);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                // Uses the getFormVisible value for both the switch and the input.
                this.toggle.setEnabled(viewModelEnabledGetValue
);
                this.input.setEnabled(viewModelEnabledGetValue
);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                // The switch's text comes from getWithdrawWarning, and a null value sets null
                // text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.toggle, viewModelToggleTextGetValue
);
        }
        // Only the invalidate bit installs the listeners, so they are attached once per
        // invalidateAll and not on every change.
        if ((dirtyFlags & 0x80L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                        , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                        , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                        , textListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

                // A null email field or value sets null text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelEmailGetValue
);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // The error text comes from getMessage, and a null value passes null.
                this.inputLayout.setError(viewModelErrorGetValue
);
        }
        if ((dirtyFlags & 0x89L) != 0) {

                // Error display follows the loading value computed above.
                this.inputLayout.setErrorEnabled(viewModelErrorEnabledGetValue
);
        }
        if ((dirtyFlags & 0x81L) != 0) {

                // A null listener removes any click handler.
                this.button.setOnClickListener(viewModelClickListenerAndViewModel
);
        }
    }
    // Listener Stub Implementations
        public static class OnboardingClickListenerImpl implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel value;
        /**
         * Returns null for a null view model so no listener is installed; otherwise returns this
         * same reused object.
         */
        public OnboardingClickListenerImpl bind(com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view0){
            // Forwards to onForgotPasswordClick on the view model last passed to bind.
            this.value.onForgotPasswordClick(view0);

        }
    }

}
