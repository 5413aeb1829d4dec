/*
 * Binds an SMS verification screen's views to a view model through Android data binding: a code
 * field, two link texts, a button and a progress bar. The view model and four of its observables
 * sit in numbered slots. Each change sets a dirty bit in dirtyFlags under a lock and requests a
 * rebind, and executeBindings later clears the bits and updates only the views whose mask matches.
 * Typed text flows back into the view model through an inverse-binding listener. Clicks reach the
 * view model through three cached listener objects that are pointed at the current view model on
 * each rebind.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.trade.deposit.SmsVerificationContract;

public class SmsVerificationBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button container is looked up by resource id, at index 6; the root and the
        // other five views are found by their binding tags.
        sViewsWithIds.put(R.id.sms_verification_btn_container, 6);
    }
    // views
    public final ProgressBar progressBar;
    private final ConstraintLayout rootLayout;
    private final Button resendButton;
    public final LinearLayout buttonContainer;
    public final TextView leftLinkText;
    public final EditText codeInput;
    public final TextView rightLinkText;
    // variables
    private SmsVerificationContract.SmsVerificationViewModelContract viewModel;
    // listeners
    private OnLeftLinkClickListener leftLinkListener;
    private OnRightLinkClickListener rightLinkListener;
    private OnResendClickListener resendListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeTextAttrChanged = new InverseBindingListener() {
        // Runs when the code field's text changes, giving the two-way half of the code binding.
        @Override
        public void onChange() {
            // Push the edited text back into the view model's code
            String viewModelCodeGet = TextViewBindingAdapter.getTextString(codeInput);
            // The field is read once into a local so both null checks and the write use the same
            // view model.
            SmsVerificationContract.SmsVerificationViewModelContract viewModel = SmsVerificationBinding.this.viewModel;
            // With no view model or no code field the edit is dropped silently.
            if ((viewModel != null)) {
                ObservableField<String> viewModelCode = viewModel.getSmsInput();
                if (viewModelCode != null) {
                    // This set notifies slot 1, which marks 0x2 and later re-applies the text;
                    // TextViewBindingAdapter.setText does not rewrite text equal to what is
                    // already shown, so this does not loop.
                    viewModelCode.set(viewModelCodeGet);
                }
            }
        }
    };
    // 0x1 view model, 0x2..0x10 its observables, 0x20 full rebind
    private long dirtyFlags = -1;

    public SmsVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots, local ids 0-4. Id n maps to dirty bit 1 << n: 0 view model, 1
        // code, 2 links enabled (resend), 3 button enabled (confirm), 4 loading.
        super(bindingComponent, root, 5);
        // Seven entries: index 0 is the root, indexes 1-5 are tagged views, and index 6 comes from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.progressBar = (ProgressBar) bindings[2];
        // Binding tags are cleared once the view is captured; buttonContainer keeps its tag
        // because it was found by id.
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resendButton = (Button) bindings[5];
        this.resendButton.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[6];
        this.leftLinkText = (TextView) bindings[3];
        this.leftLinkText.setTag(null);
        this.codeInput = (EditText) bindings[1];
        this.codeInput.setTag(null);
        this.rightLinkText = (TextView) bindings[4];
        this.rightLinkText.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the views reflect the view model and the text watcher is
        // attached.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x20 is part of every mask in
                // executeBindings, so all view updates run on the next pass.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 27 is the only one accepted; any other id returns false so the caller can
        // tell it was not handled here.
        if (27 == variableId) {
            setViewModel((SmsVerificationContract.SmsVerificationViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SmsVerificationContract.SmsVerificationViewModelContract ViewModel) {
        // Registers the new view model in slot 0 so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model re-reads all four observables and
            // re-registers slots 1-4 to them.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by slot number to the handler that sets that slot's dirty bit; an
        // unknown slot returns false and no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SmsVerificationContract.SmsVerificationViewModelContract) object, fieldId);
            case 1 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLinksEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsResendEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SmsVerificationContract.SmsVerificationViewModelContract ViewModel, int fieldId) {
        // Only fieldId 0 counts as a change here; notifications for any other property id return
        // false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLinksEnabled(ObservableBoolean ViewModelLinksEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsResendEnabled(ObservableBoolean ViewModelIsResendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        SmsVerificationContract.SmsVerificationViewModelContract viewModel = this.viewModel;
        ObservableField<String> viewModelCode = null;
        OnLeftLinkClickListener viewModelOnLeftLinkClickedViewModelObject = null;
        OnLeftLinkClickListener viewModelOnLeftLinkClickedViewModelObjectViewModel = null;
        ObservableBoolean viewModelLinksEnabled = null;
        OnResendClickListener viewModelOnResendAutoCodeClickedViewModelObject = null;
        OnRightLinkClickListener viewModelOnRightLinkClickedViewModelObject = null;
        ObservableBoolean viewModelIsResendEnabled = null;
        android.view.View.OnClickListener viewModelOnResendAutoCodeClickedViewModelObjectViewModel = null;
        boolean viewModelLinksEnabledBoolean = false;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsResendEnabledBoolean = false;
        OnRightLinkClickListener viewModelOnRightLinkClickedViewModelObjectViewModel = null;
        boolean viewModelIsLoadingBoolean = false;
        boolean viewModelIsLoadingBooleanNot = false;
        // 0x3f covers all six bits; the inner tests use masks made of one slot's bit plus 0x1 and
        // 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (((dirtyFlags & 0x21L) != 0)) {
                // Each listener object is created once and reused, only having its view model
                // replaced; with no view model the three locals stay null.
                if((viewModel) != null) {
                    if (leftLinkListener == null) {
                        viewModelOnLeftLinkClickedViewModelObject = (leftLinkListener = new OnLeftLinkClickListener());
                    }
                    else {
                        viewModelOnLeftLinkClickedViewModelObject = leftLinkListener;
                    }
                    viewModelOnLeftLinkClickedViewModelObjectViewModel = viewModelOnLeftLinkClickedViewModelObject.setValue(viewModel);
                    if (rightLinkListener == null) {
                        viewModelOnRightLinkClickedViewModelObject = (rightLinkListener = new OnRightLinkClickListener());
                    }
                    else {
                        viewModelOnRightLinkClickedViewModelObject = rightLinkListener;
                    }
                    viewModelOnRightLinkClickedViewModelObjectViewModel = viewModelOnRightLinkClickedViewModelObject.setValue(viewModel);
                    if (resendListener == null) {
                        viewModelOnResendAutoCodeClickedViewModelObject = (resendListener = new OnResendClickListener());
                    }
                    else {
                        viewModelOnResendAutoCodeClickedViewModelObject = resendListener;
                    }
                    viewModelOnResendAutoCodeClickedViewModelObjectViewModel = viewModelOnResendAutoCodeClickedViewModelObject.setValue(viewModel);
                }
            }
            if (((dirtyFlags & 0x23L) != 0)) {
                if((viewModel) != null) {
                    viewModelCode = viewModel.getSmsInput();
                }
                // Passing the new observable, or null when there is no view model, moves slot 1's
                // registration off whatever it watched before.
                updateRegistration(1, viewModelCode);
                if((viewModelCode) != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                if((viewModel) != null) {
                    // The getResendEnabled value drives the enabled state of both link texts.
                    viewModelLinksEnabled = viewModel.getResendEnabled();
                }
                updateRegistration(2, viewModelLinksEnabled);
                viewModelLinksEnabledBoolean = ViewDataBinding.safeUnbox(viewModelLinksEnabled != null ? viewModelLinksEnabled.get() : false);
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                if((viewModel) != null) {
                    // The getConfirmEnabled value drives the enabled state of resendButton.
                    viewModelIsResendEnabled = viewModel.getConfirmEnabled();
                }
                updateRegistration(3, viewModelIsResendEnabled);
                viewModelIsResendEnabledBoolean = ViewDataBinding.safeUnbox(viewModelIsResendEnabled != null ? viewModelIsResendEnabled.get() : false);
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                if((viewModel) != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(4, viewModelIsLoading);
                // A single get feeds both outputs, so the progress bar and the code field never
                // disagree; a missing observable counts as not loading.
                boolean viewModelIsLoadingGet = viewModelIsLoading != null ? viewModelIsLoading.get() : false;
                viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                viewModelIsLoadingBooleanNot = ViewDataBinding.safeUnbox(!viewModelIsLoadingGet);
            }
        }
        // Example: isLoading becomes true, so only 0x10 is dirty; 0x10 & 0x31 is nonzero, so the
        // progress bar is shown and the code field is disabled, while the masks 0x21, 0x29, 0x25
        // and 0x23 all give zero and skip their updates.
        if ((dirtyFlags & 0x31L) != 0) {
            com.callavik.callavik.commons.ViewBindings.setVisible(this.progressBar, viewModelIsLoadingBoolean);
            this.codeInput.setEnabled(viewModelIsLoadingBooleanNot);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // When the view model is null these locals are null, so the clicks are removed from
            // all three views.
            this.resendButton.setOnClickListener(viewModelOnResendAutoCodeClickedViewModelObjectViewModel);
            this.leftLinkText.setOnClickListener(viewModelOnLeftLinkClickedViewModelObjectViewModel);
            this.rightLinkText.setOnClickListener(viewModelOnRightLinkClickedViewModelObjectViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.resendButton.setEnabled(viewModelIsResendEnabledBoolean);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.leftLinkText.setEnabled(viewModelLinksEnabledBoolean);
            this.rightLinkText.setEnabled(viewModelLinksEnabledBoolean);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher does not depend on the view model, so it is attached only on a full
            // rebind (0x20).
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnLeftLinkClickListener implements android.view.View.OnClickListener{
        private SmsVerificationContract.SmsVerificationViewModelContract viewModel;
        /**
         * Stores the view model and returns itself, or null for a null value, so the result can be
         * handed straight to setOnClickListener.
         */
        public OnLeftLinkClickListener setValue(SmsVerificationContract.SmsVerificationViewModelContract value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            // A tap on leftLinkText calls onResendSmsClick on the stored view model.
            this.viewModel.onResendSmsClick(view);
        }
    }
    public static class OnRightLinkClickListener implements android.view.View.OnClickListener{
        private SmsVerificationContract.SmsVerificationViewModelContract viewModel;
        /**
         * Same contract as OnLeftLinkClickListener.setValue: null in gives null out.
         */
        public OnRightLinkClickListener setValue(SmsVerificationContract.SmsVerificationViewModelContract value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            // A tap on rightLinkText calls onResendVoiceClick on the stored view model.
            this.viewModel.onResendVoiceClick(view);
        }
    }
    public static class OnResendClickListener implements android.view.View.OnClickListener{
        private SmsVerificationContract.SmsVerificationViewModelContract viewModel;
        /**
         * Same contract as the other setValue methods: null in gives null out.
         */
        public OnResendClickListener setValue(SmsVerificationContract.SmsVerificationViewModelContract value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            // A tap on resendButton calls onConfirmClick on the stored view model.
            this.viewModel.onConfirmClick(view);
        }
    }
}
