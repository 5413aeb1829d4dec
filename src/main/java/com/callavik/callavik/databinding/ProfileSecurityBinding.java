/*
 * Keeps a change-password form and a ChangePasswordViewModel in step in both directions. Setting
 * the model, or a change in any of its four observed fields, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings() then takes and clears those bits under the lock, pushes only the
 * affected values into the views, and re-registers each field it reads. Text typed into the two
 * EditTexts flows back through the two InverseBindingListener fields into the model's newPassword
 * and oldPassword fields. Clicks on the submit button go through one reused SubmitClickListener to
 * the model's changePassword method.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.profile.security.ChangePasswordViewModel;

public class ProfileSecurityBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are passed to mapBindings().
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block at the end. It maps button_container to slot 5, the only view
     * that mapBindings() locates by id.
     */
    private static final SparseIntArray sViewsWithIds;

    public final FrameLayout buttonContainer;
    public final EditText confirmInput;
    /**
     * The submit button, found in slot 4; executeBindings() gives it its click listener.
     */
    private final Button mboundView4;
    /**
     * The TextInputLayout in slot 2. It takes both the error text and the error-enabled state.
     */
    private final TextInputLayout mboundView6;
    public final ConstraintLayout rootLayout;
    public final EditText newPasswordEdittext;
    /**
     * Read without the lock by executeBindings() and by both inverse listeners. A null model
     * leaves every bound value null or false.
     */
    private ChangePasswordViewModel mViewModel;
    /**
     * Created on the first pass that has a non-null model, then pointed at each later model
     * instead of being replaced.
     */
    private SubmitClickListener mViewModelChangePasswordAndroidViewView;
    /**
     * Runs on edits in newPasswordEdittext and copies the text into the model's newPassword field, not
     * into oldPassword.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPasswordValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEdittext);
            ChangePasswordViewModel viewModel = mViewModel;
            // With no model or no newPassword field, the typed text is dropped and lives only in
            // the view.
            if ((viewModel != null ? 1 : null) != null) {
                ObservableField<String> newPassword = viewModel.getNewPassword();
                if ((newPassword != null ? 1 : null) != null) {
                    newPassword.set(newPasswordValue);
                }
            }

        }
    };
    /**
     * Counterpart for confirmInput: its edits go into the model's oldPassword field, with the same
     * null handling.
     */
    private InverseBindingListener confirmInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String oldPasswordValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
            ChangePasswordViewModel viewModel = mViewModel;
            if ((viewModel != null ? 1 : null) != null) {
                ObservableField<String> oldPassword = viewModel.getOldPassword();
                if ((oldPassword != null ? 1 : null) != null) {
                    oldPassword.set(oldPasswordValue);
                }
            }

        }
    };
    // bit 0: view model, bits 1-4: its observable fields, bit 5: full rebind
    private long mDirtyFlags;

    public ProfileSecurityBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots, 0 to 4, that onFieldChange dispatches.
        super(bindingComponent, root, 5);
        // -1 marks every bit dirty, but invalidateAll() at the end of the constructor overwrites
        // it with 32, so the first pass is a full rebind.
        this.mDirtyFlags = -1;
        // 6 is the number of view slots, 0 to 5. Slot 5 comes from sViewsWithIds and the rest from
        // the layout's binding tags, which the setTag(null) calls below clear once they have been
        // read.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonContainer = (FrameLayout) bindings[5];
        this.confirmInput = (EditText) bindings[1];
        this.confirmInput.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextInputLayout) bindings[2];
        this.mboundView6.setTag(null);
        this.newPasswordEdittext = (EditText) bindings[3];
        this.newPasswordEdittext.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR. Bit 5 alone already matches every mask in executeBindings(), e.g. 32 & 35 !=
            // 0.
            this.mDirtyFlags = 32;
        }
        // Schedules executeBindings() instead of running it now, so several changes made before it
        // runs merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() has cleared every bit.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 27 is accepted; any other id returns false and changes nothing.
        if (27 == variableId) {
            variableSet = true;
            setViewModel((ChangePasswordViewModel) variable);
        }
        return variableSet;
    }

    public void setViewModel(ChangePasswordViewModel ViewModel) {
        // Registers slot 0 on the new model, dropping the old one, so the model's later
        // notifications reach onChangeViewModel().
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 is part of every model-derived mask in executeBindings() (35, 37, 33, 41, 49),
            // so a new model refreshes every view.
            this.mDirtyFlags |= 1;
        }
        // Tells listeners on this binding that the variable with the id accepted in setVariable()
        // has changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match those passed in executeBindings(): 0 model, 1 error message, 2 submit-enabled, 3
        // newPassword, 4 oldPassword. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ChangePasswordViewModel) object, fieldId);
            case 1:
                return onChangeViewModelChangePasswordField((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelErrorEnabled((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelChangeConfirmField((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelChangeConfirmError((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ChangePasswordViewModel ViewModel, int fieldId) {
        // Only property id 0 marks bit 0. Returning true makes the base class schedule a rebind,
        // and any other id returns false, so no rebind follows.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same pattern for each field slot: property id 0 sets the slot's bit (slot 1 → 2, slot 2 → 4,
     * slot 3 → 8, slot 4 → 16), and anything else reports no change.
     */
    private boolean onChangeViewModelChangePasswordField(ObservableField<String> ViewModelChangePasswordField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelErrorEnabled(ObservableField<Boolean> ViewModelErrorEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelChangeConfirmField(ObservableField<String> ViewModelChangeConfirmField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelChangeConfirmError(ObservableField<String> ViewModelChangeConfirmError, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelChangePasswordFieldGet;
        SubmitClickListener viewModelChangePasswordAndroidViewView;
        String viewModelChangePasswordFieldGet2;
        String viewModelChangeConfirmFieldGet;
        boolean viewModelErrorEnabledGet;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChangePasswordViewModel viewModel = this.mViewModel;
        // 63 covers bits 0 to 5. When it does not match, the else branch only resets the locals,
        // and every later mask test fails too, so no view is touched.
        if ((63 & dirtyFlags) != 0) {
            ObservableField<String> viewModelChangePasswordField;

            // 35 = 32 | 2 | 1, so the error text is re-read on a full rebind, a new model or an
            // error-message change. A change to newPassword alone (8) gives 8 & 35 = 0 and leaves
            // it alone.
            if ((dirtyFlags & 35) != 0) {
                if (viewModel != null) {
                    viewModelChangePasswordField = viewModel.getErrorMessage();
                } else {
                    viewModelChangePasswordField = null;
                }
                // Re-registering on each pass moves slot 1's listener to the current model's
                // field, or clears it when there is no model.
                updateRegistration(1, viewModelChangePasswordField);
                if (viewModelChangePasswordField != null) {
                    viewModelChangePasswordFieldGet = viewModelChangePasswordField.get();
                } else {
                    viewModelChangePasswordFieldGet = null;
                }
            } else {
                viewModelChangePasswordFieldGet = null;
            }
            if ((dirtyFlags & 37) != 0) {
                ObservableField<Boolean> viewModelErrorEnabled;
                if (viewModel != null) {
                    viewModelErrorEnabled = viewModel.getSubmitEnabled();
                } else {
                    viewModelErrorEnabled = null;
                }
                updateRegistration(2, viewModelErrorEnabled);
                // safeUnbox turns a null Boolean into false, so with no model or no value the
                // error display is switched off.
                viewModelErrorEnabledGet = ViewDataBinding.safeUnbox(viewModelErrorEnabled != null ? viewModelErrorEnabled.get() : null);
            } else {
                viewModelErrorEnabledGet = false;
            }
            // A listener is built only on bit 0 or 5 with a non-null model. Otherwise null is
            // passed to setOnClickListener further down, which removes the button's handler.
            if (!((dirtyFlags & 33) == 0 || viewModel == null)) {
                if (this.mViewModelChangePasswordAndroidViewView == null) {
                    viewModelChangePasswordAndroidViewView = new SubmitClickListener();
                    this.mViewModelChangePasswordAndroidViewView = viewModelChangePasswordAndroidViewView;
                } else {
                    viewModelChangePasswordAndroidViewView = this.mViewModelChangePasswordAndroidViewView;
                }
                viewModelChangePasswordAndroidViewView = viewModelChangePasswordAndroidViewView.setViewModel(viewModel);
            } else {
                viewModelChangePasswordAndroidViewView = null;
            }
            // 41 = 32 | 8 | 1. Fills newPasswordEdittext from newPassword.
            if ((dirtyFlags & 41) != 0) {
                if (viewModel != null) {
                    viewModelChangePasswordField = viewModel.getNewPassword();
                } else {
                    viewModelChangePasswordField = null;
                }
                updateRegistration(3, viewModelChangePasswordField);
                if (viewModelChangePasswordField != null) {
                    viewModelChangePasswordFieldGet2 = viewModelChangePasswordField.get();
                } else {
                    viewModelChangePasswordFieldGet2 = null;
                }
            } else {
                viewModelChangePasswordFieldGet2 = null;
            }
            // 49 = 32 | 16 | 1. oldPassword supplies confirmInput's text.
            if ((dirtyFlags & 49) != 0) {
                if (viewModel != null) {
                    viewModelChangePasswordField = viewModel.getOldPassword();
                } else {
                    viewModelChangePasswordField = null;
                }
                updateRegistration(4, viewModelChangePasswordField);
                if (viewModelChangePasswordField != null) {
                    viewModelChangeConfirmFieldGet = viewModelChangePasswordField.get();
                } else {
                    viewModelChangeConfirmFieldGet = null;
                }
            } else {
                viewModelChangeConfirmFieldGet = null;
            }
        } else {
            viewModelChangePasswordFieldGet = null;
            viewModelErrorEnabledGet = false;
            viewModelChangePasswordFieldGet2 = null;
            viewModelChangeConfirmFieldGet = null;
            viewModelChangePasswordAndroidViewView = null;
        }
        // The writes below reuse the masks of the reads above, so each view is written only in a
        // pass that has just read its value.
        if ((dirtyFlags & 35) != 0) {
            this.mboundView6.setError(viewModelChangePasswordFieldGet);
        }
        if ((dirtyFlags & 37) != 0) {
            this.mboundView6.setErrorEnabled(viewModelErrorEnabledGet);
        }
        if ((dirtyFlags & 33) != 0) {
            this.mboundView4.setOnClickListener(viewModelChangePasswordAndroidViewView);
        }
        if ((dirtyFlags & 41) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEdittext, viewModelChangePasswordFieldGet2);
        }
        // Watchers are attached only on full rebinds. In that pass newPasswordEdittext is filled
        // before its watcher is attached, while confirmInput is filled afterwards, so its initial
        // text also runs through confirmInputandroidTextAttrChanged.
        if ((dirtyFlags & 32) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdittext, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.confirmInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 49) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelChangeConfirmFieldGet);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.button_container, 5);
    }

    /**
     * Forwards clicks on the submit button to the model. setViewModel() returns null for a null
     * model, and executeBindings() installs it only with a non-null model, so onClick() always has
     * a model to call.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private ChangePasswordViewModel mViewModel;

        public SubmitClickListener setViewModel(ChangePasswordViewModel value) {
            this.mViewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.mViewModel.changePassword(arg0);
        }
    }
}
