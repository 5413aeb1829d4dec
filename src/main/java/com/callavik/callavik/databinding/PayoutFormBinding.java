/*
 * Binds a payout account form layout to two models: a form view model that drives a toggle switch
 * and a submit button, and a provider model passed to an included provider card binding. Four
 * observables are tracked, each with its own bit in mDirtyFlags: the form model, the provider
 * model, and the form model's button and title ObservableBooleans. Bit 16 means a full rebind.
 * executeBindings masks these bits so it refreshes only the views whose inputs changed, then runs
 * the card's bindings. The switch is two-way: checkedListener copies its state into the title
 * observable, and that observable's change notification flows back to update the switch and enable
 * or disable submit.
 */
package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.trade.provider.ProviderItemViewModel;
import com.callavik.callavik.ui.trade.provider.edit.PayoutAccountFormContract;

public class PayoutFormBinding extends ViewDataBinding {
    /**
     * One included layout, placed in slot 1 (the bottom container) and bound into slot 4 of the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout buttonContainer;
    public final LinearLayout formFieldContainer;
    public final NestedScrollView scrollView;
    private PayoutAccountFormContract.PayoutAccountFormViewModel editModel;
    private ProviderItemViewModel providerModel;
    private PayoutFormBinding.SubmitClickListener submitListener;
    // Writes the switch's checked state back into the model
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = PayoutFormBinding.this.toggleSwitch.isChecked();
            PayoutAccountFormContract.PayoutAccountFormViewModel editModel = PayoutFormBinding.this.editModel;
            // If there is no model, or its title observable is null, the user's toggle is not
            // stored anywhere.
            boolean baseModelNotNull = editModel != null;
            if (baseModelNotNull) {
                ObservableBoolean isChecked = editModel.getTitleBinding();
                if (isChecked != null) {
                    // Setting the observable fires onChangeIsChecked (bit 8), so the next pass
                    // also refreshes the submit button's enabled state.
                    isChecked.set(checked);
                }
            }
        }
    };
    /**
     * Bits: 1 form model, 2 provider model, 4 button observable, 8 title observable, 16 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout topContainer;
    private final RelativeLayout bottomContainer;
    private final TradeProviderCardBinding cardPayoutProvider;
    private final SwitchCompat toggleSwitch;
    private final Button submitButton;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"card_payout_provider"}, new int[]{4}, new int[]{R.layout.card_payout_provider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payout_form_nested_sv, 5);
        sViewsWithIds.put(R.id.form_field_container, 6);
        sViewsWithIds.put(R.id.payout_form_buttoncontainer, 7);
    }

    public PayoutFormBinding(DataBindingComponent bindingComponent, View root) {
        // Four local observable ids, 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.formFieldContainer = (LinearLayout) bindings[6];
        this.topContainer = (RelativeLayout) bindings[0];
        this.topContainer.setTag(null);
        this.bottomContainer = (RelativeLayout) bindings[1];
        this.bottomContainer.setTag(null);
        this.cardPayoutProvider = (TradeProviderCardBinding) bindings[4];
        // Registers the card binding as a child of this one, so the two are treated as one
        // binding.
        setContainedBinding(this.cardPayoutProvider);
        this.toggleSwitch = (SwitchCompat) bindings[2];
        this.toggleSwitch.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[7];
        this.scrollView = (NestedScrollView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }
        // Also invalidates the included card, so a full rebind refreshes it along with this
        // layout.
        cardPayoutProvider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included card counts as pending for this binding too.
        if (cardPayoutProvider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 20 sets the provider model and 27 sets the form model; any other id
            // returns false.
            case 20:
                this.setProviderModel((ProviderItemViewModel) variable);
                break;
            case 27:
                this.setEditModel((PayoutAccountFormContract.PayoutAccountFormViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setEditModel(PayoutAccountFormContract.PayoutAccountFormViewModel editModel) {
        // Local field id 0; its notifications set bit 1.
        this.updateRegistration(0, editModel);
        this.editModel = editModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setProviderModel(ProviderItemViewModel providerModel) {
        // Local field id 1; its notifications set bit 2.
        this.updateRegistration(1, providerModel);
        this.providerModel = providerModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included card so both bindings follow the same
        // lifecycle.
        this.cardPayoutProvider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeEditModel((PayoutAccountFormContract.PayoutAccountFormViewModel) object, fieldId);
            case 1:
                return this.onChangeProviderModel((ProviderItemViewModel) object, fieldId);
            case 2:
                return this.onChangeIsEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeIsChecked((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEditModel(PayoutAccountFormContract.PayoutAccountFormViewModel editModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeProviderModel(ProviderItemViewModel providerModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeIsEnabled(ObservableBoolean isEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeIsChecked(ObservableBoolean isChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0L;
        boolean isButtonEnabled = false;
        boolean isCheckedTitle = false;
        boolean isSubmitEnabled = false;

        synchronized(this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PayoutAccountFormContract.PayoutAccountFormViewModel baseModel = this.editModel;
        ProviderItemViewModel providerModel = this.providerModel;
        PayoutFormBinding.SubmitClickListener submitListener = null;
        Spanned titleText = null;
        // 29 = 16|8|4|1, so the form model is read only when the model, one of its observables, or
        // a full rebind is pending; a provider-only change (bit 2) skips this block.
        if ((localDirtyFlags & 29L) != 0L) {
            // 21 = 16|4|1 covers a full rebind, a new form model, or a change in the button
            // observable.
            if ((localDirtyFlags & 21L) != 0L) {
                ObservableBoolean isEnabled = null;
                if (baseModel != null) {
                    isEnabled = baseModel.getButtonBinding();
                }
                // Re-registers id 2 against whichever observable the current model returns, so
                // notifications follow a replaced model.
                this.updateRegistration(2, isEnabled);
                // A null model or observable gives false, which disables the switch.
                isButtonEnabled = safeUnbox(Boolean.valueOf(isEnabled != null ? isEnabled.get() : false));
            }

            // 25 = 16|8|1. Example: the user toggles the switch and only bit 8 is set; 29 and 25
            // pass while 21 and 17 fail, so only the checked state and the submit button's enabled
            // state are refreshed.
            if ((localDirtyFlags & 25L) != 0L) {
                ObservableBoolean isChecked = null;
                if (baseModel != null) {
                    isChecked = baseModel.getTitleBinding();
                }
                this.updateRegistration(3, isChecked);
                if (isChecked != null) {
                    isCheckedTitle = isChecked.get();
                }
                // The submit button is enabled exactly when the title observable is true.
                isSubmitEnabled = safeUnbox(Boolean.valueOf(isCheckedTitle));
            }

            // 17 = 16|1: the click listener and description are refreshed only when the form model
            // is replaced or on a full rebind, not when its observables change.
            if ((localDirtyFlags & 17L) != 0L && baseModel != null) {
                if (this.submitListener == null) {
                    this.submitListener = new PayoutFormBinding.SubmitClickListener();
                    submitListener = this.submitListener;
                } else {
                    submitListener = this.submitListener;
                }
                submitListener = submitListener.setModel(baseModel);
                titleText = baseModel.getDescription();
            }
        }

        // 18 = 16|2: the card gets the provider model on a full rebind or when a new provider
        // model is set.
        if ((localDirtyFlags & 18L) != 0L) {
            this.cardPayoutProvider.setViewModel(providerModel);
        }
        if ((localDirtyFlags & 25L) != 0L) {
            // With no model, isCheckedTitle stays false, leaving the switch unchecked and the
            // submit button disabled.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, isCheckedTitle);
            this.submitButton.setEnabled(isSubmitEnabled);
        }
        if ((localDirtyFlags & 21L) != 0L) {
            this.toggleSwitch.setEnabled(isButtonEnabled);
        }
        if ((localDirtyFlags & 17L) != 0L) {
            // The model's description becomes the switch's label; it is null when the model is
            // null.
            TextViewBindingAdapter.setText(this.toggleSwitch, titleText);
            this.submitButton.setOnClickListener(submitListener);
        }
        // The two-way listener is attached only on a full rebind, meaning from the constructor or
        // invalidateAll.
        if ((localDirtyFlags & 16L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, (CompoundButton.OnCheckedChangeListener) null, this.checkedListener);
        }
        // Runs the included card's pending bindings after this layout's own views are updated.
        executeBindingsOn(this.cardPayoutProvider);
    }

    public static class SubmitClickListener implements View.OnClickListener {
        private PayoutAccountFormContract.PayoutAccountFormViewModel editModel;

        /**
         * A null model returns null, so the submit button is left with no click listener and
         * onClick cannot run without a model.
         */
        public PayoutFormBinding.SubmitClickListener setModel(PayoutAccountFormContract.PayoutAccountFormViewModel model) {
            this.editModel = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tapped view to the form model's bindLayout.
            this.editModel.bindLayout(view);
        }
    }
}
