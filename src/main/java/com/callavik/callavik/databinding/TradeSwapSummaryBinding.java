/*
 * Keeps a swap summary layout in step with a SwapAmountLabels object: its button text, title and
 * hint fields fill three text views, and its subtitle is loaded into the icon as an image URL. A
 * change to one of those four observed fields, a new view model, or invalidateAll sets a bit in
 * dirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views those bits cover. The view model has no listener slot of its own, so its
 * bit 0x10 is set only by setViewModel.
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
import com.callavik.callavik.ui.trade.swap.SwapAmountLabels;

public class TradeSwapSummaryBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    public final ImageView icon;
    private final TextView titleText;
    private final TextView priceText;
    private final TextView detailText;
    public final LinearLayout root;
    // variables
    private SwapAmountLabels viewModel;
    
    /**
     * The bit layout differs from the row binding: 0x10 is the view model and 0x1 to 0x8 are its
     * four fields, as the flag mapping at the end lists.
     */
    private long dirtyFlags = -1L;

    public TradeSwapSummaryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 observable slots, ids 0 to 3, one per field watched in executeBindings.
        super(bindingComponent, root, 4);
        // 5 tagged views: the root at 0, the icon at 1, then the title, price and detail text at 2
        // to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below contains 0x20, so this one bit refreshes all four views.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false.
        if (27 == variableId) {
            setViewModel((SwapAmountLabels) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SwapAmountLabels viewModel) {
        // There is no updateRegistration for the view model here, so only this call marks it
        // changed.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every mask (0x31, 0x32, 0x34, 0x38), so a new view model re-reads all
            // four fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePrice((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDetail((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmount(android.databinding.ObservableField<String> object, int fieldId) {
        // Field id 0 is what ObservableField.set reports, so only a value change marks the view
        // stale.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(android.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(android.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so bits raised during this pass survive for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleTextGet = null;
        java.lang.String priceTextGet = null;
        java.lang.String detailTextGet = null;
        java.lang.String iconUrlGet = null;
        android.databinding.ObservableField<String> title = null;
        android.databinding.ObservableField<String> amount = null;
        android.databinding.ObservableField<String> iconUrl = null;
        android.databinding.ObservableField<String> price = null;
        final Drawable drawablePlaceHolder = null;
        final SwapAmountLabels viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is 0x20 | 0x10 | 0x1. For example, a set() on the hint field raises only 0x8,
            // which matches 0x38 alone, so just priceText is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        amount = viewModel.getButtonText();
                    }

                    // Slot 0 watches the getButtonText field, whose value is shown in titleText.
                    updateRegistration(0, amount);

                    if (amount != null) {
                        titleTextGet = amount.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        title = viewModel.getTitle();
                    }

                    updateRegistration(1, title);

                    if (title != null) {
                        // The title field's value goes to detailText, not to titleText.
                        detailTextGet = title.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // getSubtitle supplies the image URL that is later loaded into the icon.
                        iconUrl = viewModel.getSubtitle();
                    }

                    updateRegistration(2, iconUrl);

                    if (iconUrl != null) {
                        iconUrlGet = iconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        price = viewModel.getHint();
                    }

                    updateRegistration(3, price);

                    if (price != null) {
                        priceTextGet = price.get();
                    }
            }
        }
        // Both drawable arguments are null here; a missing view model or field passes a null URL.
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindings.loadImage(this.icon, iconUrlGet, drawablePlaceHolder, drawablePlaceHolder);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, detailTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.iconUrl
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
