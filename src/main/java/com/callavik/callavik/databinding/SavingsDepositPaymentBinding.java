/*
 * Binds the deposit payment screen to a SavingsDepositPaymentViewModel. The constructor resolves
 * eight views. executeBindings then copies the loading state, status text, click handlers and
 * button enablement from the view model onto those views. Pending work is tracked in dirtyFlags:
 * bit 0x1 marks a change of the observed buttons-enabled field, 0x2 a new view model, and 0x4 a
 * full invalidation. setViewModel, invalidateAll and the field-change callback only set bits and
 * request a rebind. executeBindings later takes and clears all bits at once and updates only the
 * views whose bits are set.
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
import com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentViewModel;

public class SavingsDepositPaymentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have an id but no binding expression to their slot in the
     * bindings array; filled in the static block at the end of the class.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    public final LinearLayout buttonContainer;

    public final RelativeLayout loginInputContainer;

    private final FrameLayout frameContainer;
    private final ImageView logoImage;
    private final ProgressBar loadingProgress;
    private final TextView descriptionText;
    private final Button confirmButton;
    private final Button cancelButton;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with just 0x4.
     * That bit matches both the 0x6 and 0x7 masks in executeBindings, so the first pass updates
     * every bound view.
     */
    private long dirtyFlags = -1L;

    // view model reference
    private SavingsDepositPaymentViewModel viewModel;

    /**
     * Created lazily on the first pass that has a view model, then reused and only rebound to the
     * current view model on later passes.
     */
    private SecondaryClickListener cachedSecondaryClickListener;
    private PrimaryClickListener cachedPrimaryClickListener;

    public SavingsDepositPaymentBinding(DataBindingComponent bindingComponent,
                                        View root) {
        // The 1 reserves a single observable-field slot, index 0, which executeBindings uses for
        // the buttons-enabled field.
        super(bindingComponent, root, 1);
        // Resolves 8 views into an array: slots 0 to 5 are the bound views, and slots 6 and 7 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.buttonContainer = (LinearLayout)bindings[7];
        this.loginInputContainer = (RelativeLayout)bindings[6];

        this.frameContainer = (FrameLayout)bindings[0];
        // Clears the tag once the view is held in its field; the same is done for each bound view
        // below.
        this.frameContainer.setTag(null);

        this.logoImage = (ImageView)bindings[1];
        this.logoImage.setTag(null);

        this.loadingProgress = (ProgressBar)bindings[2];
        this.loadingProgress.setTag(null);

        this.descriptionText = (TextView)bindings[3];
        this.descriptionText.setTag(null);

        this.confirmButton = (Button)bindings[4];
        this.confirmButton.setTag(null);

        this.cancelButton = (Button)bindings[5];
        this.cancelButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits; 0x4 alone is enough because
            // every mask in executeBindings includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is handled, and its value must be a SavingsDepositPaymentViewModel
        // or the cast throws ClassCastException. Any other id returns false, so the caller knows
        // nothing was set.
        if (27 == variableId) {
            setViewModel((SavingsDepositPaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SavingsDepositPaymentViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onEnabledFlagChanged(ObservableBoolean value, int fieldId) {
        // Only field id 0, meaning the whole observable value changed, marks the binding dirty;
        // any other id is reported as unhandled and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsThisExecution;
        // Taking and clearing the flags under the lock means bits set by a callback while this
        // pass runs are kept for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlagsThisExecution = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SavingsDepositPaymentViewModel viewModel = this.viewModel;

        boolean isLoading = false;
        String statusMessage = null;
        boolean isVisible = false;
        boolean enabled = false;
        ObservableBoolean enabledField = null;
        SecondaryClickListener secondaryClickListener = null;
        PrimaryClickListener primaryClickListener = null;
        if ((dirtyFlagsThisExecution & 0x7L) != 0) {

            // Loading state, status text and listeners are reread only for bits 0x2 or 0x4, so a
            // buttons-enabled change alone (0x1) skips this block. With a null view model the
            // defaults stay: isLoading false, which makes isVisible true, a null message and null
            // listeners.
            if ((dirtyFlagsThisExecution & 0x6L) != 0) {
                if (viewModel != null) {
                    isLoading = viewModel.getLoading().get();
                    statusMessage = viewModel.getStatusMessage();
                    if (cachedSecondaryClickListener == null) {
                        cachedSecondaryClickListener = new SecondaryClickListener();
                    }
                    secondaryClickListener = cachedSecondaryClickListener.bind(viewModel);
                    if (cachedPrimaryClickListener == null) {
                        cachedPrimaryClickListener = new PrimaryClickListener();
                    }
                    primaryClickListener = cachedPrimaryClickListener.bind(viewModel);
                }
                isVisible = !isLoading;
                isLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(isLoading));
                isVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(isVisible));
            }

            if (viewModel != null) {
                enabledField = viewModel.getButtonsEnabled();
            }
            // Registers slot 0 on every pass, even with null, so the observation follows the
            // current view model's field. Later changes of that field reach onEnabledFlagChanged
            // as bit 0x1.
            updateRegistration(0, enabledField);
            if (enabledField != null) {
                enabled = enabledField.get();
            }
            enabled = ViewDataBinding.safeUnbox(Boolean.valueOf(enabled));
        }

        // Example: with only bit 0x1 set, 0x1 & 0x6 is 0, so visibility, text and listeners are
        // left alone and only the enabled state below is refreshed.
        if ((dirtyFlagsThisExecution & 0x6L) != 0) {
            ViewBindings.setVisible(this.logoImage, isVisible);
            ViewBindings.setVisible(this.loadingProgress, isLoading);
            TextViewBindingAdapter.setText(this.descriptionText, statusMessage);
            // A null listener, which comes from a null view model, leaves the button without a
            // click handler.
            this.confirmButton.setOnClickListener(primaryClickListener);
            this.cancelButton.setOnClickListener(secondaryClickListener);
        }

        if ((dirtyFlagsThisExecution & 0x7L) != 0) {
            this.confirmButton.setEnabled(enabled);
            this.cancelButton.setEnabled(enabled);
        }
    }

    // static fields
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_input_container, 6);
        sViewsWithIds.put(R.id.button_container, 7);
    }

    public static class PrimaryClickListener
            implements View.OnClickListener {
        private SavingsDepositPaymentViewModel viewModel;

        public PrimaryClickListener bind(SavingsDepositPaymentViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets the caller clear the click handler instead
            // of installing one whose onClick would dereference null.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.loadPaymentUrl(view);
        }
    }

    public static class SecondaryClickListener
            implements View.OnClickListener {
        private SavingsDepositPaymentViewModel viewModel;

        public SecondaryClickListener bind(SavingsDepositPaymentViewModel viewModel) {
            this.viewModel = viewModel;
            // Same null rule as PrimaryClickListener: no view model means no handler on the cancel
            // button.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.cancelPlan(view);
        }
    }
}
