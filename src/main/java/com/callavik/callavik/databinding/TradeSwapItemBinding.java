/*
 * Keeps one swap-list row in step with a SwapItemViewModel: the view model's name, symbol and
 * balance fields fill three text views, and its logo URL is loaded into the icon. A change raises
 * a bit in dirtyFlags and requests a rebind; it can come from setViewModel, from one of the four
 * observed fields, or from invalidateAll. executeBindings later takes and clears those bits under
 * the object's lock and refreshes only the views whose bits are set. The view model listens on
 * local id 0, and the four field listeners are attached in executeBindings under ids 1 to 4.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.trade.swap.SwapItemViewModel;

public class TradeSwapItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView icon;
    private final LinearLayout root;
    private final TextView amountText;
    private final TextView valueText;
    private final TextView labelText;
    // variables
    private SwapItemViewModel viewModel;
    
    /**
     * Starts with every bit set; the constructor then narrows it to 0x20 through invalidateAll.
     * Bits follow the flag mapping at the end of the class.
     */
    private long dirtyFlags = -1L;

    public TradeSwapItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the count of observable local ids: 0 for the view model and 1 to 4 for its
        // fields, which onFieldChange switches on.
        super(bindingComponent, root, 5);
        // The 5 here is the number of tagged views: index 0 is the root layout, and 1 to 4 are the
        // icon and the three text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.icon.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full bind, since no view has content yet.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask in executeBindings includes it, so each
                // view is refreshed.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including the invalidate-all bit, means executeBindings has not yet
            // consumed a change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; other ids return false so the caller knows nothing was
        // set.
        if (27 == variableId) {
            setViewModel((SwapItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SwapItemViewModel viewModel) {
        // Moves the local id 0 listener to the new view model, so its own change notices with
        // field id 0 set bit 0x1 through onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model refreshes all four views and
            // re-registers all four field listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // to schedule a rebind; false leaves the notice ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SwapItemViewModel) object, fieldId);
            case 1 :
                return onChangeLabel((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeValue((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSubtitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SwapItemViewModel object, int fieldId) {
        // Only field id 0, the id a whole-object change is reported with, is acted on; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(android.databinding.ObservableField<String> object, int fieldId) {
        // ObservableField.set reports its change with field id 0, so this marks the name text as
        // stale.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue(android.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(android.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(android.databinding.ObservableField<String> object, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change arriving while views are
        // being set adds fresh bits and a further pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Drawable drawablePlaceHolder = null;
        final SwapItemViewModel viewModel = this.viewModel;
        java.lang.String labelSubtitleGet = null;
        java.lang.String labelValueGet = null;
        android.databinding.ObservableField<String> labelAmount = null;
        android.databinding.ObservableField<String> labelLabel = null;
        java.lang.String labelLabelGet = null;
        java.lang.String labelValue = null;
        android.databinding.ObservableField<String> labelSubtitle = null;
        android.databinding.ObservableField<String> labelValue2 = null;

        // 0x3f covers all six bits, so any pending change enters the block that reads the view
        // model.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is 0x20 | 0x2 | 0x1: a full invalidate, a name change or a new view model. For
            // example, with flags 0x4 only the symbol block runs and the name text is left as is.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        labelLabel = viewModel.getName();
                    }

                    // Registering even when the view model is absent keeps slot 1 on whatever
                    // field is current, or on none, so later set() calls on it reach
                    // onChangeLabel.
                    updateRegistration(1, labelLabel);

                    if (labelLabel != null) {
                        labelLabelGet = labelLabel.get();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        labelValue2 = viewModel.getSymbol();
                    }

                    updateRegistration(2, labelValue2);

                    if (labelValue2 != null) {
                        labelValueGet = labelValue2.get();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        labelAmount = viewModel.getBalance();
                    }

                    updateRegistration(3, labelAmount);

                    if (labelAmount != null) {
                        labelValue = labelAmount.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        labelSubtitle = viewModel.getLogoUrl();
                    }

                    updateRegistration(4, labelSubtitle);

                    if (labelSubtitle != null) {
                        labelSubtitleGet = labelSubtitle.get();
                    }
            }
        }
        // Writes run after all reads, each guarded by the same mask as its read, so a view is
        // touched only when its value was recomputed; a missing view model or field passes null
        // through.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindings.loadImage(this.icon, labelSubtitleGet, drawablePlaceHolder, drawablePlaceHolder);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The name field fills amountText, the symbol fills valueText and the balance fills
            // labelText, as the reads above pair them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, labelLabelGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, labelValueGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.labelLabel
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
