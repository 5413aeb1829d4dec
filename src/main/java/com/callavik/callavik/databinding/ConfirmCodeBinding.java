/*
 * Binds a two-factor code confirmation screen to a ConfirmCodeViewModel. Four observable fields
 * (button text, verification code, lost-access text and code validity) are pushed into a message
 * TextView, a confirm Button and a CodeView, and taps on the button and the message go back to the
 * view model. Changes are tracked as bits in mDirtyFlags: observable callbacks and setViewModel
 * set bits and request a rebind, and executeBindings takes and clears the bits, then refreshes
 * only the views whose masks match. Three inverse listeners copy text from the message, the button
 * and the code view back into the matching observable fields. With a null view model, every bound
 * text becomes null, the button is disabled and both click handlers are cleared.
 */
package com.callavik.callavik.databinding;

import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel;

public class ConfirmCodeBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("UnusedDeclaration")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("UnusedDeclaration")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // buttoncontainer carries no bound value. This entry makes mapBindings store it at index 4
        // of the bindings array, and the constructor reads it back from there as buttonContainer.
        sViewsWithIds.put(R.id.buttoncontainer, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Public, but never touched by executeBindings: it has no bound values.
     */
    public final android.widget.FrameLayout buttonContainer;
    private final android.widget.TextView messageText;
    private final android.widget.Button confirmButton;
    /**
     * Public so callers can reach the input directly. It is also filled by executeBindings and
     * read back by codeCallback.
     */
    public final com.callavik.callavik.ui.custom.input.CodeView codeView;
    // variables
    private ConfirmCodeViewModel viewModel;
    // listeners
    private FirstClickListener firstClickListener;
    /**
     * Both click listeners are created on the first pass that has a non-null view model. After
     * that the same instances are reused and only re-pointed at each new view model.
     */
    private SecondClickListener secondClickListener;

    /**
     * Only variable id 27 is handled. It is routed to setViewModel and returns true; any other id
     * returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 27 :
                setViewModel((ConfirmCodeViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x10 marks the view model itself as changed. Every update mask in executeBindings except
     * the watcher mask includes 0x10, so a new view model refreshes all texts, the enabled state
     * and both listeners. notifyPropertyChanged tells observers of this binding about the swap,
     * and requestRebind schedules executeBindings.
     */
    public void setViewModel(ConfirmCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. 0x20 is part of every mask in
                // executeBindings, so this single bit forces a full pass, and it is the only bit
                // that attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ConfirmCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable registration slots, ids 0 to 3, matching
        // updateRegistration and onFieldChange. mapBindings then collects the layout's 5 views
        // into an array indexed by position.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonContainer = (android.widget.FrameLayout) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[3];
        this.confirmButton.setTag(null);
        this.codeView = (com.callavik.callavik.ui.custom.input.CodeView) bindings[2];
        this.codeView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Requests the first pass. Views are filled either with the view model's values or, if
        // none is set yet, with null and false defaults.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the button text, 1 the code,
        // 2 the lost-access text and 3 the validity flag. Returning true makes the superclass
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onButtonTextChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onCodeTextChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onTitleTextChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onEnabledChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonTextChanged(android.databinding.ObservableField<String> ButtonText, int fieldId) {
        // Only fieldId 0, which ObservableField.set reports for a whole-value change, marks bit
        // 0x1. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeTextChanged(android.databinding.ObservableField<String> CodeText, int fieldId) {
        // Same rule as the button text, with bit 0x2 for the verification code.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleTextChanged(android.databinding.ObservableField<String> TitleText, int fieldId) {
        // Bit 0x4 for the lost-access text shown in messageText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(android.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
        // Bit 0x8 for the code-valid flag that enables the confirm button.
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonTextViewModelButtonText = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        java.lang.String codeTextViewModelCodeText = null;
        java.lang.String titleTextViewModelTitleText = null;
        com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        boolean viewModelEnabledGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelCodeText = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        FirstClickListener confirmClickListener = null;
        SecondClickListener messageClickListener = null;

        // 0x3f is the union of all six bits. When none is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is button text (0x1) plus view model (0x10) plus full invalidate (0x20). After
            // setViewModel only 0x10 is set; 0x10 & 0x31 is non-zero, so the button-text field is
            // fetched again.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ButtonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                // Moves slot 0's change listener to the current field. If the view model is null,
                // the field stays null and any earlier listener on this slot is dropped.
                updateRegistration(0, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.ButtonText.get()
                    buttonTextViewModelButtonText = viewModelButtonText.get();
                }
            }
            // Same scheme for the code: 0x32 is code (0x2) plus view model plus full invalidate.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.CodeText
                    viewModelCodeText = viewModel.getVerificationCode();
                }
                updateRegistration(1, viewModelCodeText);


                if (viewModelCodeText != null) {
                    // read viewModel.CodeText.get()
                    codeTextViewModelCodeText = viewModelCodeText.get();
                }
            }
            // 0x34 covers the lost-access text.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.TitleText
                    viewModelTitleText = viewModel.getLostAccessText();
                }
                updateRegistration(2, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.TitleText.get()
                    titleTextViewModelTitleText = viewModelTitleText.get();
                }
            }
            // 0x38 covers the validity flag.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Enabled
                    viewModelEnabled = viewModel.isCodeValid();
                }
                updateRegistration(3, viewModelEnabled);


                // safeUnbox turns a null Boolean into false, so an unset flag keeps the button
                // disabled.
                if (viewModelEnabled != null) {
                    // read viewModel.Enabled.get()
                    viewModelEnabledGet = safeUnbox(viewModelEnabled.get());
                }
            }
            // The listeners depend only on the view model. A change to a field alone (bits 0x1 to
            // 0x8) never rebuilds them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        if (firstClickListener == null) {
                            firstClickListener = new FirstClickListener();
                        }
                        // Re-points the cached listener instead of allocating a new one on each
                        // pass.
                        confirmClickListener = firstClickListener.withViewModel(viewModel);
                        if (secondClickListener == null) {
                            secondClickListener = new SecondClickListener();
                        }
                        messageClickListener = secondClickListener.withViewModel(viewModel);
                    }
            }
        }
        // When the view model is null, both listeners stay null here, which removes the click
        // handlers.
        if ((dirtyFlags & 0x30L) != 0) {

            this.messageText.setOnClickListener(messageClickListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
        // On the first pass the text is set before the watcher below is attached, so the initial
        // value is not sent back through titleCallback.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, titleTextViewModelTitleText);
        }
        // Only the full-invalidate bit reaches this block. The watchers are installed on the first
        // pass and after invalidateAll, not on a view-model swap.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmButton, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buttonCallback);
            ViewBindings.bindCodeWatcher(this.codeView, codeCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // False unless the view model, its flag and the flag's value are all present and true.
            this.confirmButton.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, buttonTextViewModelButtonText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Hands codeView and the current code string to the ViewBindings helper whenever the
            // code field or the view model changes.
            ViewBindings.getCodeText(this.codeView, codeTextViewModelCodeText);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel value;
        /**
         * Returns null for a null view model, so setOnClickListener receives null and the view
         * gets no handler.
         */
        public FirstClickListener withViewModel(com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the confirm button's click to onConfirmClick.
            this.value.onConfirmClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel value;
        public SecondClickListener withViewModel(com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends taps on the message text to onHelpClick.
            this.value.onHelpClick(arg0);
        }
    }
    private android.databinding.InverseBindingListener titleCallback = new android.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Reads messageText's current text. It is stored in the lost-access field only when
            // both the view model and that field are non-null; otherwise the text is dropped.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ConfirmCodeBinding.this.messageText);
            com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel viewModel = ConfirmCodeBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.TitleText
            android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
            // viewModel.TitleText != null
            boolean viewModelTitleTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitleText = viewModel.getLostAccessText();

                viewModelTitleTextJavaLangObjectNull = (viewModelTitleText) != (null);
                if (viewModelTitleTextJavaLangObjectNull) {




                    // This set fires onTitleTextChanged and a rebind, where setText finds the same
                    // text already shown.
                    viewModelTitleText.set((callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener buttonCallback = new android.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Same inverse path, from the confirm button's text into the button-text field.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ConfirmCodeBinding.this.confirmButton);
            com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel viewModel = ConfirmCodeBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ButtonText != null
            boolean viewModelButtonTextJavaLangObjectNull = false;
            // viewModel.ButtonText
            android.databinding.ObservableField<java.lang.String> viewModelButtonText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelButtonText = viewModel.getButtonText();

                viewModelButtonTextJavaLangObjectNull = (viewModelButtonText) != (null);
                if (viewModelButtonTextJavaLangObjectNull) {




                    viewModelButtonText.set((callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener codeCallback = new android.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Reads the CodeView's text and copies it into the verification-code field under the
            // same null checks, which then triggers onCodeTextChanged.
            java.lang.String callbackArg_0 = ConfirmCodeBinding.this.codeView.getText();
            com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel viewModel = ConfirmCodeBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.CodeText
            android.databinding.ObservableField<java.lang.String> viewModelCodeText = null;
            // viewModel.CodeText != null
            boolean viewModelCodeTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeText = viewModel.getVerificationCode();

                viewModelCodeTextJavaLangObjectNull = (viewModelCodeText) != (null);
                if (viewModelCodeTextJavaLangObjectNull) {




                    viewModelCodeText.set((callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ButtonText
        flag 1 (0x2L): viewModel.CodeText
        flag 2 (0x4L): viewModel.TitleText
        flag 3 (0x8L): viewModel.Enabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
