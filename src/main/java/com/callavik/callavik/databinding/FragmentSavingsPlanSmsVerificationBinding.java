/*
 * Keeps the views of the SMS code form in step with a SavingsPlanSmsViewModel through the data
 * binding framework. Setters and observable changes set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits were set. The code input also writes back, through an inverse listener on its text.
 * Every read and write of dirtyFlags after construction synchronizes on the binding.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsViewModel;

/**
 * Binds a SavingsPlanSmsViewModel to the savings plan SMS code form: the code input (two-way),
 * the progress bar, the two resend links and the confirm button.
 * Bits: 0x1 view model, 0x2 sms input, 0x4 input enabled, 0x8 in progress, 0x10 resend enabled,
 * 0x20 first full pass.
 */
public class FragmentSavingsPlanSmsVerificationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    public final EditText codeInput;
    public final ProgressBar progressBar;
    private final TextView resendSmsText;
    private final TextView resendVoiceText;
    private final Button confirmButton;
    // variables
    private SavingsPlanSmsViewModel viewModel;
    /**
     * -1 leaves every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1L;
    // Copies what is typed into the view model's smsInput.
    private final InverseBindingListener codeInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field each time, so typing reaches whichever view model is bound now; with
            // none bound, the text is not copied anywhere.
            SavingsPlanSmsViewModel viewModel = FragmentSavingsPlanSmsVerificationBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.getSmsInput().set(TextViewBindingAdapter.getTextString(codeInput));
            }
        }
    };

    public FragmentSavingsPlanSmsVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 unused, 1 sms input, 2 input enabled, 3 in progress, 4 resend enabled.
        super(bindingComponent, root, 5);
        // 6 is the count of bound views, so bindings holds indexes 0 to 5, one per view field
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeInput = (EditText) bindings[1];
        this.codeInput.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.resendSmsText = (TextView) bindings[3];
        this.resendSmsText.setTag(null);
        this.resendVoiceText = (TextView) bindings[4];
        this.resendVoiceText.setTag(null);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, but every mask in executeBindings includes it, so the coming pass
            // refreshes all views, wires the clicks and attaches the text watcher.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 27 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // false tells the caller this binding has no variable with that id.
        if (27 == variableId) {
            setViewModel((SavingsPlanSmsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SavingsPlanSmsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask but the watcher's, so a new view model re-registers its
            // four observables, rewires the clicks and refreshes every view without attaching the
            // watcher again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) needs a rebind; slot n owns bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            // For example, a change to inProgress in slot 3 sets 1 << 3 = 0x8, so only the
            // progress bar block, mask 0x29, runs on the next pass.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under one lock means a change arriving during the pass
            // sets fresh bits and gets a later pass of its own instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SavingsPlanSmsViewModel viewModel = this.viewModel;
        ObservableField<String> smsInput = null;
        ObservableBoolean inputEnabled = null;
        ObservableBoolean inProgress = null;
        ObservableBoolean resendEnabled = null;
        if (viewModel != null) {
            smsInput = viewModel.getSmsInput();
            inputEnabled = viewModel.getInputEnabled();
            inProgress = viewModel.getInProgress();
            resendEnabled = viewModel.getResendEnabled();
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // updateRegistration moves slot 1's listener from the previous smsInput to this one,
            // so a replaced field no longer marks the binding dirty; passing null just unregisters
            // it.
            updateRegistration(1, smsInput);
            // TextViewBindingAdapter.setText leaves the input untouched when its text already
            // equals the value, so text the watcher just copied back does not re-set the field.
            TextViewBindingAdapter.setText(this.codeInput, smsInput != null ? smsInput.get() : null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            updateRegistration(2, inputEnabled);
            // inputEnabled drives the confirm button; with no view model or field, the button
            // stays disabled.
            this.confirmButton.setEnabled(inputEnabled != null && inputEnabled.get());
        }
        if ((dirtyFlags & 0x29L) != 0) {
            updateRegistration(3, inProgress);
            this.progressBar.setVisibility(inProgress != null && inProgress.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            updateRegistration(4, resendEnabled);
            boolean enabled = resendEnabled != null && resendEnabled.get();
            this.resendSmsText.setEnabled(enabled);
            this.resendVoiceText.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // With no view model the clicks are removed.
            this.resendSmsText.setOnClickListener(viewModel == null ? null : viewModel::onResendSmsClicked);
            this.resendVoiceText.setOnClickListener(viewModel == null ? null : viewModel::onResendVoiceClicked);
            this.confirmButton.setOnClickListener(viewModel == null ? null : viewModel::onConfirmClicked);
        }
        // The watcher is attached once, on the first full pass.
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the inverse listener is passed, so each text change just runs
            // codeInputTextChanged.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeInputTextChanged);
        }
    }
}
