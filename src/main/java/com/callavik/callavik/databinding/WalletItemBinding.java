/*
 * Binds a wallet card row to a WalletCardContract observed as a whole, so a new model, a
 * whole-object change or full invalidation redraws the row. executeBindings reads the model's
 * texts, colors, drawables and flags under one null check. It writes the card background and
 * avatar tint from the accent color and sets the text colors. It also toggles the avatar,
 * pending-status text and arrow, and dims rows whose model does not match the filter. The tint and
 * alpha writes run only on devices whose API level supports them.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavik.callavik.BR;
import com.callavik.callavik.ui.wallets.viewmodel.WalletCardContract;

public class WalletItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All ten views are found through their binding tags, since no included layouts or id
        // lookups are declared.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView arrowIcon;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    private final RelativeLayout rowLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    // variables
    @Nullable
    private WalletCardContract viewModel;
    /**
     * Bit 0x1 means the model was set or changed, and 0x2 means full invalidation. executeBindings
     * reacts to either via mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public WalletItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The ten slots follow the binding tags. The root frameLayout is slot 0, and the arrow
        // icon is the last, slot 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) bindings[5];
        this.valueText.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.rowLayout = (RelativeLayout) bindings[3];
        this.rowLayout.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.arrowIcon = (ImageView) bindings[9];
        this.arrowIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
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
            setViewModel((WalletCardContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WalletCardContract ViewModel) {
        // Moves observable slot 0 from the previous model to the new one; null simply unregisters.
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
                return onChangeViewModel((WalletCardContract) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WalletCardContract viewModel, int fieldId) {
        // Only whole-object notifications mark the row dirty; specific property ids return false.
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
        WalletCardContract viewModel = this.viewModel;
        int viewModelAccentColor = 0;
        Drawable viewModelDefaultIcon = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelValue = null;
        java.lang.String viewModelStatusText = null;
        Drawable viewModelArrowIcon = null;
        int viewModelTitleColor = 0;
        int viewModelSubtitleColor = 0;
        int viewModelValueColor = 0;
        boolean viewModelAvatarVisible = false;
        boolean viewModelStatusVisible = false;
        boolean viewModelArrowVisible = false;
        boolean viewModelAvailable = false;
        float rowAlpha = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, colors stay 0, texts and drawables stay null and every flag is
            // false. The row then gets alpha 0.5, a transparent card background, and hidden
            // avatar, status text and arrow.
            if (viewModel != null) {
                // read viewModel.statusVisible
                viewModelStatusVisible = viewModel.hasPendingTransactions();
                // read viewModel.accentColor
                viewModelAccentColor = viewModel.getAccentColor();
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.getSymbolsText();
                // read viewModel.value
                viewModelValue = viewModel.getBalanceText();
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getLogoUrl();
                // read viewModel.avatarVisible
                viewModelAvatarVisible = viewModel.hasMultipleWallets();
                // read viewModel.valueColor
                viewModelValueColor = viewModel.getPrimaryTextColor();
                // read viewModel.arrowIcon
                viewModelArrowIcon = viewModel.getFavoriteIcon();
                // read viewModel.available
                viewModelAvailable = viewModel.matchesFilter();
                // read viewModel.subtitleColor
                viewModelSubtitleColor = viewModel.getSecondaryTextColor();
                // read viewModel.defaultIcon
                viewModelDefaultIcon = viewModel.getPlaceholderDrawable();
                // read viewModel.statusText
                viewModelStatusText = viewModel.getPendingTransactionCountText();
                // read viewModel.titleColor
                viewModelTitleColor = viewModel.getPrimaryTextColor();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.arrowVisible
                viewModelArrowVisible = viewModel.isDefaultWallet();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // unavailable wallets are shown dimmed
                rowAlpha = ((viewModelAvailable) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The accent color is used twice, here for the card background and below as the avatar
            // tint.
            this.cardView.setCardBackgroundColor(viewModelAccentColor);
            // getLogoUrl supplies the image and getPlaceholderDrawable is passed as the third
            // argument.
            com.callavik.callavik.commons.ViewBindings.loadImage(this.iconImage, viewModelImageUrl, viewModelDefaultIcon, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            // Title and value both take getPrimaryTextColor, while the subtitle uses
            // getSecondaryTextColor.
            this.titleText.setTextColor(viewModelTitleColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            this.subtitleText.setTextColor(viewModelSubtitleColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValue);
            this.valueText.setTextColor(viewModelValueColor);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.avatarImage, viewModelAvatarVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
            // The pending-count text is always set, but is visible only when
            // hasPendingTransactions is true.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.statusText, viewModelStatusVisible);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, viewModelArrowIcon);
            // getFavoriteIcon supplies the arrow drawable, which is shown only when
            // isDefaultWallet is true.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.arrowIcon, viewModelArrowVisible);
            // setImageTintList exists from API 21, and getBuildSdkInt reports the running device's
            // level. Older devices keep the avatar untinted.
            if(getBuildSdkInt() >= 21) {

                this.avatarImage.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelAccentColor));
            }
            // View.setAlpha exists from API 11. Below that level the row stays fully opaque even
            // when matchesFilter is false.
            if(getBuildSdkInt() >= 11) {

                this.rowLayout.setAlpha(rowAlpha);
            }
        }
    }
}
