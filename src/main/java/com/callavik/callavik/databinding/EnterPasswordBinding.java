/*
 * Binds the two-factor password entry screen to an EnterPasswordViewModel. Five observable fields
 * drive the TextInputLayout's error text and error display, whether the password EditText is
 * enabled, its text, and whether the submit button is enabled. The submit click goes to the view
 * model's onNextClick. Typed text flows back into the view model's password field through
 * passwordCallback, which sets a dirty bit and starts a rebind. Bits 0x1 to 0x10 track the five
 * fields, 0x20 the view model and 0x40 a full invalidate; executeBindings updates only the views
 * whose mask overlaps the pending bits.
 */
package com.callavik.callavik.databinding;

import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel;

public class EnterPasswordBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("UnusedDeclaration")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("UnusedDeclaration")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Places buttoncontainer, which has no bound value, at index 4 of the bindings array.
        sViewsWithIds.put(R.id.buttoncontainer, 4);
    }
    // views
    public final android.widget.FrameLayout buttonContainer;
    /**
     * Public; bound both ways, since its text is set from the view model and read back by
     * passwordCallback.
     */
    public final android.widget.EditText passwordField;
    private final android.widget.RelativeLayout rootLayout;
    private final android.support.design.widget.TextInputLayout passwordLayout;
    private final android.widget.Button submitButton;
    // variables
    private EnterPasswordViewModel viewModel;
    // listeners
    private ToggleClickListener toggleClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener passwordCallback = new android.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Reads the field's current text. It is stored only when both the view model and its
            // password field are non-null; otherwise the typed text is dropped.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(EnterPasswordBinding.this.passwordField);
            com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel viewModel = EnterPasswordBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.PasswordText
            android.databinding.ObservableField<java.lang.String> viewModelPasswordText = null;
            // viewModel.PasswordText != null
            boolean viewModelPasswordTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordText = viewModel.getPassword();

                viewModelPasswordTextJavaLangObjectNull = (viewModelPasswordText) != (null);
                if (viewModelPasswordTextJavaLangObjectNull) {




                    // This set fires onPasswordTextChanged (bit 0x10) and a rebind, where setText
                    // finds the text unchanged.
                    viewModelPasswordText.set((callbackArg_0));
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 27 is handled; any other id returns false.
        switch(variableId) {
            case 27 :
                setViewModel((EnterPasswordViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(EnterPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every update mask except the watcher mask (0x40 alone). A new view model
            // therefore refreshes every field and the submit listener, but does not attach the
            // watcher again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask, so this one bit forces a full pass that also attaches the
                // text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public EnterPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five observable slots, ids 0 to 4, matching the updateRegistration calls; mapBindings
        // collects five views.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonContainer = (android.widget.FrameLayout) bindings[4];
        this.passwordField = (android.widget.EditText) bindings[2];
        this.passwordField.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.passwordLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is error-enabled, 1 input-enabled, 2 the error text, 3 password-valid and 4 the
        // password text. True return values lead to a rebind.
        switch (localFieldId) {
            case 0 :
                return onErrorEnabledChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPasswordEnabledChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onErrorChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onSubmitEnabledChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onPasswordTextChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onErrorEnabledChanged(android.databinding.ObservableField<java.lang.Boolean> ErrorEnabled, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the bit; the four handlers below follow the
        // same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordEnabledChanged(android.databinding.ObservableField<java.lang.Boolean> PasswordEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorChanged(android.databinding.ObservableField<String> Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(android.databinding.ObservableField<java.lang.Boolean> SubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordTextChanged(android.databinding.ObservableField<String> PasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during this pass triggers
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> viewModelErrorEnabled = null;
        com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel viewModel = this.viewModel;
        java.lang.String viewModelErrorGet = null;
        boolean viewModelErrorEnabledGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelPasswordEnabled = null;
        boolean viewModelSubmitEnabledGet = false;
        java.lang.String viewModelPasswordTextGet = null;
        boolean viewModelPasswordEnabledGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelPasswordText = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSubmitEnabled = null;
        android.databinding.ObservableField<java.lang.String> viewModelError = null;
        ToggleClickListener submitClickListener = null;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is error-enabled (0x1) plus view model (0x20) plus full invalidate (0x40). Each
            // following block has the same shape, its own bit plus 0x60: 0x62 input enabled, 0x64
            // error text, 0x68 password valid, 0x70 password text.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ErrorEnabled
                    viewModelErrorEnabled = viewModel.isPasswordError();
                }
                // Moves slot 0's listener to the current field, or drops it when the view model is
                // null.
                updateRegistration(0, viewModelErrorEnabled);


                // safeUnbox maps a null Boolean to false, so a missing flag turns the error
                // display off.
                if (viewModelErrorEnabled != null) {
                    // read viewModel.ErrorEnabled.get()
                    viewModelErrorEnabledGet = safeUnbox(viewModelErrorEnabled.get());
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.PasswordEnabled
                    viewModelPasswordEnabled = viewModel.isInputEnabled();
                }
                updateRegistration(1, viewModelPasswordEnabled);


                if (viewModelPasswordEnabled != null) {
                    // read viewModel.PasswordEnabled.get()
                    viewModelPasswordEnabledGet = safeUnbox(viewModelPasswordEnabled.get());
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Error
                    viewModelError = viewModel.getPasswordError();
                }
                updateRegistration(2, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.Error.get()
                    viewModelErrorGet = viewModelError.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.SubmitEnabled
                    viewModelSubmitEnabled = viewModel.isPasswordValid();
                }
                updateRegistration(3, viewModelSubmitEnabled);


                // A missing validity flag keeps the submit button disabled.
                if (viewModelSubmitEnabled != null) {
                    // read viewModel.SubmitEnabled.get()
                    viewModelSubmitEnabledGet = safeUnbox(viewModelSubmitEnabled.get());
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.PasswordText
                    viewModelPasswordText = viewModel.getPassword();
                }
                updateRegistration(4, viewModelPasswordText);


                // The text stays null when the view model or field is absent, which clears the
                // input.
                if (viewModelPasswordText != null) {
                    // read viewModel.PasswordText.get()
                    viewModelPasswordTextGet = viewModelPasswordText.get();
                }
            }
            // The click listener depends only on the view model or a full invalidate.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        if (toggleClickListener == null) {
                            toggleClickListener = new ToggleClickListener();
                        }
                        submitClickListener = toggleClickListener.withViewModel(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // False when the view model or its flag is missing, which disables the input.
            this.passwordField.setEnabled(viewModelPasswordEnabledGet);
        }
        // Example: typing sets 0x10 through passwordCallback. Of the masks, only 0x70 contains
        // 0x10, so just the text is re-applied and the enabled and error states stay as they are.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordTextGet);
        }
        // On the first pass the text is set above before this watcher is attached, so the initial
        // value is not written back to the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordCallback);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.passwordLayout.setError(viewModelErrorGet);
        }
        // Runs after setError in the same pass, so when both bits are pending the enabled flag
        // decides last whether the error area is shown.
        if ((dirtyFlags & 0x61L) != 0) {

            this.passwordLayout.setErrorEnabled(viewModelErrorEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null view model leaves the listener null, which removes the submit handler.
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ToggleClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel value;
        public ToggleClickListener withViewModel(com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the button gets no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the submit button's click to onNextClick.
            this.value.onNextClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ErrorEnabled
        flag 1 (0x2L): viewModel.PasswordEnabled
        flag 2 (0x4L): viewModel.Error
        flag 3 (0x8L): viewModel.SubmitEnabled
        flag 4 (0x10L): viewModel.PasswordText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
