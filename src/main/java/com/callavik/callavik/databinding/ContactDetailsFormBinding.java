/*
 * Binds a password-entry form to a ResetPasswordViewModel. The view model's error message and
 * valid flag drive the TextInputLayout's error display, and its newPassword field fills the
 * EditText, while typing flows back into that field through an inverse listener. Setting the view
 * model, or a change in any observed field, marks a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask overlaps
 * them. The submit button forwards clicks to the view model's onSubmitClick through a cached
 * SubmitClickListener.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.onboarding.ResetPasswordViewModel;

public class ContactDetailsFormBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids that carry no binding expressions into slots 4 and 5 of the array
     * mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout buttonContainer;
    public final EditText newPasswordEdittext;
    public final ScrollView contactEditFormScrollView;
    /**
     * Created on the first pass that has a non-null view model and reused afterwards; each pass
     * only replaces the view model it points at.
     */
    private SubmitClickListener clickListener;
    private final RelativeLayout rootLayout;
    private final TextInputLayout inputLayout;
    private final Button submitButton;
    /**
     * Bit layout: 1 view model, 2 error message, 4 password valid flag, 8 new password, 16 full
     * invalidation. It starts with every bit set until the constructor's invalidateAll narrows it
     * to 16.
     */
    private long dirtyFlags = -1;
    private ResetPasswordViewModel viewModel;
    /**
     * Two-way binding that copies what the user types into the view model's newPassword field. It
     * does nothing while the view model or that field is null.
     */
    private InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse Binding Event Handlers
            String enteredText = TextViewBindingAdapter.getTextString(newPasswordEdittext);

            ResetPasswordViewModel resetPasswordViewModel = viewModel;
            if (resetPasswordViewModel != null) {

                ObservableField<String> password3 = resetPasswordViewModel.getNewPassword();
                if (password3 != null) {
                    // Setting the field notifies the registration in slot 3, which marks bit 8, so
                    // the next pass writes this same text back through setText.
                    password3.set(enteredText);
                }

            }
        }
    };


    public ContactDetailsFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable registration slots; slots 0 to 3 match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Six views: the four bound ones fill slots 0 to 3 and the two id-only views fill slots 4
        // and 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonContainer = (FrameLayout) bindings[5];
        this.contactEditFormScrollView = (ScrollView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the bound views have their tags reset to null after mapping; the id-only views at
        // slots 4 and 5 keep theirs.
        this.rootLayout.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        this.newPasswordEdittext = (EditText) bindings[2];
        this.newPasswordEdittext.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which installs the text watcher and applies every value.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_edit_form_sv, 4);
        sViewsWithIds.put(R.id.contact_details_button_container, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing collapses any pending bits into 16, and since every mask
            // in executeBindings includes 16, every binding step runs again.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (27 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ResetPasswordViewModel viewModel) {
        // Registers the view model itself in slot 0 so its change notifications reach
        // onChangeViewModel; a new object replaces the earlier registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Bit 1 is set before the rebind request, so the pass re-reads all three fields and
        // rebuilds the click listener.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // The first argument is the slot given to updateRegistration, the last is the id of the
        // field that changed.
        switch (i) {
            case 0: {
                return onChangeViewModel((ResetPasswordViewModel) o, i1);
            }
            case 1: {
                return onChangeViewModelError((ObservableField<String>) o, i1);
            }
            case 2: {
                return onChangeViewModelErrorEnabled((ObservableField<Boolean>) o, i1);
            }
            case 3: {
                return onChangeViewModelText((ObservableField<String>) o, i1);
            }

            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets the bit and returns true; any other id returns false and leaves the
     * flags as they were. The three handlers below follow the same rule for bits 2, 4 and 8.
     */
    private boolean onChangeViewModel(ResetPasswordViewModel resetPasswordViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelError(ObservableField<String> errormessage, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorEnabled(ObservableField<Boolean> password_valid, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> password, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;

            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults apply when the view model or a field is null: no error text, error
        // display off, no click listener and null text.
        Boolean error = false;
        ObservableField<Boolean> password_valid = null;
        String viewmodel_errormessagegetValue = null;
        SubmitClickListener viewModelKt = null;
        long dirtyFlags = 0;
        Boolean password_validgetValue = false;
        ObservableField<String> errormessage = null;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = this.viewModel;

        ObservableField<String> password3 = null;
        String passwordgetValue = null;

        // 31 covers every bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 31) != 0) {

            // 17 is 16 plus 1, so the listener is rebuilt only on a full invalidation or a new
            // view model, not on field changes.
            if ((dirtyFlags & 17) != 0) {

                if (viewModel != null) {
                    // read viewModelKt
                    viewModelKt = clickListener;
                    if (viewModelKt == null) {
                        viewModelKt = new SubmitClickListener();
                        clickListener = viewModelKt;
                    }

                    // With a non-null view model this returns the cached listener. With a null
                    // view model, viewModelKt stays null and the button's listener is cleared
                    // below.
                    viewModelKt = viewModelKt.withViewModel(viewModel);
                }
            }

            // 19 is 16, 2 and 1. If only the error message changed, dirtyFlags is 2: 2 & 19 = 2
            // refreshes the error text, while 2 & 21 and 2 & 25 are both 0, so the enabled flag
            // and the EditText are left alone.
            if ((dirtyFlags & 19) != 0) {
                if (viewModel != null) {
                    // read viewModelErrorMessage
                    errormessage = viewModel.getErrorMessage();
                }
                // Re-registering slot 1 moves observation to whichever field the current view
                // model returns, or drops it when that is null.
                updateRegistration(1, errormessage);


                if (errormessage != null) {
                    // read viewModelErrorMessageGetValue
                    viewmodel_errormessagegetValue = errormessage.get();
                }
            }

            if ((dirtyFlags & 21) != 0) {

                if (viewModel != null) {
                    // read viewModelPasswordValid
                    password_valid = viewModel.getPasswordValid();
                }
                updateRegistration(2, password_valid);


                if (password_valid != null) {
                    // read viewModelPasswordValidGetValue
                    password_validgetValue = password_valid.get();
                }
                // safeUnbox turns a null value into false, so a missing flag disables the error
                // display.
                error = safeUnbox(password_validgetValue);
            }

            // 25 is 16, 8 and 1: the EditText text is re-read when newPassword changes, when the
            // view model changes, or on full invalidation.
            if ((dirtyFlags & 25) != 0) {

                if (viewModel != null) {
                    // read viewModelPassword
                    password3 = viewModel.getNewPassword();
                }
                updateRegistration(3, password3);


                if (password3 != null) {
                    // read viewModelPasswordGetValue
                    passwordgetValue = password3.get();
                }
            }
        }
        // Each view write uses the same mask as its read, so a view is touched only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 19) != 0) {

            this.inputLayout.setError(viewmodel_errormessagegetValue);
        }
        if ((dirtyFlags & 21) != 0) {

            this.inputLayout.setErrorEnabled(error);
        }
        if ((dirtyFlags & 17) != 0) {

            this.submitButton.setOnClickListener(viewModelKt);
        }
        if ((dirtyFlags & 25) != 0) {

            TextViewBindingAdapter.setText(this.newPasswordEdittext, passwordgetValue);
        }
        // Only bit 16 attaches the watcher, so it is installed by invalidateAll and not on every
        // field change.
        if ((dirtyFlags & 16) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.newPasswordEdittext, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, editTextAttrChanged);
        }

    }

    /**
     * Holds the view model last given to withViewModel; onClick passes the clicked view to that
     * view model's onSubmitClick.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private ResetPasswordViewModel viewModel;

        public SubmitClickListener withViewModel(ResetPasswordViewModel value) {
            viewModel = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which then removes the listener.
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(View arg0) {
            viewModel.onSubmitClick(arg0);
        }

    }

}
