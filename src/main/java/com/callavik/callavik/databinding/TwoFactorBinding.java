/*
 * Binds a two-factor code entry screen to a TwoFactorAuthViewModel in both directions. The code
 * flows from twoFaCode into the EditText, and typed text flows back through editTextCallback.
 * codeComplete enables the submit button, and loading switches between the progress bar and an
 * enabled input field. The view model and its three observable fields each hold a slot whose
 * change sets a dirty bit, and executeBindings clears the bits under the lock and rewrites only
 * the views whose masks match. The text watcher is attached only on a full invalidation, which the
 * constructor triggers.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.extensions.ObservableString;
import com.callavik.callavik.ui.onboarding.TwoFactorAuthViewModel;

public class TwoFactorBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.twofa_btn_container, 4);
    }
    // views
    public final ProgressBar progressBar;
    public final EditText codeEditText;
    public final LinearLayout buttonContainer;
    private final ConstraintLayout container;
    private final Button submitButton;
    // variables
    private TwoFactorAuthViewModel viewModel;
    // listeners
    private SubmitClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelTwoFaCodeGet = TextViewBindingAdapter.getTextString(codeEditText);
            TwoFactorAuthViewModel viewModel = TwoFactorBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableString viewModelTwoFaCode = viewModel.getTwoFaCode();
                boolean viewModelTwoFaCodeNotNull = viewModelTwoFaCode != null;
                if (viewModelTwoFaCodeNotNull) {
                    viewModelTwoFaCode.set(viewModelTwoFaCodeGet);
                }
            }
        }
    };
    /**
     * Dirty bits are 0x1 twoFaCode, 0x2 view model, 0x4 codeComplete, 0x8 loading and 0x10 full
     * invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public TwoFactorBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 twoFaCode, 1 the view model, 2 codeComplete and 3 loading.
        super(bindingComponent, root, 4);
        // Five views are collected. The button container reaches index 4 through viewsWithIds and
        // keeps its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[4];
        this.codeEditText = (EditText) bindings[1];
        this.codeEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask and is the only bit that installs the text watcher, so
                // each call also reattaches editTextCallback.
                mDirtyFlags = 0x10L;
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
        // 27 is the id of the bound view model variable
        if (27 == variableId) {
            setViewModel((TwoFactorAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TwoFactorAuthViewModel viewModel) {
        // Registered as slot 1, so a notification with id 0 from the view model sets 0x2, and
        // every field read depending on it is redone.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the slot given to updateRegistration for that value. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModel((TwoFactorAuthViewModel) object, fieldId);
            case 2 :
                return onChangeSubmitEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeProgressVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputText(ObservableString InputText, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // This only marks the bit. A non-zero fieldId is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TwoFactorAuthViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(ObservableBoolean SubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisible(ObservableBoolean ProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset share the lock, so changes during the pass set new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        // variable value
        String viewModelTwoFaCodeGet = null;
        TwoFactorAuthViewModel viewModel = TwoFactorBinding.this.viewModel;
        com.callavik.callavik.commons.extensions.ObservableString viewModelTwoFaCode = null;
        boolean viewModelProgressVisible = false;
        ObservableBoolean viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledGet = false;
        TwoFactorBinding.SubmitClickListener viewModelSubmitButtonClickListener = null;
        boolean viewModelProgressVisibleGet0 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask adds 0x2 and 0x10 to a field bit: 0x13 for twoFaCode, 0x16 for
            // codeComplete and 0x1a for loading. 0x12 covers the listener alone.
            if (((dirtyFlags & 0x13L) != 0)) {
                    // read viewModel.twoFaCode
                viewModelTwoFaCode = viewModel != null ? viewModel.getTwoFaCode() : null;
                updateRegistration(0, viewModelTwoFaCode);
                    // read viewModel.twoFaCode.get()
                viewModelTwoFaCodeGet = viewModelTwoFaCode != null ? viewModelTwoFaCode.get() : null;
            }
            if (((dirtyFlags & 0x12L) != 0)) {
                    // read viewModel != null
                if (viewModel != null) {
                    // click listener bound to viewModel
                    if (clickListener == null) {
                        clickListener = new SubmitClickListener();
                    }
                    viewModelSubmitButtonClickListener = clickListener.setValue(viewModel);
                }
            }
            if (((dirtyFlags & 0x16L) != 0)) {
                    // read viewModel.codeComplete
                viewModelSubmitEnabled = viewModel != null ? viewModel.getCodeComplete() : null;
                updateRegistration(2, viewModelSubmitEnabled);
                    // read viewModel.codeComplete.get()
                viewModelSubmitEnabledGet = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.get() : null);
            }
            if (((dirtyFlags & 0x1aL) != 0)) {
                    // read viewModel.loading
                ObservableBoolean viewModelProgressVisible0 = null;
                viewModelProgressVisible0 = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(3, viewModelProgressVisible0);
                    // read viewModel.loading.get()
                boolean viewModelProgressVisibleGet1 = false;
                // A missing view model or loading field reads as not loading.
                viewModelProgressVisibleGet1 = viewModelProgressVisible0 != null ? viewModelProgressVisible0.get() : false;
                    // read !viewModel.loading.get()
                boolean viewModelProgressVisibleGet = false;
                // Both the flag and its negation are kept. For example, loading true gives a
                // visible progress bar and a disabled EditText, and loading false gives the
                // reverse.
                viewModelProgressVisibleGet = !viewModelProgressVisibleGet1;
                    // read safeUnbox(viewModel.loading.get())
                viewModelProgressVisibleGet0 = ViewDataBinding.safeUnbox(viewModelProgressVisibleGet1);
                    // read safeUnbox(!viewModel.loading.get())
                viewModelProgressVisible = ViewDataBinding.safeUnbox(viewModelProgressVisibleGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            com.callavik.callavik.commons.ViewBindings.setVisible(this.progressBar, viewModelProgressVisibleGet0);
            this.codeEditText.setEnabled(viewModelProgressVisible);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // With no view model the listener is null, and the button's click listener is removed.
            this.submitButton.setOnClickListener(viewModelSubmitButtonClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.codeEditText, viewModelTwoFaCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only editTextCallback is supplied; the three null arguments leave the before, during
            // and after text-change hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextCallback);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private TwoFactorAuthViewModel value;
        public SubmitClickListener setValue(TwoFactorAuthViewModel value) {
            this.value = value;
            // A null result clears the button's listener. onClick depends on setValue having
            // received a non-null view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps on the submit button call onLoginClick on the bound view model.
            this.value.onLoginClick(arg0); 
        }
    }
}
