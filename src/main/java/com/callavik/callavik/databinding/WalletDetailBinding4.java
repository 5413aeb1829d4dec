/*
 * Binds a wallet detail screen's views to a WalletDetailViewModel and to an empty-view state, and
 * owns one included empty-view binding. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. Later, executeBindings takes a snapshot of those bits, reads
 * the view model and pushes text, visibility, alpha, images, click listeners and the transaction
 * adapter onto the views. Observable slot 0 holds the view model, and slots 1 to 6 hold flags and
 * text that the view model hands out; executeBindings registers these again on every pass. The
 * included binding is invalidated, checked and executed together with this one.
 */
package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost;
import com.callavik.callavik.ui.wallets.detail.walletdetail.WalletDetailContract;

public class WalletDetailBinding4 extends ViewDataBinding {
    /**
     * Room for 23 indexed views; the array is filled by mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Layout index 13 (frameLayout) holds one include of R.layout.emptyview, whose binding
        // lands at array index 15 and becomes emptyViewBinding.
        sIncludes.setIncludes(13, new String[]{"emptyview"}, new int[]{15}, new int[]{R.layout.emptyview});
        // Views that have ids but no bound expressions, mapped to indices 16 to 22 so mapBindings
        // still returns them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_wallet_detail_appbar_layout, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.card_view, 18);
        sViewsWithIds.put(R.id.wallet_title_holder, 19);
        sViewsWithIds.put(R.id.crypto_wallet_detail_balance_container, 20);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 21);
        sViewsWithIds.put(R.id.wallet_details_nested_scrollview, 22);
    }

    /**
     * The current view model; null is allowed and makes every bound value fall back to its
     * default.
     */
    private WalletDetailContract.WalletDetailViewModel walletDetail;
    /**
     * Handed as-is to the included empty-view binding; unlike the view model it is not registered
     * for change events.
     */
    private EmptyViewHost.EmptyState emptyView;
    /**
     * Listener instances are created on first bind and then reused; each rebind points them at the
     * current view model.
     */
    private WalletDetailClickListenerA clickListenerA;
    private WalletDetailClickListenerB clickListenerB;
    private WalletDetailClickListenerC clickListenerC;
    private WalletDetailClickListenerD clickListenerD;
    private WalletDetailClickListenerE clickListenerE;
    private WalletDetailClickListenerF clickListenerF;
    // Bit 0: view model, bits 1-6: observed fields, bit 7: empty view state, bit 8: full rebind
    private long mDirtyFlags = -1L;
    public final TextView action1;
    public final TextView action2;
    public final TextView action3;
    public final TextView action4;
    public final TextView totalText;
    public final ImageView iconImage;
    public final RelativeLayout cardView;
    public final ImageView backgroundImage;
    public final LinearLayout balanceContainer;
    public final TextView subtitleText;
    public final ImageView defaultIcon;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    private final FrameLayout frameLayout;
    private final EmptyViewBinding emptyViewBinding;
    private final TextView descriptionText;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final NestedScrollView nestedScrollView;
    public final TextView titleText;
    public final RelativeLayout walletTitleHolder;
    public final RecyclerView walletTransactionsList;

    public WalletDetailBinding4(DataBindingComponent bindingComponent, View view) {
        // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, view, 7);
        Object[] bindings = mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds);
        action1 = (TextView) bindings[8];
        // Clearing the tag removes the marker the layout used to find this view for binding; views
        // listed only in sViewsWithIds keep their tags.
        action1.setTag(null);
        action2 = (TextView) bindings[9];
        action2.setTag(null);
        action3 = (TextView) bindings[10];
        action3.setTag(null);
        action4 = (TextView) bindings[11];
        action4.setTag(null);
        totalText = (TextView) bindings[12];
        totalText.setTag(null);
        iconImage = (ImageView) bindings[5];
        iconImage.setTag(null);
        cardView = (RelativeLayout) bindings[18];
        backgroundImage = (ImageView) bindings[3];
        backgroundImage.setTag(null);
        balanceContainer = (LinearLayout) bindings[20];
        subtitleText = (TextView) bindings[7];
        subtitleText.setTag(null);
        defaultIcon = (ImageView) bindings[2];
        defaultIcon.setTag(null);
        appBarLayout = (AppBarLayout) bindings[16];
        collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        collapsingToolbar.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        frameLayout = (FrameLayout) bindings[13];
        frameLayout.setTag(null);
        emptyViewBinding = (EmptyViewBinding) bindings[15];
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(emptyViewBinding);
        descriptionText = (TextView) bindings[6];
        descriptionText.setTag(null);
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[21];
        toolbar = (Toolbar) bindings[17];
        nestedScrollView = (NestedScrollView) bindings[22];
        titleText = (TextView) bindings[4];
        titleText.setTag(null);
        walletTitleHolder = (RelativeLayout) bindings[19];
        walletTransactionsList = (RecyclerView) bindings[14];
        walletTransactionsList.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: 0x100 alone makes every block in
            // executeBindings run, because each mask there includes it.
            mDirtyFlags = 256L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        emptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work counts as pending if either this binding or the included one still has dirty bits.
        if (emptyViewBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 and 6 are the only variable ids this layout accepts; any other id returns false so
        // the caller knows it was not set.
        switch (variableId) {
            case 27:
                setWalletDetail((WalletDetailContract.WalletDetailViewModel) variable);
                break;

            case 6:
                setEmptyView((EmptyViewHost.EmptyState) variable);
                break;

            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setWalletDetail(WalletDetailContract.WalletDetailViewModel walletDetail) {
        // Moves slot 0 to the new view model and drops the listener on any previous one; a null
        // argument just empties the slot.
        updateRegistration(0, walletDetail);
        this.walletDetail = walletDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding about variable 27 now; the views themselves change only
        // when the scheduled executeBindings runs.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setEmptyView(EmptyViewHost.EmptyState emptyView) {
        // No registration is made, so changes inside the state object are not seen until
        // setEmptyView is called again.
        this.emptyView = emptyView;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        emptyViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered in; the return value tells the
        // library whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeWalletDetail((WalletDetailContract.WalletDetailViewModel) object, fieldId);
            case 1:
                return onChangeBalanceVisibility((ObservableBoolean) object, fieldId);
            case 2:
                return onChangePriceState((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeAmountState((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeFeeState((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeTotalState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWalletDetail(WalletDetailContract.WalletDetailViewModel walletDetail, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object; notifications about a
        // single property of the view model are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBalanceVisibility(ObservableBoolean balanceVisibility, int fieldId) {
        // Slot 1 is registered with getSwapState in executeBindings, so this sets bit 0x2, which
        // reruns only the action3 alpha block (mask 0x103).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceState(ObservableBoolean priceState, int fieldId) {
        // Slot 2 is registered with getSendState, so bit 0x4 reruns only the action4 alpha block
        // (mask 0x105).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmountState(ObservableBoolean amountState, int fieldId) {
        // Slot 3 is registered with getDepositState, so bit 0x8 reruns only the totalText alpha
        // block (mask 0x109).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFeeState(ObservableBoolean feeState, int fieldId) {
        // Slot 4 is registered with getSellState, so bit 0x10 reruns only the action2 alpha block
        // (mask 0x111).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Slot 5 is registered with getDepositText, so bit 0x20 reruns only the totalText text
        // block (mask 0x121).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalState(ObservableBoolean totalState, int fieldId) {
        // Slot 6 is registered with getBuyState, so bit 0x40 reruns only the action1 alpha block
        // (mask 0x141).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and starts another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WalletDetailContract.WalletDetailViewModel walletDetail = this.walletDetail;
        final EmptyViewHost.EmptyState emptyView = this.emptyView;
        // The defaults blank the views when the view model is null: texts, listeners and adapter
        // become null and visibilities false, while alphas come out as 0.5 because a missing state
        // reads as disabled.
        boolean actionOneEnabled = false;
        String actionOneText = null;
        WalletDetailClickListenerF actionTwoListener = null;
        WalletDetailClickListenerE actionOneListener = null;
        String actionTwoText = null;
        WalletDetailClickListenerA actionThreeListener = null;
        String actionThreeText = null;
        WalletDetailClickListenerC footerListener = null;
        String subtitle = null;
        WalletDetailClickListenerD headerListener = null;
        String description = null;
        RecyclerView.Adapter adapter = null;
        String footerText = null;
        float actionOneAlpha = 0;
        boolean actionOneVisible = false;
        boolean actionTwoVisible = false;
        boolean actionThreeVisible = false;
        boolean actionFourVisible = false;
        boolean footerVisible = false;
        boolean iconVisible = false;
        boolean backgroundVisible = false;
        boolean chartVisible = false;
        boolean chartClickable = false;
        boolean emptyViewVisible = false;
        float actionThreeAlpha = 0;
        float actionFourAlpha = 0;
        float footerAlpha = 0;
        String actionFourText = null;
        WalletDetailClickListenerB actionFourListener = null;
        String logoUrl = null;
        String title = null;
        float actionTwoAlpha = 0;

        // 0x17f covers bits 0 to 6 plus 0x100; when only the empty-view bit 0x80 is set, all
        // view-model reads are skipped.
        if ((dirtyFlags & 0x17fL) != 0) {
            // Plain getters and listeners are read again only when the view model itself changed
            // or on a full rebind, not when one of its observable fields fires.
            if ((dirtyFlags & 0x101L) != 0) {
                boolean emptyViewShown = false;
                boolean headerClickDisabled = false;
                if (walletDetail != null) {
                    footerVisible = walletDetail.isDepositVisible();
                    // Since walletDetail is non-null here, each setter returns the listener
                    // itself, ready to attach.
                    actionThreeListener = (clickListenerA == null ? (clickListenerA = new WalletDetailClickListenerA()) : clickListenerA).setWalletDetail(walletDetail);
                    actionFourListener = (clickListenerB == null ? (clickListenerB = new WalletDetailClickListenerB()) : clickListenerB).setWalletDetail(walletDetail);
                    subtitle = walletDetail.getBalanceText();
                    adapter = walletDetail.getAdapter();
                    title = walletDetail.getTitle();
                    logoUrl = walletDetail.getLogoUrl();
                    actionOneText = walletDetail.getBuyText();
                    footerListener = (clickListenerC == null ? (clickListenerC = new WalletDetailClickListenerC()) : clickListenerC).setWalletDetail(walletDetail);
                    actionFourText = walletDetail.getSendText();
                    headerListener = (clickListenerD == null ? (clickListenerD = new WalletDetailClickListenerD()) : clickListenerD).setWalletDetail(walletDetail);
                    actionThreeVisible = walletDetail.isSwapVisible();
                    actionTwoVisible = walletDetail.isSellVisible();
                    actionOneVisible = walletDetail.isBuyVisible();
                    actionTwoText = walletDetail.getSellText();
                    emptyViewShown = walletDetail.isEmpty();
                    actionThreeText = walletDetail.getSwapText();
                    chartVisible = walletDetail.isDetailsVisible();
                    actionOneListener = (clickListenerE == null ? (clickListenerE = new WalletDetailClickListenerE()) : clickListenerE).setWalletDetail(walletDetail);
                    actionFourVisible = walletDetail.isSendVisible();
                    description = walletDetail.getFiatBalanceText();
                    actionTwoListener = (clickListenerF == null ? (clickListenerF = new WalletDetailClickListenerF()) : clickListenerF).setWalletDetail(walletDetail);
                }
                // Icon and background load the same logo, and exactly one of them is visible. The
                // view model sets no icon visibility, so the background shows.
                backgroundVisible = !iconVisible;

                // emptyViewShown keeps its false default when there is no view model, so the
                // empty-view container is then hidden.
                emptyViewVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(emptyViewShown));

                // The default icon stays clickable; with no view model it has no listener.
                chartClickable = !headerClickDisabled;
            }

            // Fetches and registers the swap state again on each pass, so slot 1 follows whichever
            // ObservableBoolean the view model returns now.
            if ((dirtyFlags & 0x103L) != 0) {
                ObservableBoolean actionThreeState = null;
                if (walletDetail != null) {
                    actionThreeState = walletDetail.getSwapState();
                }
                updateRegistration(1, actionThreeState);

                // A missing state counts as disabled.
                boolean actionThreeEnabled = actionThreeState != null ? actionThreeState.get()
                        : false;
                if ((dirtyFlags & 0x103L) != 0) {
                    if (actionThreeEnabled) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Enabled gives full opacity and disabled gives half; for example, a false or null
                // swap state gives action3 an alpha of 0.5.
                actionThreeAlpha = actionThreeEnabled ? 1.0f : 0.5f;
            }

            // Slot 2 holds the action-four flag and follows the same pattern; it drives the
            // action4 alpha.
            if ((dirtyFlags & 0x105L) != 0) {
                ObservableBoolean actionFourState = null;
                if (walletDetail != null) {
                    actionFourState = walletDetail.getSendState();
                }
                updateRegistration(2, actionFourState);

                boolean actionFourEnabled = actionFourState != null ? actionFourState.get()
                        : false;
                if ((dirtyFlags & 0x105L) != 0) {
                    if (actionFourEnabled) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                actionFourAlpha = actionFourEnabled ? 1.0f : 0.5f;
            }

            // Same pattern for the deposit state in slot 3, which drives the alpha of totalText.
            if ((dirtyFlags & 0x109L) != 0) {
                ObservableBoolean footerState = null;
                if (walletDetail != null) {
                    footerState = walletDetail.getDepositState();
                }
                updateRegistration(3, footerState);

                boolean footerEnabled = footerState != null ? footerState.get()
                        : false;
                if ((dirtyFlags & 0x109L) != 0) {
                    if (footerEnabled) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                footerAlpha = footerEnabled ? 1.0f : 0.5f;
            }

            // Slot 4 holds the action-two flag; it drives the action2 alpha.
            if ((dirtyFlags & 0x111L) != 0) {
                ObservableBoolean actionTwoState = null;
                if (walletDetail != null) {
                    actionTwoState = walletDetail.getSellState();
                }
                updateRegistration(4, actionTwoState);

                boolean actionTwoEnabled = actionTwoState != null ? actionTwoState.get()
                        : false;
                if ((dirtyFlags & 0x111L) != 0) {
                    if (actionTwoEnabled) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                actionTwoAlpha = actionTwoEnabled ? 1.0f : 0.5f;
            }

            // footerText stays null when there is no view model or the field is null.
            if ((dirtyFlags & 0x121L) != 0) {
                ObservableField<String> footerTextField = null;
                if (walletDetail != null) {
                    footerTextField = walletDetail.getDepositText();
                }
                updateRegistration(5, footerTextField);

                if (footerTextField != null) {
                    footerText = footerTextField.get();
                }
            }

            // Slot 6 holds the action-one flag; it drives the action1 alpha.
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableBoolean actionOneState = null;
                if (walletDetail != null) {
                    actionOneState = walletDetail.getBuyState();
                }
                updateRegistration(6, actionOneState);

                // With no state object, actionOneEnabled keeps its false default, giving an alpha
                // of 0.5.
                if (actionOneState != null) {
                    actionOneEnabled = actionOneState.get();
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (actionOneEnabled) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                actionOneAlpha = actionOneEnabled ? 1.0f : 0.5f;
            }
        }

        // Each apply block uses the same mask as the block that computed its value, so no value is
        // applied without being computed in the same pass.
        if ((dirtyFlags & 0x141L) != 0) {

            // View.setAlpha exists only from API 11, so older devices keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.action1.setAlpha(actionOneAlpha);
            }
        }
        // Applies every value read directly from the view model, all under 0x101.
        if ((dirtyFlags & 0x101L) != 0) {
            this.action1.setOnClickListener(actionOneListener);
            TextViewBindingAdapter.setText(this.action1, actionOneText);
            ViewBindings.setVisible(this.action1, actionOneVisible);
            this.action2.setOnClickListener(actionTwoListener);
            TextViewBindingAdapter.setText(this.action2, actionTwoText);
            ViewBindings.setVisible(this.action2, actionTwoVisible);
            this.action3.setOnClickListener(actionThreeListener);
            TextViewBindingAdapter.setText(this.action3, actionThreeText);
            ViewBindings.setVisible(this.action3, actionThreeVisible);
            this.action4.setOnClickListener(actionFourListener);
            TextViewBindingAdapter.setText(this.action4, actionFourText);
            ViewBindings.setVisible(this.action4, actionFourVisible);
            this.totalText.setOnClickListener(footerListener);
            ViewBindings.setVisible(this.totalText, footerVisible);
            ViewBindings.setVisible(this.iconImage, iconVisible);
            ImageView view0 = this.iconImage;
            Drawable drawableNull = null;
            // Both images receive the same logo URL with null for both drawable arguments.
            ViewBindings.loadImage(view0, logoUrl, drawableNull, drawableNull);
            ViewBindings.setVisible(this.backgroundImage, backgroundVisible);
            ViewBindings.loadImage(this.backgroundImage, logoUrl, drawableNull, drawableNull);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            ViewBindings.setVisible(this.defaultIcon, chartVisible);
            // Sets the click listener and the clickable flag together; headerListener is null when
            // there is no view model.
            ViewBindingAdapter.setOnClick(this.defaultIcon, headerListener, chartClickable);
            // The same title feeds both the collapsing toolbar and titleText.
            this.collapsingToolbar.setTitle(title);
            // The container of the included empty view is shown only when the view model reports
            // isEmpty.
            ViewBindings.setVisible(this.frameLayout, emptyViewVisible);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.titleText, title);
            // A null adapter detaches whatever adapter the transaction list had.
            this.walletTransactionsList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.action2.setAlpha(actionTwoAlpha);
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.action3.setAlpha(actionThreeAlpha);
            }
        }
        if ((dirtyFlags & 0x105L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.action4.setAlpha(actionFourAlpha);
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.totalText.setAlpha(footerAlpha);
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // totalText's text comes from the observable deposit text, so it updates without the
            // rest of the footer being bound again.
            TextViewBindingAdapter.setText(this.totalText, footerText);
        }
        // 0x180 means the empty-view state changed or a full rebind is due.
        if ((dirtyFlags & 0x180L) != 0) {
            this.emptyViewBinding.setState(emptyView);
        }
        // Runs the included binding's pending work now, after its state is set, instead of waiting
        // for a separate pass.
        executeBindingsOn(emptyViewBinding);
    }

    /**
     * Forwards clicks on action2 to onActionTwoClicked.
     */
    public static class WalletDetailClickListenerF implements View.OnClickListener {
        /**
         * Re-pointed on each rebind by setWalletDetail.
         */
        private WalletDetailContract.WalletDetailViewModel walletDetail;

        /**
         * Returns null for a null view model, so the caller attaches no listener at all.
         */
        public WalletDetailClickListenerF setWalletDetail(WalletDetailContract.WalletDetailViewModel walletDetail) {
            this.walletDetail = walletDetail;
            return (walletDetail == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The binding attaches this instance only after a non-null setWalletDetail, so
            // walletDetail is set by the time a click arrives.
            this.walletDetail.onActionTwoClicked(view);
        }
    }

    /**
     * Forwards clicks on action1 to onActionOneClicked.
     */
    public static class WalletDetailClickListenerE implements View.OnClickListener {
        private WalletDetailContract.WalletDetailViewModel walletDetail;

        public WalletDetailClickListenerE setWalletDetail(WalletDetailContract.WalletDetailViewModel walletDetail) {
            this.walletDetail = walletDetail;
            return (walletDetail == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached only after a non-null setWalletDetail, so walletDetail is set when clicked.
            this.walletDetail.onActionOneClicked(view);
        }
    }

    /**
     * Forwards clicks on defaultIcon to onHeaderClicked.
     */
    public static class WalletDetailClickListenerD implements View.OnClickListener {
        private WalletDetailContract.WalletDetailViewModel walletDetail;

        public WalletDetailClickListenerD setWalletDetail(WalletDetailContract.WalletDetailViewModel walletDetail) {
            this.walletDetail = walletDetail;
            return (walletDetail == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached to defaultIcon together with its clickable flag, and only after a non-null
            // setWalletDetail.
            this.walletDetail.onHeaderClicked(view);
        }
    }

    /**
     * Forwards clicks on totalText to onFooterClicked, using the same set-then-attach pattern as
     * the other listeners.
     */
    public static class WalletDetailClickListenerC implements View.OnClickListener {
        private WalletDetailContract.WalletDetailViewModel walletDetail;

        public WalletDetailClickListenerC setWalletDetail(WalletDetailContract.WalletDetailViewModel walletDetail) {
            this.walletDetail = walletDetail;
            return (walletDetail == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.walletDetail.onFooterClicked(view);
        }
    }

    /**
     * Forwards clicks on action4 to onActionFourClicked.
     */
    public static class WalletDetailClickListenerB implements View.OnClickListener {
        private WalletDetailContract.WalletDetailViewModel walletDetail;

        public WalletDetailClickListenerB setWalletDetail(WalletDetailContract.WalletDetailViewModel walletDetail) {
            this.walletDetail = walletDetail;
            return (walletDetail == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached only after a non-null setWalletDetail, so walletDetail is set when clicked.
            this.walletDetail.onActionFourClicked(view);
        }
    }

    /**
     * Forwards clicks on action3 to onActionThreeClicked.
     */
    public static class WalletDetailClickListenerA implements View.OnClickListener {
        private WalletDetailContract.WalletDetailViewModel walletDetail;

        public WalletDetailClickListenerA setWalletDetail(WalletDetailContract.WalletDetailViewModel walletDetail) {
            this.walletDetail = walletDetail;
            return (walletDetail == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached only after a non-null setWalletDetail, so walletDetail is set when clicked.
            this.walletDetail.onActionThreeClicked(view);
        }
    }
}
