/*
 * Binds the portfolio dashboard layout to a DashboardPortfolioViewModel and two handler objects,
 * and passes the handlers on to two included child bindings. Setters and field-change callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the instance lock and touches only the views whose inputs changed. Three
 * ObservableFields from the view model sit in listener slots 0 to 2, so their changes reach
 * onFieldChange and mark bits 0x1, 0x2 and 0x4. The child bindings are invalidated, checked for
 * pending work and executed together with this one.
 */
package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.custom.ChartView;
import com.callavik.callavik.ui.dashboard.DashboardPortfolioViewModel;
import com.callavik.callavik.ui.dashboard.overview.DashboardViewModel;
import com.callavik.callavik.ui.dashboard.reviewPopup.ReviewCardActions;

public class DashboardPortfolioBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    public final ChartView chart;
    @NonNull
    public final RecyclerView coinsRv;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    private DashboardPortfolioViewModel viewModel;
    private DashboardViewModel portfolioHandler;
    private ReviewCardActions reviewPopupHandler;
    /**
     * Pending-change bits: 0x1 empty flag, 0x2 loading flag, 0x4 title text, 0x8 view model, 0x10
     * portfolio handler, 0x20 review popup handler, 0x40 full invalidation; after construction it
     * is written only under synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    public final AppBarLayout profileAppbarLayout;
    @NonNull
    public final NestedScrollView profileNestedScrollview;
    @NonNull
    public final CoordinatorLayout rootCoordinator;
    @NonNull
    private final LinearLayout portfolioSummary;
    @NonNull
    private final TextView totalValueText;
    @NonNull
    private final LinearLayout changeContainer;
    @NonNull
    private final FrameLayout emptyState;
    @NonNull
    private final ReviewPopupBinding ieoInfo;
    @NonNull
    private final LinearLayout reviewContainer;
    @NonNull
    private final DashboardCardBinding2 reviewCard;

    public DashboardPortfolioBinding(final DataBindingComponent component, final View view) {
        // The 3 reserves three observable-listener slots, matching the localFieldId values 0 to 2
        // handled in onFieldChange.
        super(component, view, 3);
        this.dirtyFlags = -1L;
        // Fills a 13-element array: slot 0 is the root coordinator, 1 to 5 are the private views,
        // 6 and 7 hold the included bindings, and 8 to 12 come from viewIds.
        final Object[] bindings = mapBindings(component, view, 13, DashboardPortfolioBinding.includes, DashboardPortfolioBinding.viewIds);
        this.chart = (ChartView)bindings[10];
        this.coinsRv = (RecyclerView)bindings[12];
        this.collapsingToolbar = (CollapsingToolbarLayout)bindings[9];
        (this.rootCoordinator = (CoordinatorLayout)bindings[0]).setTag((Object)null);
        (this.portfolioSummary = (LinearLayout)bindings[1]).setTag((Object)null);
        (this.totalValueText = (TextView)bindings[2]).setTag((Object)null);
        (this.changeContainer = (LinearLayout)bindings[3]).setTag((Object)null);
        (this.emptyState = (FrameLayout)bindings[4]).setTag((Object)null);
        // Marks the included binding as contained by this one, so its pending work runs from this
        // binding's executeBindings; slot 6 comes from the include declared on slot 4 in the
        // static block.
        this.setContainedBinding(this.ieoInfo = (ReviewPopupBinding)bindings[6]);
        (this.reviewContainer = (LinearLayout)bindings[5]).setTag((Object)null);
        this.setContainedBinding(this.reviewCard = (DashboardCardBinding2)bindings[7]);
        this.profileAppbarLayout = (AppBarLayout)bindings[8];
        this.profileNestedScrollview = (NestedScrollView)bindings[11];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so the next pass recomputes
            // all views and passes both handlers on again.
            this.dirtyFlags = 64L;
        }
        this.ieoInfo.invalidateAll();
        this.reviewCard.invalidateAll();
        this.requestRebind();
    }

    /**
     * True if this binding or either included binding has unexecuted changes; own flags are read
     * under the lock, the children are asked afterwards.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.ieoInfo.hasPendingBindings()) {
            return true;
        }
        if (this.reviewCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by generated variable id: 27 is the view model, 16 the portfolio handler, 22 the
     * review popup handler, and any other id returns false; a wrongly typed object for a known id
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        dispatch: {
            if (27 == variableId) {
                this.setViewModel((DashboardPortfolioViewModel)variable);
            }
            else if (16 == variableId) {
                this.setPortfolioHandler((DashboardViewModel)variable);
            }
            else {
                if (22 != variableId) {
                    variableSet = false;
                    break dispatch;
                }
                this.setReviewPopupHandler((ReviewCardActions)variable);
            }
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, sets its own dirty bit, notifies under the same id and
     * requests a rebind; the views change only when executeBindings runs.
     */
    public void setViewModel(@Nullable final DashboardPortfolioViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public DashboardViewModel getPortfolioHandler() {
        return portfolioHandler;
    }

    public void setPortfolioHandler(@Nullable final DashboardViewModel portfolioHandler) {
        this.portfolioHandler = portfolioHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ReviewCardActions getReviewPopupHandler() {
        return reviewPopupHandler;
    }

    public void setReviewPopupHandler(@Nullable final ReviewCardActions reviewPopupHandler) {
        this.reviewPopupHandler = reviewPopupHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.ieoInfo.setLifecycleOwner(lifecycleOwner);
        this.reviewCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from listener slot 0, 1 or 2 to the handler for the field registered there
     * in executeBindings; returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeEmptyFlag((ObservableField<Boolean>)object, fieldId);
            }
            case 1: {
                return this.onChangeLoadingFlag((ObservableField<Boolean>)object, fieldId);
            }
            case 2: {
                return this.onChangeTitleText((ObservableField<String>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeEmptyFlag(final ObservableField<Boolean> emptyFlag, final int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the bit;
        // any other id returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            final DashboardPortfolioBinding dashboardPortfolioBinding = this;
            dashboardPortfolioBinding.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeLoadingFlag(final ObservableField<Boolean> loadingFlag, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            final DashboardPortfolioBinding dashboardPortfolioBinding = this;
            dashboardPortfolioBinding.dirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeTitleText(final ObservableField<String> titleText, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            final DashboardPortfolioBinding dashboardPortfolioBinding = this;
            dashboardPortfolioBinding.dirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags together, so a change arriving while views are being set
        // lands in this.dirtyFlags and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DashboardPortfolioViewModel viewModel = this.viewModel;
        DashboardViewModel portfolioHandler = this.portfolioHandler;
        ReviewCardActions reviewPopupHandler = this.reviewPopupHandler;
        boolean localizeSwitch = false;
        int emptyStateVisibility = 0;
        boolean viewModelIsLoading = false;
        String viewModelTitleText = null;
        // 0x4F covers the three field bits, the view model bit 0x8 and full invalidation; a change
        // that touches only the handlers (0x10, 0x20) skips reading the view model.
        if ((dirtyFlags & 0x4F) != 0x0L) {
            if ((dirtyFlags & 0x49) != 0x0L) {
                ObservableField<Boolean> emptyFlag = null;
                if (viewModel != null) {
                    emptyFlag = viewModel.getShowEmptyState();
                }
                // Moves listener slot 0 onto the current field, or drops it when the view model or
                // field is null, so a replaced view model stops driving this binding.
                this.updateRegistration(0, emptyFlag);
                // safeUnbox turns a null Boolean into false, so a missing view model hides the
                // empty state.
                boolean viewModelIsEmpty = ViewDataBinding.safeUnbox(emptyFlag != null ? emptyFlag.get() : null);
                if ((dirtyFlags & 0x49) != 0x0L) {
                    if (viewModelIsEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                emptyStateVisibility = viewModelIsEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4A) != 0x0L) {
                ObservableField<Boolean> loadingFlag = null;
                if (viewModel != null) {
                    loadingFlag = viewModel.getAssetsLoading();
                }
                this.updateRegistration(1, loadingFlag);
                viewModelIsLoading = ViewDataBinding.safeUnbox(loadingFlag != null ? loadingFlag.get() : null);
                // The change container shows the opposite of the loading flag: while loading, the
                // summary is visible and the change container is hidden.
                localizeSwitch = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsLoading));
            }
            if ((dirtyFlags & 0x4C) != 0x0L) {
                ObservableField<String> titleText = null;
                if (viewModel != null) {
                    titleText = viewModel.getTitleText();
                }
                this.updateRegistration(2, titleText);
                viewModelTitleText = (titleText != null ? titleText.get() : null);
            }
        }
        // Example: only the loading field changes, so dirtyFlags is 0x2; 0x2 & 0x4A is nonzero
        // while 0x4C, 0x49, 0x60 and 0x50 all give zero, so besides the child executions only
        // these two visibility calls run.
        if ((dirtyFlags & 0x4A) != 0x0L) {
            ViewBindings.setVisible(this.portfolioSummary, viewModelIsLoading);
            ViewBindings.setVisible(this.changeContainer, localizeSwitch);
        }
        if ((dirtyFlags & 0x4C) != 0x0L) {
            TextViewBindingAdapter.setText(this.totalValueText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x49) != 0x0L) {
            this.emptyState.setVisibility(emptyStateVisibility);
        }
        // Handlers are passed on only when their own bit or full invalidation is set: 0x60 is 0x20
        // plus 0x40, and 0x50 is 0x10 plus 0x40.
        if ((dirtyFlags & 0x60) != 0x0L) {
            this.ieoInfo.setPopupModel(reviewPopupHandler);
        }
        if ((dirtyFlags & 0x50) != 0x0L) {
            this.reviewCard.setViewModel(portfolioHandler);
        }
        executeBindingsOn(this.ieoInfo);
        executeBindingsOn(this.reviewCard);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 5 (reviewContainer) holds the view_ieo_info include, whose binding is stored in
        // slot 7; slot 4 (emptyState) holds the view_review_card include, stored in slot 6.
        DashboardPortfolioBinding.includes.setIncludes(5, new String[] { "view_ieo_info" }, new int[] { 7 }, new int[] { R.layout.view_ieo_info });
        DashboardPortfolioBinding.includes.setIncludes(4, new String[] { "view_review_card" }, new int[] { 6 }, new int[] { R.layout.view_review_card });
        viewIds = new SparseIntArray();
        DashboardPortfolioBinding.viewIds.put(R.id.profile_appbar_layout, 8);
        DashboardPortfolioBinding.viewIds.put(R.id.fragment_profile_collapsing_toolbar_layout, 9);
        DashboardPortfolioBinding.viewIds.put(R.id.chart, 10);
        DashboardPortfolioBinding.viewIds.put(R.id.profile_nested_scrollview, 11);
        DashboardPortfolioBinding.viewIds.put(R.id.coins_rv, 12);
    }
}
