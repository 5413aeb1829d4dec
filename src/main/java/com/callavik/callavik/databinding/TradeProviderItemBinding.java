/*
 * Binds a provider details row to a ProviderDetailsContract observed as a whole. Every view is
 * redrawn when the model is replaced, reports a whole-object change, or the binding is fully
 * invalidated. setViewModel registers the model in slot 0 and sets bit 0x1, and invalidateAll sets
 * bit 0x2. After requestRebind, executeBindings reads the model's values and writes three text
 * views, a status text with its color, an image and the content view's visibility.
 */
package com.callavik.callavik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callavik.callavik.BR;
import com.callavik.callavik.ui.trade.provider.ProviderDetailsContract;

public class TradeProviderItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, all seven views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.view.View contentView;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;
    // variables
    @Nullable
    private ProviderDetailsContract viewModel;
    /**
     * Bit 0x1 means the model was set or changed, and 0x2 means full invalidation. Either one,
     * tested together as 0x3, redraws everything.
     */
    private long mDirtyFlags = -1L;

    public TradeProviderItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The seven slots follow the binding tags: card 0, icon 1, status 2, title 3, subtitle 4,
        // value 5, content 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentView = (android.view.View) bindings[6];
        this.contentView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[5];
        this.valueText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((ProviderDetailsContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProviderDetailsContract ViewModel) {
        // Moves slot 0's listener from the previous model to this one, or just removes it when the
        // argument is null.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProviderDetailsContract) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProviderDetailsContract viewModel, int fieldId) {
        // Only whole-object notifications trigger a rebind; specific property ids return false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes arriving during the pass
            // schedule a new one.
            mDirtyFlags = 0;
        }
        com.callavik.callavik.ui.trade.provider.ProviderDetailsContract viewModel = this.viewModel;
        java.lang.String viewModelValue = null;
        boolean viewModelLastItem = false;
        int viewModelStatusColor = 0;
        java.lang.String viewModelMainLabel = null;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelMainImageUrl = null;
        boolean viewModelLastItemNot = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, every text stays null, the color stays 0 and isAvailable reads as
            // false.
            if (viewModel != null) {
                // read viewModel.value
                viewModelValue = viewModel.getFeeText();
                // read viewModel.statusColor
                viewModelStatusColor = viewModel.getIconRes();
                // read viewModel.lastItem
                viewModelLastItem = viewModel.isAvailable();
                // read viewModel.mainImageUrl
                viewModelMainImageUrl = viewModel.getIconUrl();
                // read viewModel.mainLabel
                viewModelMainLabel = viewModel.getSubtitle();
                // read viewModel.name
                viewModelName = viewModel.getTitle();
                // read viewModel.status
                viewModelStatus = viewModel.getLimitText();
            }


            // read !viewModel.lastItem
            viewModelLastItemNot = !viewModelLastItem;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.callavik.callavik.commons.ViewBindings.setVisible(this.contentView, viewModelLastItemNot);
            // getTitle fills titleText, getSubtitle fills subtitleText, getFeeText fills valueText
            // and getLimitText fills statusText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelMainLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValue);
            com.callavik.callavik.commons.ViewBindings.loadImage(this.iconImage, viewModelMainImageUrl, null, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatus);
            // The int from getIconRes is used as the status text color; 0 from a null model is
            // fully transparent.
            this.statusText.setTextColor(viewModelStatusColor);
        }
    }
}
