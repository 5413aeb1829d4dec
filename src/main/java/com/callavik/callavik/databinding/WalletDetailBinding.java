/*
 * Binds a deposit-address screen to a DepositAddressViewModel, taking text, images, visibility, a
 * RecyclerView adapter and three click listeners from it. The view model itself is registered in
 * observable slot 2 and eight of its observable properties in the other slots from 0 to 8; slot n
 * owns dirty bit 1 << n, and 0x200 means full invalidation. Setters and change callbacks only set
 * bits. executeBindings snapshots and clears them, re-reads the properties whose own bit or the
 * view model bit 0x4 is set, and updates only the matching views. The nested listener classes
 * forward clicks to the bound view model.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.wallets.detail.deposit.DepositAddressViewModel;
import com.callavik.callavik.ui.wallets.detail.deposit.address.DepositAddressAdapter;

public class WalletDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final Button copyButton;
    @NonNull
    private final TextView hintText;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final TextView addressValue;
    @NonNull
    public final TextView historicalHeader;
    @NonNull
    public final TextView qrCodeDescription;
    @NonNull
    public final TextView qrCodeNoAddressTitle;
    @NonNull
    public final Toolbar toolbar;
    private DepositAddressViewModel viewModel;
    /**
     * The three listeners are created on first use in executeBindings and rebound to the current
     * view model on each pass, so each one is reused rather than rebuilt.
     */
    private ShowAddressClickListener showAddressListener;
    private ReceiveClickListener receiveListener;
    private SendClickListener sendListener;
    /**
     * Bit n marks listener slot n for n = 0 to 8: qrVisible, feeText, the view model, walletName,
     * minimumDepositText, logoUrl, hasMultipleAddresses, noAddresses, loading; 0x200 is full
     * invalidation.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout balanceContainer;
    @NonNull
    private final ProgressBar progress;
    @NonNull
    private final ImageView copyIcon;
    @NonNull
    private final ConstraintLayout addressContainer;
    @NonNull
    private final TextView balanceText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final LinearLayout transactionsContainer;
    @NonNull
    private final RecyclerView transactionsList;
    @NonNull
    private final ConstraintLayout statusContainer;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final ImageView actionIcon;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final TextView labelText;

    public WalletDetailBinding(final DataBindingComponent component, final View root) {
        // Nine listener slots, matching localFieldId 0 to 8 in onFieldChange.
        super(component, root, 9);
        this.dirtyFlags = -1L;
        // 23 slots: views in 0 to 18 have their tags cleared below, while 19 to 22 come from
        // viewIdMap and keep their tags.
        final Object[] bindings = mapBindings(component, root, 23, WalletDetailBinding.includes, WalletDetailBinding.viewIdMap);
        this.qrCodeImage = (ImageView)bindings[14];
        (this.qrCodeImage).setTag((Object)null);
        this.addressLabel = (TextView)bindings[12];
        (this.addressLabel).setTag((Object)null);
        this.addressValue = (TextView)bindings[13];
        (this.addressValue).setTag((Object)null);
        this.historicalHeader = (TextView)bindings[22];
        (this.balanceContainer = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.progress = (ProgressBar)bindings[1]).setTag((Object)null);
        (this.copyIcon = (ImageView)bindings[10]).setTag((Object)null);
        (this.addressContainer = (ConstraintLayout)bindings[11]).setTag((Object)null);
        (this.balanceText = (TextView)bindings[15]).setTag((Object)null);
        (this.subtitleText = (TextView)bindings[16]).setTag((Object)null);
        (this.transactionsContainer = (LinearLayout)bindings[17]).setTag((Object)null);
        (this.transactionsList = (RecyclerView)bindings[18]).setTag((Object)null);
        (this.statusContainer = (ConstraintLayout)bindings[2]).setTag((Object)null);
        (this.statusIcon = (ImageView)bindings[4]).setTag((Object)null);
        (this.statusText = (TextView)bindings[5]).setTag((Object)null);
        (this.actionIcon = (ImageView)bindings[6]).setTag((Object)null);
        (this.actionText = (TextView)bindings[7]).setTag((Object)null);
        (this.labelText = (TextView)bindings[8]).setTag((Object)null);
        (this.hintText = (TextView)bindings[9]).setTag((Object)null);
        (this.copyButton = (Button)bindings[3]).setTag((Object)null);
        this.qrCodeDescription = (TextView)bindings[21];
        this.qrCodeNoAddressTitle = (TextView)bindings[20];
        this.toolbar = (Toolbar)bindings[19];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so the next pass reads every
            // property and refreshes every bound view.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    /**
     * No included layouts, so only this binding's own flags are checked.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 27, the view model, is accepted; other ids return false.
        if (27 == variableId) {
            this.setViewModel((DepositAddressViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final DepositAddressViewModel viewModel) {
        // Registering before the assignment moves slot 2 onto the new view model, so a
        // whole-object change it notifies sets bit 0x4; a null argument just drops the old
        // listener.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 appears in every per-property mask, so a new view model makes every property be
            // re-read and re-registered against it.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches by the slot a change came from; each cast matches the type registered in that
        // slot by executeBindings or setViewModel.
        switch (localFieldId) {
            case 0: {
                return this.onChangeLoadingFlag((ObservableBoolean)object, fieldId);
            }
            case 1: {
                return this.onChangeBalanceText((ObservableField<Spanned>)object, fieldId);
            }
            case 2: {
                return this.onChangeViewModel((DepositAddressViewModel)object, fieldId);
            }
            case 3: {
                return this.onChangeTitleText((ObservableField<String>)object, fieldId);
            }
            case 4: {
                return this.onChangeSubtitleText((ObservableField<Spanned>)object, fieldId);
            }
            case 5: {
                return this.onChangeLabelText((ObservableField<String>)object, fieldId);
            }
            case 6: {
                return this.onChangeIconVisible((ObservableBoolean)object, fieldId);
            }
            case 7: {
                return this.onChangeContainerVisible((ObservableBoolean)object, fieldId);
            }
            case 8: {
                return this.onChangeTitleVisible((ObservableBoolean)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Slot 0 is registered with getQrVisible() in executeBindings; its bit 0x1 drives the
     * visibility of actionIcon.
     */
    private boolean onChangeLoadingFlag(final ObservableBoolean loadingFlag, final int fieldId) {
        // Like every handler here, it reacts only to fieldId 0, the whole-value change; other ids
        // return false and no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            final WalletDetailBinding walletDetailBinding = this;
            walletDetailBinding.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeBalanceText(final ObservableField<Spanned> balanceText, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            final WalletDetailBinding walletDetailBinding = this;
            walletDetailBinding.dirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeViewModel(final DepositAddressViewModel viewModel, final int fieldId) {
        // For the view model, notifications naming a single property id are ignored; only a
        // whole-object change re-reads everything.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            final WalletDetailBinding walletDetailBinding = this;
            walletDetailBinding.dirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeTitleText(final ObservableField<String> titleText, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            final WalletDetailBinding walletDetailBinding = this;
            walletDetailBinding.dirtyFlags |= 0x8L;
            return true;
        }
    }

    private boolean onChangeSubtitleText(final ObservableField<Spanned> subtitleText, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            final WalletDetailBinding walletDetailBinding = this;
            walletDetailBinding.dirtyFlags |= 0x10L;
            return true;
        }
    }

    private boolean onChangeLabelText(final ObservableField<String> labelText, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            final WalletDetailBinding walletDetailBinding = this;
            walletDetailBinding.dirtyFlags |= 0x20L;
            return true;
        }
    }

    private boolean onChangeIconVisible(final ObservableBoolean iconVisible, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            final WalletDetailBinding walletDetailBinding = this;
            walletDetailBinding.dirtyFlags |= 0x40L;
            return true;
        }
    }

    private boolean onChangeContainerVisible(final ObservableBoolean statusVisible, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            final WalletDetailBinding walletDetailBinding = this;
            walletDetailBinding.dirtyFlags |= 0x80L;
            return true;
        }
    }

    private boolean onChangeTitleVisible(final ObservableBoolean transactionsVisible, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            final WalletDetailBinding walletDetailBinding = this;
            walletDetailBinding.dirtyFlags |= 0x100L;
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock; changes made during the pass set fresh bits and
            // another pass follows.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DepositAddressViewModel viewModel = this.viewModel;
        // Defaults that stand when the view model or a field is null: null text, no listener, no
        // adapter, and false for every visibility flag.
        String viewModelTagTitle = null;
        String viewModelDestinationTag = null;
        boolean hasDestinationTag = false;
        DepositAddressAdapter viewModelDepositAdapter = null;
        ReceiveClickListener viewModelReceiveListener = null;
        Drawable viewModelQrCode = null;
        boolean hasExtraInfo = false;
        String viewModelDepositWarning = null;
        ShowAddressClickListener viewModelShowAddressListener = null;
        String viewModelExtraInfo = null;
        String viewModelAddress = null;
        SendClickListener viewModelSendListener = null;
        boolean loadingBoolean = false;
        Spanned viewModelMinimumDepositText = null;
        Spanned viewModelFeeText = null;
        boolean hasMultipleAddressesBoolean = false;
        boolean noAddressesBoolean = false;
        String viewModelLogoUrl = null;
        String viewModelWalletName = null;
        boolean qrVisibleBoolean = false;
        // 0x3FF is all ten bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x3FFL) != 0x0L) {
            // Example: qrVisible changes and dirtyFlags is 0x1; 0x1 & 0x205 is nonzero and every
            // other mask gives zero, so only this read and the actionIcon visibility call at the
            // end run.
            if ((dirtyFlags & 0x205L) != 0x0L) {
                ObservableBoolean qrVisible = null;
                if (viewModel != null) {
                    qrVisible = viewModel.getQrVisible();
                }
                // Moves slot 0 to the current field, or drops it when null, so a field of an
                // earlier view model stops triggering rebinds.
                this.updateRegistration(0, qrVisible);
                if (qrVisible != null) {
                    qrVisibleBoolean = qrVisible.get();
                }
            }
            if ((dirtyFlags & 0x206L) != 0x0L) {
                ObservableField<Spanned> balanceText = null;
                if (viewModel != null) {
                    // Slot 1 is registered with getFeeText(), whose value ends up in subtitleText.
                    balanceText = viewModel.getFeeText();
                }
                this.updateRegistration(1, balanceText);
                if (balanceText != null) {
                    viewModelFeeText = balanceText.get();
                }
            }
            // These plain getters have no observable bit of their own; they are re-read only when
            // the view model is replaced or reports a whole change, or on full invalidation.
            if ((dirtyFlags & 0x204L) != 0x0L) {
                if (viewModel != null) {
                    // This branch runs only with a non-null view model; otherwise the listener
                    // locals stay null and setOnClickListener(null) below removes click handling.
                    if (this.receiveListener == null) {
                        this.receiveListener = new ReceiveClickListener();
                    }
                    viewModelReceiveListener = this.receiveListener.bind(viewModel);
                    viewModelTagTitle = viewModel.getTagTitle();
                    viewModelDepositAdapter = viewModel.getAdapter();
                    if (this.sendListener == null) {
                        this.sendListener = new SendClickListener();
                    }
                    viewModelSendListener = this.sendListener.bind(viewModel);
                    viewModelDepositWarning = viewModel.getDepositWarning();
                    viewModelQrCode = viewModel.getQrCode();
                    viewModelAddress = viewModel.getAddress();
                    if (this.showAddressListener == null) {
                        this.showAddressListener = new ShowAddressClickListener();
                    }
                    viewModelShowAddressListener = this.showAddressListener.bind(viewModel);
                    viewModelExtraInfo = viewModel.getExtraInfo();
                    viewModelDestinationTag = viewModel.getDestinationTag();
                }
                // Visibility of the extra-info label and the destination-tag container depends
                // only on the string being non-null; an empty string still shows them.
                hasExtraInfo = viewModelExtraInfo != null;
                hasDestinationTag = viewModelDestinationTag != null;
            }
            // Slots 3 to 8 follow the same pattern: walletName feeds statusText,
            // minimumDepositText balanceText, logoUrl statusIcon, hasMultipleAddresses the
            // transactionsContainer visibility, noAddresses the statusContainer visibility, and
            // loading the progress visibility.
            if ((dirtyFlags & 0x20CL) != 0x0L) {
                ObservableField<String> titleText = null;
                if (viewModel != null) {
                    titleText = viewModel.getWalletName();
                }
                this.updateRegistration(3, titleText);
                if (titleText != null) {
                    viewModelWalletName = titleText.get();
                }
            }
            if ((dirtyFlags & 0x214L) != 0x0L) {
                ObservableField<Spanned> subtitleText = null;
                if (viewModel != null) {
                    subtitleText = viewModel.getMinimumDepositText();
                }
                this.updateRegistration(4, subtitleText);
                if (subtitleText != null) {
                    viewModelMinimumDepositText = subtitleText.get();
                }
            }
            if ((dirtyFlags & 0x224L) != 0x0L) {
                ObservableField<String> labelText = null;
                if (viewModel != null) {
                    labelText = viewModel.getLogoUrl();
                }
                this.updateRegistration(5, labelText);
                if (labelText != null) {
                    viewModelLogoUrl = labelText.get();
                }
            }
            if ((dirtyFlags & 0x244L) != 0x0L) {
                ObservableBoolean hasMultipleAddresses = null;
                if (viewModel != null) {
                    hasMultipleAddresses = viewModel.getHasMultipleAddresses();
                }
                this.updateRegistration(6, hasMultipleAddresses);
                if (hasMultipleAddresses != null) {
                    hasMultipleAddressesBoolean = hasMultipleAddresses.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0x0L) {
                ObservableBoolean noAddresses = null;
                if (viewModel != null) {
                    noAddresses = viewModel.getNoAddresses();
                }
                this.updateRegistration(7, noAddresses);
                if (noAddresses != null) {
                    noAddressesBoolean = noAddresses.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0x0L) {
                ObservableBoolean loading = null;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                this.updateRegistration(8, loading);
                if (loading != null) {
                    loadingBoolean = loading.get();
                }
            }
        }
        // Applies the plain-getter values: actionIcon gets the QR drawable here while its
        // visibility comes from qrVisible at the end, and the three click listeners go to
        // qrCodeImage, copyIcon and copyButton.
        if ((dirtyFlags & 0x204L) != 0x0L) {
            this.qrCodeImage.setOnClickListener(viewModelReceiveListener);
            TextViewBindingAdapter.setText(this.addressLabel, viewModelTagTitle);
            TextViewBindingAdapter.setText(this.addressValue, viewModelDestinationTag);
            this.copyIcon.setOnClickListener(viewModelShowAddressListener);
            // Shown only when a destination tag exists.
            ViewBindings.setVisible(this.addressContainer, hasDestinationTag);
            this.transactionsList.setAdapter(viewModelDepositAdapter);
            ImageViewBindingAdapter.setImageDrawable(this.actionIcon, viewModelQrCode);
            TextViewBindingAdapter.setText(this.actionText, viewModelDepositWarning);
            TextViewBindingAdapter.setText(this.labelText, viewModelExtraInfo);
            ViewBindings.setVisible(this.labelText, hasExtraInfo);
            TextViewBindingAdapter.setText(this.hintText, viewModelAddress);
            this.copyButton.setOnClickListener(viewModelSendListener);
        }
        if ((dirtyFlags & 0x304L) != 0x0L) {
            ViewBindings.setVisible(this.progress, loadingBoolean);
        }
        if ((dirtyFlags & 0x214L) != 0x0L) {
            TextViewBindingAdapter.setText(this.balanceText, viewModelMinimumDepositText);
        }
        if ((dirtyFlags & 0x206L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelFeeText);
        }
        if ((dirtyFlags & 0x244L) != 0x0L) {
            ViewBindings.setVisible(this.transactionsContainer, hasMultipleAddressesBoolean);
        }
        if ((dirtyFlags & 0x284L) != 0x0L) {
            ViewBindings.setVisible(this.statusContainer, noAddressesBoolean);
        }
        if ((dirtyFlags & 0x224L) != 0x0L) {
            // Logo is loaded from its URL without placeholder or error drawables
            ViewBindings.loadImage(this.statusIcon, viewModelLogoUrl, (Drawable) null, (Drawable) null);
        }
        if ((dirtyFlags & 0x20CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelWalletName);
        }
        if ((dirtyFlags & 0x205L) != 0x0L) {
            ViewBindings.setVisible(this.actionIcon, qrVisibleBoolean);
        }
    }

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // These four views are looked up by resource id into slots 19 to 22 and are not touched by
        // executeBindings.
        WalletDetailBinding.viewIdMap.put(R.id.toolbar, 19);
        WalletDetailBinding.viewIdMap.put(R.id.qrcode_no_address_yet_title, 20);
        WalletDetailBinding.viewIdMap.put(R.id.qrcode_no_address_yet_description, 21);
        WalletDetailBinding.viewIdMap.put(R.id.deposit_addresses_historical_header_tv, 22);
    }

    /**
     * Each listener class keeps the last bound view model and forwards clicks to one of its
     * methods; bind returns this for a non-null value and null otherwise, and executeBindings
     * passes the result straight to setOnClickListener.
     */
    public static class ReceiveClickListener implements View.OnClickListener {
        private DepositAddressViewModel viewModel;

        public ReceiveClickListener bind(final DepositAddressViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        public void onClick(final View view) {
            // Clicks on qrCodeImage call onCopyAddressTagClicked.
            this.viewModel.onCopyAddressTagClicked(view);
        }
    }

    public static class SendClickListener implements View.OnClickListener {
        private DepositAddressViewModel viewModel;

        public SendClickListener bind(final DepositAddressViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        public void onClick(final View view) {
            // Clicks on copyButton call onDismissClicked.
            this.viewModel.onDismissClicked(view);
        }
    }

    public static class ShowAddressClickListener implements View.OnClickListener {
        private DepositAddressViewModel viewModel;

        public ShowAddressClickListener bind(final DepositAddressViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        public void onClick(final View view) {
            // Clicks on copyIcon call onCopyAddressClicked.
            this.viewModel.onCopyAddressClicked(view);
        }
    }
}
