/*
 * Binds the PIN lock screen to a LockViewModel. A back text and the submit button get click
 * listeners that call into the model, and a hint text's visibility follows fingerprintAvailable.
 * The button's enabled state follows buttonEnabled, and the PinView is kept in two-way sync with
 * unlockPin. setViewModel and observed field changes set bits in mDirtyFlags; executeBindings
 * consumes them and updates only the views whose inputs changed. Text typed into the PinView goes
 * back through pinTextListener into unlockPin. That listener is attached only on a full
 * invalidation, and the unlockPin change it causes marks the pin dirty for the next pass.
 */
package com.callavik.callavik.databinding;

import android.view.View;

public class LockscreenBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry ids but no expressions. Their indexes 5 to 8 follow the bound
        // views at 0 to 4.
        sViewsWithIds.put(com.callavik.callavik.R.id.lockscreen_top_container, 5);
        sViewsWithIds.put(com.callavik.callavik.R.id.lockscreen_icon, 6);
        sViewsWithIds.put(com.callavik.callavik.R.id.lockscreen_description_tv, 7);
        sViewsWithIds.put(com.callavik.callavik.R.id.lockscreen_button_container, 8);
    }
    // views
    public final android.widget.LinearLayout buttonContainer;
    public final android.widget.TextView descriptionText;
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout topContainer;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView backText;
    private final android.widget.TextView hintText;
    public final android.widget.Button primaryButton;
    public final com.callavik.callavik.ui.custom.PinView pinView;
    // variables
    private com.callavik.callavik.ui.dialog.LockViewModel mViewModel;
    // listeners
    private com.callavik.callavik.databinding.LockscreenBinding.PrimaryClickListener mViewModelSubmitPinAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first bind and kept; later passes only point them at the
     * current view model.
     */
    private com.callavik.callavik.databinding.LockscreenBinding.SecondaryClickListener mViewModelOnForgotPinClickedAndroidViewViewOnClickListener;
    /**
     * Invoked through the PinView watcher. It copies the view's text into unlockPin and does
     * nothing when the model or that field is null.
     */
    private android.databinding.InverseBindingListener pinTextListener;

    public LockscreenBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed slots: 0 is the view model, 1 is unlockPin and 2 is buttonEnabled.
        super(bindingComponent, root, 3);
        // The listener reads pinView and mViewModel each time it fires, not when it is created, so
        // it follows a replaced view model without being attached again.
        pinTextListener = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.unlockPin.get()
                //         is viewModel.unlockPin.set((String) callbackArg_0)
                java.lang.String callbackArg_0 = pinView.getText();
                // localize variables for thread safety
                // viewModel
                com.callavik.callavik.ui.dialog.LockViewModel viewModel = mViewModel;
                // viewModel.unlockPin != null
                boolean viewModelUnlockPinJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.unlockPin
                android.databinding.ObservableField<java.lang.String> viewModelUnlockPin = null;



                // Each step is null-checked. A missing model or unlockPin field drops the typed
                // text without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelUnlockPin = viewModel.getUnlockPin();

                    viewModelUnlockPinJavaLangObjectNull = (viewModelUnlockPin) != (null);
                    if (viewModelUnlockPinJavaLangObjectNull) {




                        // This set notifies slot 1 and marks bit 0x2. The following pass reads the
                        // pin back, finds it equal to the view text and leaves the view alone.
                        viewModelUnlockPin.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        };
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttonContainer = (android.widget.LinearLayout) bindings[8];
        this.descriptionText = (android.widget.TextView) bindings[7];
        this.iconImage = (android.widget.ImageView) bindings[6];
        this.topContainer = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the view; views 1 to 4 get the same
        // treatment below.
        this.rootLayout.setTag(null);
        this.backText = (android.widget.TextView) bindings[1];
        this.backText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[4];
        this.hintText.setTag(null);
        this.primaryButton = (android.widget.Button) bindings[3];
        this.primaryButton.setTag(null);
        this.pinView = (com.callavik.callavik.ui.custom.PinView) bindings[2];
        this.pinView.setTag(null);
        setRootTag(root);
        // The constructor ends by requesting the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8 set; every mask in executeBindings includes it, so the first
                // pass writes every view and attaches the pin watcher.
                mDirtyFlags = 0x8L;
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
        // Only variable id 27 is accepted; anything else returns false.
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.dialog.LockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.callavik.callavik.ui.dialog.LockViewModel ViewModel) {
        // The model itself is observed in slot 0. A change reported with field id 0 then sets the
        // same bit 0x1 as replacing the model, and everything that depends on it is re-read.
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
        // A true result from a handler makes the library request a rebind; a field id other than 0
        // returns false and nothing is re-read.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.callavik.callavik.ui.dialog.LockViewModel) object, fieldId);
            case 1 :
                return onChangePinText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                // Slot 2 is the buttonEnabled field registered in executeBindings; its bit 0x4
                // affects only primaryButton.setEnabled.
                return onChangeLockedState((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.callavik.callavik.ui.dialog.LockViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinText(android.databinding.ObservableField<java.lang.String> PinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLockedState(android.databinding.ObservableField<Boolean> LockedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pinViewPinTextViewModelUnlockPinGet = null;
        boolean viewModelFingerprintAvailable = false;
        com.callavik.callavik.ui.dialog.LockViewModel viewModel = mViewModel;
        boolean viewModelGetButtonEnabledGet = false;
        com.callavik.callavik.databinding.LockscreenBinding.PrimaryClickListener viewModelSubmitPinAndroidViewViewOnClickListener = null;
        com.callavik.callavik.databinding.LockscreenBinding.SecondaryClickListener viewModelOnForgotPinClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUnlockPinGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUnlockPin = null;
        android.databinding.ObservableField<Boolean> viewModelButtonEnabled = null;

        // 0xf is every known bit; when none is set, no view is written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is the model or invalidate-all. With a null model, the listener locals stay null
            // and fingerprintAvailable stays false, so the click handlers are cleared below.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fingerprintAvailable
                        viewModelFingerprintAvailable = viewModel.isFingerprintAvailable();


                        // setViewModel returns the reused listener, or null for a null model, in
                        // which case setOnClickListener removes the handler.
                        viewModelSubmitPinAndroidViewViewOnClickListener = (((mViewModelSubmitPinAndroidViewViewOnClickListener == null) ? (mViewModelSubmitPinAndroidViewViewOnClickListener = new com.callavik.callavik.databinding.LockscreenBinding.PrimaryClickListener()) : mViewModelSubmitPinAndroidViewViewOnClickListener).setViewModel(viewModel));
                        viewModelOnForgotPinClickedAndroidViewViewOnClickListener = (((mViewModelOnForgotPinClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnForgotPinClickedAndroidViewViewOnClickListener = new com.callavik.callavik.databinding.LockscreenBinding.SecondaryClickListener()) : mViewModelOnForgotPinClickedAndroidViewViewOnClickListener).setViewModel(viewModel));
                    }
            }
            // 0xb covers the model, unlockPin and invalidate-all. Example: typing sets 0x2. Since
            // 0x2 & 0xb is nonzero, the pin is re-read. Since 0x2 & 0x9 and 0x2 & 0xd are zero,
            // the listeners, the hint and the button state are left untouched.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.unlockPin
                        viewModelUnlockPin = viewModel.getUnlockPin();
                    }
                    // Moves slot 1 to the current unlockPin, or clears it when the model or the
                    // field is null, so an old field stops notifying.
                    updateRegistration(1, viewModelUnlockPin);


                    if (viewModelUnlockPin != null) {
                        // read viewModel.unlockPin.get()
                        viewModelUnlockPinGet = viewModelUnlockPin.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    // Same for slot 2 with buttonEnabled.
                    updateRegistration(2, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.get()
                        viewModelGetButtonEnabledGet = safeUnbox(viewModelButtonEnabled.get());
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.backText.setOnClickListener(viewModelOnForgotPinClickedAndroidViewViewOnClickListener);
            // setVisible receives fingerprintAvailable, which is false when there is no model.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.hintText, viewModelFingerprintAvailable);
            this.primaryButton.setOnClickListener(viewModelSubmitPinAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.primaryButton.setEnabled(viewModelGetButtonEnabledGet);
        }
        // A null pin counts as empty text. The view is then cleared only if it still holds text.
        if ((dirtyFlags & 0xbL) != 0) {

            // Only a changed pin is written back, so the view's own watcher does not rebind forever.
            if (viewModelUnlockPinGet == null ? !android.text.TextUtils.isEmpty(this.pinView.getText()) : !viewModelUnlockPinGet.equals(this.pinView.getText())) this.pinView.setText(viewModelUnlockPinGet == null ? "" : viewModelUnlockPinGet);
        }
        // Only invalidateAll sets bit 0x8, so the watcher is attached on a full invalidation and
        // not on each field change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.callavik.callavik.commons.ViewBindings.bindPinWatcher(this.pinView, pinTextListener);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.dialog.LockViewModel value;
        /**
         * Returns itself only for a non-null model, so executeBindings installs this listener only
         * when it has a target.
         */
        public com.callavik.callavik.databinding.LockscreenBinding.PrimaryClickListener setViewModel(com.callavik.callavik.ui.dialog.LockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to submitPin of the stored model; the binding sets this
            // on primaryButton.
            this.value.submitPin(arg0);
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.dialog.LockViewModel value;
        public com.callavik.callavik.databinding.LockscreenBinding.SecondaryClickListener setViewModel(com.callavik.callavik.ui.dialog.LockViewModel value) {
            this.value = value;
            // Same null rule as PrimaryClickListener.setViewModel.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onForgotPinClicked; the binding sets this listener on
            // backText.
            this.value.onForgotPinClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.unlockPin
        flag 2 (0x4L): viewModel.buttonEnabled
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
