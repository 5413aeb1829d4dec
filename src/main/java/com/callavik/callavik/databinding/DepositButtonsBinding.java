/*
 * Binds a deposit view model to a panel that holds an icon, a progress bar, a title, and confirm
 * and cancel buttons, and refreshes only the views whose inputs have changed. setViewModel and the
 * onChange handlers set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and reads from the view model only what each set bit
 * needs. The view model sits in observable slot 0, and three ObservableBoolean values it returns
 * sit in slots 1 to 3. Button clicks go through two cached listener objects that forward to the
 * view model.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.trade.deposit.DepositPaymentContract;

public class DepositButtonsBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only views that belong to this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two ids map to array indices 6 and 7 from mapBindings; the other six views are
        // located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_input_container, 6);
        sViewsWithIds.put(R.id.button_container, 7);
    }
    // views
    public final LinearLayout buttonContainer;
    public final RelativeLayout loginInputContainer;
    /**
     * Views 0 to 5 receive bound values; they are private, so only this class writes to them.
     */
    private final FrameLayout root;
    private final ImageView icon;
    private final ProgressBar progressBar;
    private final TextView title;
    private final Button confirmButton;
    private final Button cancelButton;
    // variables
    private DepositPaymentContract.DepositViewModel viewModel;
    /**
     * The listener is created on the first bind that has a view model and is reused afterwards;
     * bindViewModel points it at the current view model.
     */
    private CancelClickListener cancelClickListener;
    private ConfirmClickListener confirmClickListener;

    public DepositButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots, matching the ids 0 to 3 passed to
        // updateRegistration.
        super(bindingComponent, root, 4);
        // 8 is the total view count; the indices in this array match sViewsWithIds and the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttonContainer = (LinearLayout) bindings[7];
        this.loginInputContainer = (RelativeLayout) bindings[6];
        this.root = (FrameLayout) bindings[0];
        // The tag was only needed by mapBindings to locate the view, so it is reset to null once
        // the view is held in a field.
        this.root.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.confirmButton = (Button) bindings[4];
        this.confirmButton.setTag(null);
        this.cancelButton = (Button) bindings[5];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // The constructor's invalidateAll call replaces the all-ones starting value of mDirtyFlags
        // with 0x10, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the catch-all bit: every mask tested in executeBindings includes it, so
            // every view is written again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change that has not been applied yet, means
            // the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the binding id of the view model variable
        if (27 == variableId) {
            // A variable of another type throws ClassCastException here; any id other than 27 is
            // ignored and reported with false.
            setViewModel((DepositPaymentContract.DepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DepositPaymentContract.DepositViewModel viewModel) {
        // Moves the slot 0 listener from the old view model to the new one, or drops it when the
        // new one is null, so onFieldChange hears only from the current object.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model rereads the
            // text, the listeners and all three flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // The rebind is scheduled rather than run inline, so several setter calls can be applied
        // in one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model, 1 the
        // getSubmitEnabled flag, 2 the isLoading flag and 3 the getErrorVisible flag, and the
        // casts follow that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DepositPaymentContract.DepositViewModel) object, fieldId);
            case 1 :
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeConfirmFlag((ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, which tells the caller that no rebind is needed.
        return false;
    }
    private boolean onChangeViewModel(DepositPaymentContract.DepositViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets the bit; a notice for any other property id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1 maps to bit 0x2, which only the confirm-visibility masks (0x13)
                    // include.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2 maps to bit 0x4, which only the cancel-visibility masks (0x15)
                    // include.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmFlag(ObservableBoolean ConfirmFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3 maps to bit 0x8, which only the enabled-state masks (0x19) include.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DepositPaymentContract.DepositViewModel viewModel = this.viewModel;
        // These defaults are what the views get when the view model is null: no text, no
        // listeners, the icon shown, and the progress bar and both buttons hidden, with both
        // buttons disabled.
        String title = null;
        boolean isConfirmable = false;
        ConfirmClickListener confirmClickListenerAndViewModelConfirm = null;
        CancelClickListener cancelClickListenerAndViewModelCancel = null;
        boolean iconVisible = false;
        boolean progressBarVisible = false;
        boolean confirmVisible = false;
        boolean cancelVisible = false;
        boolean buttonsEnabled = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setViewModel alone, dirtyFlags is 0x1, so this block and the three
            // below all run, because each of their masks includes 0x1.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        isConfirmable = viewModel.isValid();
                        title = viewModel.getInput();
                    confirmClickListenerAndViewModelConfirm = (confirmClickListener == null) ? (confirmClickListener = new ConfirmClickListener()) : confirmClickListener;
                // bindViewModel returns null only for a null argument; here viewModel is non-null,
                // so the cached listener itself comes back.
                confirmClickListenerAndViewModelConfirm = confirmClickListenerAndViewModelConfirm.bindViewModel(viewModel);
                    if (cancelClickListener == null) {
                        cancelClickListener = new CancelClickListener();
                    }
                    cancelClickListenerAndViewModelCancel = cancelClickListener;
                cancelClickListenerAndViewModelCancel = cancelClickListenerAndViewModelCancel.bindViewModel(viewModel);
                    }
                // The progress bar shows when isValid is true and the icon shows when it is false,
                // so exactly one of the two is visible.
                progressBarVisible = ViewDataBinding.safeUnbox(isConfirmable);
                iconVisible = ViewDataBinding.safeUnbox(!isConfirmable);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableBoolean confirmFlag = null;
                    if (viewModel != null) {
                        confirmFlag = viewModel.getSubmitEnabled();
                    }
                // Registering swaps any object held in slot 1 for this one, or for nothing when it
                // is null, so later changes to it set bit 0x2.
                updateRegistration(1, confirmFlag);


                if (confirmFlag != null) {
                    // A null flag leaves confirmVisible false, which hides the confirm button.
                    confirmVisible = confirmFlag.get();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean cancelFlag = null;
                    if (viewModel != null) {
                        cancelFlag = viewModel.isLoading();
                    }
                updateRegistration(2, cancelFlag);


                if (cancelFlag != null) {
                    cancelVisible = cancelFlag.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean enabledFlag = null;
                    if (viewModel != null) {
                        enabledFlag = viewModel.getErrorVisible();
                    }
                updateRegistration(3, enabledFlag);
                // A null getErrorVisible flag gives false, which disables both buttons.
                buttonsEnabled = ViewDataBinding.safeUnbox(enabledFlag != null ? enabledFlag.get() : false);
            }
        }
        // The views are written per mask, so one flag change touches only its own views; for
        // example, a change on the isLoading flag gives dirtyFlags 0x4, and of the blocks below
        // only the 0x15 block runs.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindings.setVisible(this.icon, iconVisible);
            ViewBindings.setVisible(this.progressBar, progressBarVisible);
            TextViewBindingAdapter.setText(this.title, title);
            // A null listener clears the click handler, so the buttons react to nothing while no
            // view model is set.
            this.confirmButton.setOnClickListener(confirmClickListenerAndViewModelConfirm);
            this.cancelButton.setOnClickListener(cancelClickListenerAndViewModelCancel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.confirmButton.setEnabled(buttonsEnabled);
            this.cancelButton.setEnabled(buttonsEnabled);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindings.setVisible(this.confirmButton, confirmVisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindings.setVisible(this.cancelButton, cancelVisible);
        }
    }
    // Listener Stub Implementations
    public static class CancelClickListener implements View.OnClickListener{
        private DepositPaymentContract.DepositViewModel viewModel;

        /**
         * Stores the target and returns this listener, or returns null when value is null so the
         * caller can clear the button's handler.
         */
        public CancelClickListener bindViewModel(DepositPaymentContract.DepositViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the view model's cancel handler.
            this.viewModel.onCancelClick(arg0);
        }
    }
    public static class ConfirmClickListener implements View.OnClickListener{
        private DepositPaymentContract.DepositViewModel viewModel;

        public ConfirmClickListener bindViewModel(DepositPaymentContract.DepositViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the view model's onContinueClick.
            this.viewModel.onContinueClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
