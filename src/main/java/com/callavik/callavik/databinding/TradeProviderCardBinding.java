/*
 * Binds a trade provider card to a ProviderItemViewModel that is itself observed, so a
 * whole-object change notification redraws the entire card. setViewModel registers the model in
 * observable slot 0 and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings
 * reads every value whenever either bit is set, then writes texts, a text color, visibilities, an
 * image and a click listener. A single ClickHandler is kept across passes and re-pointed at the
 * current model, so a tap on the status icon reaches that model's bindView.
 */
package com.callavik.callavik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callavik.callavik.BR;
import com.callavik.callavik.ui.trade.provider.ProviderItemViewModel;

public class TradeProviderCardBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card view is located by its id rather than a binding tag and takes slot 9 of the
        // 10-slot array, which is why the constructor clears no tag on it.
        sViewsWithIds.put(com.callavik.callavik.R.id.card_view, 9);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView coinIcon;
    @NonNull
    public final android.widget.TextView changeText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ImageView iconBackground;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;
    // variables
    @Nullable
    private ProviderItemViewModel viewModel;
    @Nullable
    private ClickHandler clickHandler;
    /**
     * Bit 0x1 means the model was set or reported a change, and 0x2 means full invalidation.
     * executeBindings tests 0x3, so either one redraws every view.
     */
    private long mDirtyFlags = -1L;

    public TradeProviderCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable slot, holding the view model itself.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[9];
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.iconBackground = (android.widget.ImageView) bindings[1];
        this.iconBackground.setTag(null);
        this.divider = (android.view.View) bindings[8];
        this.divider.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[5];
        this.statusIcon.setTag(null);
        this.valueText = (android.widget.TextView) bindings[6];
        this.valueText.setTag(null);
        this.changeText = (android.widget.TextView) bindings[7];
        this.changeText.setTag(null);
        this.coinIcon = (android.widget.ImageView) bindings[2];
        this.coinIcon.setTag(null);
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
            setViewModel((ProviderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProviderItemViewModel ViewModel) {
        // Registering before storing moves slot 0's listener from the previous model to the new
        // one. Passing null only drops the old listener.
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
                return onChangeViewModel((ProviderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProviderItemViewModel viewModel, int fieldId) {
        // Only whole-object notifications count; a property-specific field id returns false and
        // schedules nothing.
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValue = null;
        boolean viewModelLastItem = false;
        int viewModelStatusColor = 0;
        com.callavik.callavik.ui.trade.provider.ProviderItemViewModel viewModel = this.viewModel;
        boolean viewModelIconBackgroundVisible = false;
        java.lang.String viewModelMainLabel = null;
        boolean viewModelStatusIconVisible = false;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelMainImageUrl = null;
        com.callavik.callavik.databinding.TradeProviderCardBinding.ClickHandler viewModelClickHandler = null;
        boolean viewModelLastItemNot = false;
        boolean viewModelStatusIconVisibleNot = false;

        // Take a null model as an example. Every local keeps its default: null texts, color 0,
        // false flags and no handler. Below, the divider and titleText are then shown because
        // their negated flags are true, while statusIcon and iconBackground are hidden.
        if ((dirtyFlags & 0x3L) != 0) {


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
                // read viewModel.iconBackgroundVisible
                viewModelIconBackgroundVisible = viewModel.isSelected();
                // read viewModel.statusIconVisible
                viewModelStatusIconVisible = viewModel.isEnabled();
                // read viewModel.status
                viewModelStatus = viewModel.getLimitText();


                ClickHandler clickHandlerValue;
                // The handler is created once and reused, so later passes allocate no new
                // listener.
                if (clickHandler == null) {
                    clickHandlerValue = new ClickHandler();
                    clickHandler = clickHandlerValue;
                } else {
                    clickHandlerValue = clickHandler;
                }
                // The model is non-null inside this block, so withViewModel returns the handler
                // itself.
                viewModelClickHandler = clickHandlerValue.withViewModel(viewModel);
            }


            // read !viewModel.lastItem
            viewModelLastItemNot = !viewModelLastItem;
            // read !viewModel.statusIconVisible
            viewModelStatusIconVisibleNot = !viewModelStatusIconVisible;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // iconBackground follows isSelected, the divider is hidden when isAvailable is true,
            // and titleText (limit text) is shown only when isEnabled is false. That makes
            // titleText and statusIcon mutually exclusive.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.iconBackground, viewModelIconBackgroundVisible);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.divider, viewModelLastItemNot);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStatus);
            // The int from getIconRes is applied directly as a color. The default 0 from a null
            // model is fully transparent.
            this.titleText.setTextColor(viewModelStatusColor);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.titleText, viewModelStatusIconVisibleNot);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelName);
            // This is null when the model is null, which clears any earlier listener on the status
            // icon.
            this.statusIcon.setOnClickListener(viewModelClickHandler);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.statusIcon, viewModelStatusIconVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelMainLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, viewModelValue);
            com.callavik.callavik.commons.ViewBindings.loadImage(this.coinIcon, viewModelMainImageUrl, null, null);
        }
    }
    /**
     * Forwards a click to bindView on the last model given to withViewModel. For a null model it
     * returns null, so the result can go straight to setOnClickListener.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.trade.provider.ProviderItemViewModel value;
        public ClickHandler withViewModel(com.callavik.callavik.ui.trade.provider.ProviderItemViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            } else {
                return this;
            }
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.bindView(view);
        }
    }
}
