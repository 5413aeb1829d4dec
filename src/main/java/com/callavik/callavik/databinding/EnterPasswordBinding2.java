/*
 * Binds a password-entry layout to an EnterPasswordViewModel. Five observable fields of the view
 * model drive the input's text and enabled state, the TextInputLayout's error text and error
 * visibility, and the button's enabled state, and a tap on the button is forwarded to the view
 * model's onNextClick. Each observable owns one bit of mDirtyFlags, which onFieldChange sets when
 * that observable fires; setViewModel adds 0x20 and invalidateAll sets 0x40, and every update
 * block also tests those two bits. executeBindings takes and clears the flags, re-reads and
 * re-registers only the dirty observables, then pushes their values into the views. Text typed
 * into passwordInput flows back into the view model's password field through passwordTextWatcher.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel;

public class EnterPasswordBinding2 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * only the button container is listed, at slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the edited text back into the view model (two-way binding)
    private final android.databinding.InverseBindingListener passwordTextWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordInputGetTextString = null;
            com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel viewModel = EnterPasswordBinding2.this.viewModel;
            android.databinding.ObservableField<String> viewModelPassword = null;

            // Reads the current text of passwordInput and stores it only when both the view model
            // and its password field are non-null; if either is null the edit is dropped.
            passwordInputGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(EnterPasswordBinding2.this.passwordInput);

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }


                if (viewModelPassword != null) {
                    // read viewModel.password.set(passwordInputGetTextString)
                    viewModelPassword.set(passwordInputGetTextString);
                }
            }
        }
    };
    public final FrameLayout buttonContainer;
    public final EditText passwordInput;
    private final RelativeLayout rootLayout;
    private final TextInputLayout passwordLayout;
    private final Button button;
    private EnterPasswordViewModel viewModel;
    private ClickListener clickListener;
    /**
     * Dirty bits are 0x1 error-enabled, 0x2 input-enabled, 0x4 error text, 0x8 button-enabled,
     * 0x10 password text, 0x20 view model replaced and 0x40 full rebind; the initial -1 is
     * replaced with 0x40 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 0 to 3 are found through the layout's binding tags, and this entry adds the
        // id-only button container as slot 4.
        sViewsWithIds.put(R.id.buttoncontainer, 4);
    }

    public EnterPasswordBinding2(final android.databinding.DataBindingComponent bindingComponent, final View root) {
        // The 5 here is the number of observable slots used with updateRegistration, 0 to 4,
        // matching the cases handled in onFieldChange.
        super(bindingComponent, root, 5);
        // Here 5 is the length of the bindings array: one slot per view, from the root layout at 0
        // to the button container at 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        buttonContainer = (FrameLayout) bindings[4];
        passwordInput = (EditText) bindings[2];
        passwordInput.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        passwordLayout = (TextInputLayout) bindings[1];
        passwordLayout.setTag(null);
        button = (Button) bindings[3];
        button.setTag(null);
        setRootTag(root);
        // This first invalidateAll schedules the initial pass, which binds every view and installs
        // the text watcher.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x40 is part of every mask tested in
            // executeBindings, so this bit alone forces a full pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted, and it is routed to setViewModel; any other id leaves
        // the binding untouched and returns false.
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EnterPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 appears in every update mask except the text-watcher one, so a new view
            // model re-reads all five observables and rebuilds the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 error-enabled, 1 input-enabled,
        // 2 error text, 3 button-enabled, 4 password. An unknown slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelError((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelButtonEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorEnabled(android.databinding.ObservableField<Boolean> ViewModelErrorEnabled, int fieldId) {
        // Only a fieldId of 0 marks the slot dirty and returns true so that a rebind follows; any
        // other fieldId is ignored. The four handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(android.databinding.ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelError(android.databinding.ObservableField<String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonEnabled(android.databinding.ObservableField<Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(android.databinding.ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelErrorEnabledGet = false;
        boolean ViewModelButtonEnabledGet = false;
        boolean viewModelEnabledGet = false;
        String viewModelTextGet = null;
        String viewModelErrorGet = null;
        ClickListener viewModelUnlockAndroidViewViewOnClickListenerCom = null;
        android.databinding.ObservableField<Boolean> viewModelErrorEnabled = null;
        android.databinding.ObservableField<Boolean> ViewModelButtonEnabled = null;
        android.databinding.ObservableField<String> viewModelError = null;
        android.databinding.ObservableField<Boolean> viewModelEnabled = null;
        android.databinding.ObservableField<String> viewModelText = null;
        EnterPasswordViewModel viewModel = this.viewModel;

        // 0x7f covers all seven bits, and each block tests its own observable bit plus 0x20 and
        // 0x40. For example, a change to the password field alone sets 0x10. That matches 0x70 but
        // none of 0x61, 0x68, 0x64 or 0x62, so only the password is re-read and written into
        // passwordInput.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorEnabled
                    viewModelErrorEnabled = viewModel.isPasswordError();
                }
                // Registration runs whether or not the field is null, so slot 0 tracks the current
                // view model's field; a null field leaves the value false.
                updateRegistration(0, viewModelErrorEnabled);


                if (viewModelErrorEnabled != null) {
                    // read viewModel.errorEnabled.get()
                    viewModelErrorEnabledGet = ViewDataBinding.safeUnbox(viewModelErrorEnabled.get());
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    ViewModelButtonEnabled = viewModel.isPasswordValid();
                }
                updateRegistration(3, ViewModelButtonEnabled);


                if (ViewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.get()
                    ViewModelButtonEnabledGet = ViewDataBinding.safeUnbox(ViewModelButtonEnabled.get());
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getPasswordError();
                }
                updateRegistration(2, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGet = viewModelError.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.isInputEnabled();
                }
                updateRegistration(1, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled.get());
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.password
                    viewModelText = viewModel.getPassword();
                }
                updateRegistration(4, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.password.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel::unlock, reusing the cached listener
                    if (this.clickListener == null) {
                        this.clickListener = new ClickListener();
                    }
                    // The single cached listener is reused on every rebind and now forwards to the
                    // current view model. When the view model is null this branch is skipped and
                    // the listener variable stays null.
                    viewModelUnlockAndroidViewViewOnClickListenerCom = this.clickListener.setViewModel(viewModel);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            this.passwordInput.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The inverse watcher is attached only on a full rebind (0x40), not when the view
            // model changes, because it looks up the current viewModel field on every edit.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, passwordTextWatcher);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.passwordLayout.setError(viewModelErrorGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.passwordLayout.setErrorEnabled(viewModelErrorEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.button.setEnabled(ViewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no view model the listener here is null, which removes any click handler from
            // the button.
            this.button.setOnClickListener(viewModelUnlockAndroidViewViewOnClickListenerCom);
        }
    }

    public static class ClickListener implements View.OnClickListener {
        private EnterPasswordViewModel viewModel;

        public ClickListener setViewModel(EnterPasswordViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, which clears the handler.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onNextClick; the listener is only attached while a view
            // model is set.
            this.viewModel.onNextClick(arg0);
        }
    }
}
