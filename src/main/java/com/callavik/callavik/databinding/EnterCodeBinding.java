/*
 * Binds the two-factor code display screen to an EnterCodeViewModel. One observable string, read
 * through getCode, is shown in the code TextView, and three click listeners send taps on the next
 * button, the icon and the message text to the view model. It uses the same dirty-bit scheme as
 * the other bindings here: bit 0x1 for the code field, 0x2 for the view model and 0x4 for a full
 * invalidate. The binding is one-way; no view writes values back into the view model.
 */
package com.callavik.callavik.databinding;

import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel;

public class EnterCodeBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("UnusedDeclaration")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("UnusedDeclaration")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // buttoncontainer has no bound value. This entry places it at index 5 of the bindings
        // array, where the constructor reads it.
        sViewsWithIds.put(R.id.buttoncontainer, 5);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Public; executeBindings writes the view model's code string into it.
     */
    public final android.widget.TextView code;
    public final android.widget.FrameLayout buttonContainer;
    private final android.widget.TextView messageText;
    private final android.widget.Button nextButton;
    private final android.widget.ImageView iconView;
    // variables
    private EnterCodeViewModel viewModel;
    // listeners
    private FirstClickListener firstClickListener;
    private SecondClickListener secondClickListener;
    /**
     * All three listeners are created on the first pass with a non-null view model and reused
     * afterwards, re-pointed at each new view model.
     */
    private ThirdClickListener thirdClickListener;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 27 is handled; any other id returns false.
        switch(variableId) {
            case 27 :
                setViewModel((EnterCodeViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(EnterCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 lies in both update masks (0x6 and 0x7), so a new view model refreshes the
            // listeners and the code text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also lies in both masks, so this bit alone forces a full pass.
                mDirtyFlags = 0x4L;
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

    public EnterCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, id 0, for the code field. mapBindings collects six views.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonContainer = (android.widget.FrameLayout) bindings[5];
        this.code = (android.widget.TextView) bindings[2];
        this.code.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.nextButton = (android.widget.Button) bindings[4];
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onTitleTextChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleTextChanged(android.databinding.ObservableField<String> TitleText, int fieldId) {
        // A whole-value change on the code field (fieldId 0) sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass get their
        // own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextViewModelTitleText = null;
        com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        FirstClickListener nextClickListener = null;
        SecondClickListener iconClickListener = null;
        ThirdClickListener messageClickListener = null;

        // There is a single field and 0x7 covers all three bits, so the code text is re-read
        // whenever any bit is pending.
        if ((dirtyFlags & 0x7L) != 0) {


            // The listeners change only with the view model or a full invalidate.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        if (firstClickListener == null) {
                            firstClickListener = new FirstClickListener();
                        }
                        nextClickListener = firstClickListener.withViewModel(viewModel);
                        if (secondClickListener == null) {
                            secondClickListener = new SecondClickListener();
                        }
                        iconClickListener = secondClickListener.withViewModel(viewModel);
                        if (thirdClickListener == null) {
                            thirdClickListener = new ThirdClickListener();
                        }
                        messageClickListener = thirdClickListener.withViewModel(viewModel);
                    }
            }

            if (viewModel != null) {
                // read viewModel.TitleText
                viewModelTitleText = viewModel.getCode();
            }
            // Points slot 0's listener at the current code field, or drops it when the view model
            // is null.
            updateRegistration(0, viewModelTitleText);


            // A missing field leaves the text null, so the view is cleared.
            if (viewModelTitleText != null) {
                // read viewModel.TitleText.get()
                titleTextViewModelTitleText = viewModelTitleText.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Null listeners, from a null view model, remove the click handlers.
            this.messageText.setOnClickListener(messageClickListener);
            this.iconView.setOnClickListener(iconClickListener);
            this.nextButton.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a code change sets only 0x1. 0x1 & 0x6 is zero, so the listeners are left
            // alone, but 0x1 & 0x7 is non-zero, so the new code is shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.code, titleTextViewModelTitleText);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel value;
        public FirstClickListener withViewModel(com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the view ends up with no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the next button's click to onNextClick.
            this.value.onNextClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel value;
        public SecondClickListener withViewModel(com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a tap on the icon to onCopyClick.
            this.value.onCopyClick(arg0);
        }
    }
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel value;
        public ThirdClickListener withViewModel(com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a tap on the message text to onOpenAuthenticatorClick.
            this.value.onOpenAuthenticatorClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.TitleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
