/*
 * Binds the login form to a LoginViewModel. The form has two EditTexts inside TextInputLayouts, a
 * login button and a forgot-password text. Values flow from eight observable fields into the views
 * in executeBindings, and text typed into either EditText flows back through an inverse listener
 * into a model field. The pairing is emailEdit with getPassword() and passwordEdit with
 * getUsername(), the same in both directions. setViewModel and field changes set bits in
 * mDirtyFlags, and each write block runs only when its mask shares a bit with them. Text watchers
 * are attached only on a full invalidation.
 */
package com.callavik.callavik.databinding;

import android.view.View;

public class LoginBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callavik.callavik.R.id.login_input_container, 7);
        // These two views have ids but no expressions and sit at indexes 7 and 8; index 7 is
        // exposed as scrollView.
        sViewsWithIds.put(com.callavik.callavik.R.id.verification_personal_buttoncontainer, 8);
    }
    // views
    public final android.widget.Button loginButton;
    public final android.widget.ScrollView scrollView;
    public final android.widget.EditText emailEdit;
    public final android.widget.EditText passwordEdit;
    private final android.widget.RelativeLayout rootLayout;
    private final android.support.design.widget.TextInputLayout emailLayout;
    private final android.support.design.widget.TextInputLayout passwordLayout;
    private final android.widget.TextView forgotPasswordText;
    public final android.widget.FrameLayout verificationContainer;
    // variables
    private com.callavik.callavik.ui.onboarding.LoginViewModel mViewModel;
    // listeners
    private com.callavik.callavik.databinding.LoginBinding.PrimaryClickListener mViewModelOnLoginClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first bind and reused; later passes only point them at
     * the current view model.
     */
    private com.callavik.callavik.databinding.LoginBinding.SecondaryClickListener mViewModelOnForgotPasswordClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener emailInverseListener = new android.databinding.InverseBindingListener() {
        // Called by emailEdit's watcher. It reads the field's text and stores it in
        // viewModel.getPassword(), the same observable that executeBindings writes into emailEdit,
        // so both directions use one field.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // viewModel
            com.callavik.callavik.ui.onboarding.LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            // When the model or its password field is null, the typed text is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // This set notifies slot 6 and marks bit 0x40. The next pass calls setText on
                    // emailEdit, which leaves text that already matches alone.
                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirror of emailInverseListener for passwordEdit. Its text goes into viewModel.getUsername(),
     * which slot 1 observes and executeBindings writes back into passwordEdit.
     */
    private android.databinding.InverseBindingListener passwordInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel.username
            android.databinding.ObservableField<java.lang.String> viewModelUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel
            com.callavik.callavik.ui.onboarding.LoginViewModel viewModel = mViewModel;



            // Same null guard as above: without a model or username field, the text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    // The set notifies slot 1, and onChangePasswordText then marks bit 0x2.
                    viewModelUsername.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public LoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight observed slots, matching the onFieldChange cases 0 to 7.
        super(bindingComponent, root, 8);
        // Nine views: indexes 0 to 6 carry expressions and have their layout tags cleared, while 7
        // and 8 are the id-only views and keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.loginButton = (android.widget.Button) bindings[6];
        this.loginButton.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[7];
        this.emailEdit = (android.widget.EditText) bindings[4];
        this.emailEdit.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.emailLayout.setTag(null);
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[3];
        this.passwordLayout.setTag(null);
        this.forgotPasswordText = (android.widget.TextView) bindings[5];
        this.forgotPasswordText.setTag(null);
        this.verificationContainer = (android.widget.FrameLayout) bindings[8];
        setRootTag(root);
        // Leaves only bit 0x100 set. Every mask in executeBindings includes it, so the first pass
        // writes every view and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, including those of field changes still waiting, since a full
                // pass covers them.
                mDirtyFlags = 0x100L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false.
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.onboarding.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.callavik.callavik.ui.onboarding.LoginViewModel ViewModel) {
        // Observes the model in slot 0. Bit 0x1 is in every field mask, so replacing the model
        // re-reads all seven fields and the listeners. It does not re-attach the watchers, because
        // only 0x100 does that.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 1 is username, 2 loading, 3
        // formVisible, 4 buttonEnabled, 5 passwordError, 6 password and 7 emailError. A true
        // result makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.callavik.callavik.ui.onboarding.LoginViewModel) object, fieldId);
            case 1 :
                // Bit 0x2 from slot 1 reaches only passwordEdit's text.
                return onChangePasswordText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                // Bit 0x4 from slot 2 reaches only emailLayout.setErrorEnabled.
                return onChangeEmailErrorEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                // Bit 0x8 from slot 3 toggles the enabled state of the button and both inputs.
                return onChangeFormVisible((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 4 :
                // Bit 0x10 from slot 4 reaches only passwordLayout.setErrorEnabled.
                return onChangeButtonEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 5 :
                // Bit 0x20 from slot 5 sets passwordLayout's error text.
                return onChangePasswordError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                // Bit 0x40 from slot 6 sets emailEdit's text.
                return onChangeEmailText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                // Bit 0x80 from slot 7 sets emailLayout's error text.
                return onChangeEmailError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.callavik.callavik.ui.onboarding.LoginViewModel ViewModel, int fieldId) {
        // Only a change reported with field id 0 marks the source dirty; other ids return false,
        // and no rebind follows. The same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordText(android.databinding.ObservableField<java.lang.String> PasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailErrorEnabled(android.databinding.ObservableField<Boolean> EmailErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormVisible(android.databinding.ObservableField<Boolean> FormVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEnabled(android.databinding.ObservableField<Boolean> ButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordError(android.databinding.ObservableField<java.lang.String> PasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailText(android.databinding.ObservableField<java.lang.String> EmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailError(android.databinding.ObservableField<java.lang.String> EmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelGetButtonEnabledGet = false;
        java.lang.String viewModelEmailText = null;
        java.lang.String viewModelPasswordError = null;
        java.lang.String viewModelPasswordText = null;
        boolean viewModelFormVisibleGet = false;
        boolean viewModelGetLoadingGet = false;
        // The whole pass works from this single local reference to the model.
        com.callavik.callavik.ui.onboarding.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailError = null;
        com.callavik.callavik.databinding.LoginBinding.PrimaryClickListener viewModelOnLoginClickAndroidViewViewOnClickListener = null;
        com.callavik.callavik.databinding.LoginBinding.SecondaryClickListener viewModelOnForgotPasswordClickAndroidViewViewOnClickListener = null;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmailError1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelPasswordError1 = null;
        android.databinding.ObservableField<Boolean> viewModelFormVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
        android.databinding.ObservableField<Boolean> viewModelGetButtonEnabled = null;
        android.databinding.ObservableField<Boolean> viewModelGetLoading = null;

        // 0x1ff is all nine bits; when none is set, no value is re-read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 covers the model, username and invalidate-all. Example: typing in passwordEdit
            // updates username, which sets bit 0x2. Since 0x2 & 0x103 is nonzero, username is
            // re-read; every other mask ANDed with 0x2 gives zero, so nothing else is touched.
            if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelPassword = viewModel.getUsername();
                    }
                    // Re-registers slot 1 every time, with null when there is no model, so a
                    // previous model's field stops notifying this binding. Each later field block
                    // does the same for its slot.
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.username.get()
                        viewModelPasswordText = viewModelPassword.get();
                    }
            }
            // 0x105: the loading field feeds emailLayout's error-enabled flag, and a null value
            // unboxes to false.
            if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelGetLoading = viewModel.getLoading();
                    }
                    updateRegistration(2, viewModelGetLoading);


                    if (viewModelGetLoading != null) {
                        // read viewModel.loading.get()
                        viewModelGetLoadingGet = safeUnbox(viewModelGetLoading.get());
                    }
            }
            // With a null model both listener locals stay null, so both click handlers are cleared
            // below.
            if ((dirtyFlags & 0x101L) != 0) {
                    if (viewModel != null) {


                        // Each setViewModel call returns the reused listener, or null for a null
                        // model.
                        viewModelOnLoginClickAndroidViewViewOnClickListener = (((mViewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickAndroidViewViewOnClickListener = new com.callavik.callavik.databinding.LoginBinding.PrimaryClickListener()) : mViewModelOnLoginClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                        viewModelOnForgotPasswordClickAndroidViewViewOnClickListener = (((mViewModelOnForgotPasswordClickAndroidViewViewOnClickListener == null) ? (mViewModelOnForgotPasswordClickAndroidViewViewOnClickListener = new com.callavik.callavik.databinding.LoginBinding.SecondaryClickListener()) : mViewModelOnForgotPasswordClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                    }
            }
            // 0x109: formVisible decides whether the button and both inputs are enabled.
            if ((dirtyFlags & 0x109L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.formVisible
                        viewModelFormVisible = viewModel.getFormVisible();
                    }
                    updateRegistration(3, viewModelFormVisible);


                    if (viewModelFormVisible != null) {
                        // read viewModel.formVisible.get()
                        viewModelFormVisibleGet = safeUnbox(viewModelFormVisible.get());
                    }
            }
            // 0x111: buttonEnabled feeds passwordLayout's error-enabled flag; null gives false.
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelGetButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateRegistration(4, viewModelGetButtonEnabled);


                    if (viewModelGetButtonEnabled != null) {
                        // read viewModel.buttonEnabled.get()
                        viewModelGetButtonEnabledGet = safeUnbox(viewModelGetButtonEnabled.get());
                    }
            }
            // 0x121: passwordError becomes passwordLayout's error text.
            if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError1 = viewModel.getPasswordError();
                    }
                    updateRegistration(5, viewModelPasswordError1);


                    if (viewModelPasswordError1 != null) {
                        // read viewModel.passwordError.get()
                        viewModelPasswordError = viewModelPasswordError1.get();
                    }
            }
            // 0x141: getPassword() feeds emailEdit; a null field leaves viewModelEmailText null.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword1 = viewModel.getPassword();
                    }
                    updateRegistration(6, viewModelPassword1);


                    if (viewModelPassword1 != null) {
                        // read viewModel.password.get()
                        viewModelEmailText = viewModelPassword1.get();
                    }
            }
            // 0x181: emailError becomes emailLayout's error text.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError1 = viewModel.getEmailError();
                    }
                    updateRegistration(7, viewModelEmailError1);


                    if (viewModelEmailError1 != null) {
                        // read viewModel.emailError.get()
                        viewModelEmailError = viewModelEmailError1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // When the model or formVisible is null the value is false, so the button and both
            // inputs are disabled.
            this.loginButton.setEnabled(viewModelFormVisibleGet);
            this.emailEdit.setEnabled(viewModelFormVisibleGet);
            this.passwordEdit.setEnabled(viewModelFormVisibleGet);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Null listeners remove the click handlers from both views.
            this.loginButton.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
            this.forgotPasswordText.setOnClickListener(viewModelOnForgotPasswordClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // text coming back from emailInverseListener does not trigger the watcher again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailText);
        }
        // Only bit 0x100 attaches the watchers, so they are installed once per invalidateAll. The
        // listeners read mViewModel when called and therefore follow later model swaps.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the inverse listener is supplied, so the watcher's only job is to push the new
            // text to the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInverseListener);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Same matching-text check as for emailEdit, here for the username round trip.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null emailError is passed to setError as it is.
            this.emailLayout.setError(viewModelEmailError);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Error display on emailLayout is switched by the loading field.
            this.emailLayout.setErrorEnabled(viewModelGetLoadingGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // A null passwordError is passed to setError as it is.
            this.passwordLayout.setError(viewModelPasswordError);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Error display on passwordLayout is switched by buttonEnabled.
            this.passwordLayout.setErrorEnabled(viewModelGetButtonEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.onboarding.LoginViewModel value;
        /**
         * Returns itself only for a non-null model, so executeBindings installs the listener only
         * when it has a target.
         */
        public com.callavik.callavik.databinding.LoginBinding.PrimaryClickListener setViewModel(com.callavik.callavik.ui.onboarding.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onLoginClick; the binding sets this on loginButton.
            this.value.onLoginClick(arg0);
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.onboarding.LoginViewModel value;
        public com.callavik.callavik.databinding.LoginBinding.SecondaryClickListener setViewModel(com.callavik.callavik.ui.onboarding.LoginViewModel value) {
            // Same null rule as PrimaryClickListener.setViewModel.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onForgotPasswordClick; the binding sets this on
            // forgotPasswordText.
            this.value.onForgotPasswordClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.formVisible
        flag 4 (0x10L): viewModel.buttonEnabled
        flag 5 (0x20L): viewModel.passwordError
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel.emailError
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
