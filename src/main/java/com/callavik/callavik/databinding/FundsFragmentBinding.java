/*
 * Drives the funds screen layout from a FundsScreenViewModel and an EmptyState, with an emptyview
 * layout included inside the list container. Each observable the view model exposes (balance text,
 * unverified flag, loading, withdraw enabled, deposit enabled) is registered in its own local
 * field slot. A change in any of them, a setter call, or invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings copies and clears those bits, re-reads only the
 * observables whose masks match, and applies the results to the title text, the action alphas and
 * click handlers, the app bar expansion, the scroll view background, and whether the list or the
 * empty view shows. The title text is two-way: edits to it are written back into the balance field
 * through titleListener.
 */
package com.callavik.callavik.databinding;

import android.view.View;

import com.callavik.callavik.R;

public class FundsFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Eleven binding slots; slot 6, the container FrameLayout, includes the emptyview layout,
     * whose binding fills slot 8.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(6, 
            new String[] {"emptyview"},
            new int[] {8},
            new int[] {com.callavik.callavik.R.layout.emptyview});
        // These views have ids but no binding expressions, so slots 9 and 10 are found by id and
        // their tags are left as they are.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.fragment_profile_collapsing_toolbar_layout, 9);
        viewsWithIds.put(R.id.title, 10);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.support.design.widget.CoordinatorLayout coordinator;
    public final android.widget.TextView action2;
    private final android.widget.FrameLayout container;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final com.callavik.callavik.databinding.EmptyViewBinding emptyView;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.TextView action1;
    private final android.widget.TextView titleText;
    public final android.widget.TextView title;
    public final android.support.v7.widget.RecyclerView recycleView;
    // variables
    private com.callavik.callavik.ui.dashboard.FundsScreenViewModel viewModel;
    private com.callavik.callavik.ui.base.emptyview.EmptyViewHost.EmptyState emptyViewModel;
    private FundsFragmentBindingSecondaryClickListenerImpl mSecondaryClickListener;
    private FundsFragmentBindingPrimaryClickListenerImpl mPrimaryClickListener;
    // listeners
    private android.databinding.InverseBindingListener titleListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(titleText)
            java.lang.String titleTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            com.callavik.callavik.ui.dashboard.FundsScreenViewModel viewModel = FundsFragmentBinding.this.viewModel;
            // viewModel != null
            // viewModel.getFiatBalance() != null
            android.databinding.ObservableField<java.lang.String> viewModelFiatBalanceString = (viewModel != null) ? viewModel.getFiatBalance() : null;

            if ((viewModel != null) && (viewModelFiatBalanceString != null)) {
                viewModelFiatBalanceString.set(titleTextString);
            }
        }
    };

    public FundsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six local field slots: 0 balance, 1 unverified, 2 included binding, 3 loading, 4
        // withdraw enabled, 5 deposit enabled.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.action2 = (android.widget.TextView) bindings[4];
        this.action2.setTag(null);
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[9];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[6];
        this.container.setTag(null);
        this.emptyView = (com.callavik.callavik.databinding.EmptyViewBinding) bindings[8];
        setContainedBinding(this.emptyView);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[5];
        this.scrollView.setTag(null);
        this.action1 = (android.widget.TextView) bindings[3];
        this.action1.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        // title and collapsingToolbar come from viewsWithIds and keep their tags, unlike the bound
        // views around them.
        this.title = (android.widget.TextView) bindings[10];
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.recycleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit 0x100, so the first pass
        // runs every block below and installs titleListener.
        invalidateAll();
    }
    /**
     * Bits 0x1 to 0x20 follow local field slots 0 to 5, 0x40 means viewModel was set, 0x80 means
     * emptyViewModel was set, and 0x100 is a full invalidate. Higher bits are only ever set on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 27 selects the view model and id 26 the empty state; any other id returns false.
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.dashboard.FundsScreenViewModel) variable);
        }
        else 
        if (26 == variableId) {
            setEmptyViewModel((com.callavik.callavik.ui.base.emptyview.EmptyViewHost.EmptyState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.callavik.callavik.ui.dashboard.FundsScreenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The new view model's observables are not registered here; the 0x40 bit makes each
            // masked block in executeBindings re-read its getter and re-register the slot.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public com.callavik.callavik.ui.base.emptyview.EmptyViewHost.EmptyState getEmptyViewModel() {
        return emptyViewModel;
    }

    public void setEmptyViewModel(com.callavik.callavik.ui.base.emptyview.EmptyViewHost.EmptyState EmptyViewModel) {
        this.emptyViewModel = EmptyViewModel;
        synchronized(this) {
            // Only the 0x180 block reads this bit, so a new empty state is just handed on to the
            // included binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local slot to its handler; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFiatBalance((android.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelVerified((android.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeEmptyView((com.callavik.callavik.databinding.EmptyViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((android.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelWithdrawEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDepositEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler marks its bit and returns true only for fieldId 0; any other fieldId
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelFiatBalance(android.databinding.ObservableField<java.lang.String> ViewModelFiatBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the observable from getUnverified.
     */
    private boolean onChangeViewModelVerified(android.databinding.ObservableField<java.lang.Boolean> ViewModelVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.callavik.callavik.databinding.EmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawEnabled(android.databinding.ObservableBoolean ViewModelWithdrawEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepositEnabled(android.databinding.ObservableBoolean ViewModelDepositEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callavik.callavik.ui.dashboard.FundsScreenViewModel viewModel = this.viewModel;
        com.callavik.callavik.ui.base.emptyview.EmptyViewHost.EmptyState emptyViewModel = this.emptyViewModel;
        float depositEnabled = 0f;
        int scrollViewBackgroundColor = 0;
        int emptyViewVisibility = 0;
        java.lang.String viewModelFiatBalanceGetValueJavaLangStringNull = null;
        FundsFragmentBindingPrimaryClickListenerImpl viewModelPrimaryClickListenerAndViewModel = null;
        FundsFragmentBindingSecondaryClickListenerImpl viewModelSecondaryClickListenerAndViewModel = null;
        boolean viewModelLoadingGetValue = false;
        float withdrawEnabled = 0f;
        boolean nestedScrollingEnabled = false;
        boolean notVerified = false;
        // 0x17b is every bit that needs view model data: invalidate, viewModel set and slots 0, 1,
        // 3, 4 and 5. It leaves out 0x4 and 0x80, which need none.
        if ((dirtyFlags & 0x17bL) != 0) {
            // 0x141: invalidate, a new view model, or a balance change.
            if ((dirtyFlags & 0x141L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getFiatBalance()
                    viewModelTitle = viewModel.getFiatBalance();
                }
                // Re-points slot 0 at the current balance field, so after a view model swap only
                // the new field reports changes; a null field clears the slot.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelFiatBalanceGetValueJavaLangStringNull = viewModelTitle.get();
                }
            }
            // Listeners are rebuilt only on invalidate or a new view model. With a null view model
            // both stay null, so the click handlers are cleared below.
            if (((dirtyFlags & 0x140L) != 0) && (viewModel != null)) {
                FundsFragmentBindingSecondaryClickListenerImpl viewModelSecondaryClickListenerViewModelNull;
                FundsFragmentBindingPrimaryClickListenerImpl viewModelPrimaryClickListenerViewModelNull;

                // read viewModel::onWithdrawClicked
                viewModelSecondaryClickListenerViewModelNull = (mSecondaryClickListener == null) ? (mSecondaryClickListener = new FundsFragmentBindingSecondaryClickListenerImpl()) : mSecondaryClickListener;
                viewModelSecondaryClickListenerAndViewModel = viewModelSecondaryClickListenerViewModelNull.bind(viewModel);


                // read viewModel::onDepositClicked
                viewModelPrimaryClickListenerViewModelNull = (mPrimaryClickListener == null) ? (mPrimaryClickListener = new FundsFragmentBindingPrimaryClickListenerImpl()) : mPrimaryClickListener;
                viewModelPrimaryClickListenerAndViewModel = viewModelPrimaryClickListenerViewModelNull.bind(viewModel);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelVerified = null;
                if (viewModel != null) {
                    // read viewModel.getUnverified()
                    viewModelVerified = viewModel.getUnverified();
                }
                updateRegistration(1, viewModelVerified);
                java.lang.Boolean viewModelVerifiedGetValue = null;
                if (viewModelVerified != null) {
                    viewModelVerifiedGetValue = viewModelVerified.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing field or unset value
                // counts as not unverified.
                boolean androidDatabindingViewDataBindingSafeUnboxViewModelVerified0 = android.databinding.ViewDataBinding.safeUnbox(viewModelVerifiedGetValue);
                boolean androidDatabindingViewDataBindingSafeUnboxViewModelVerifiedGetValue = android.databinding.ViewDataBinding.safeUnbox(viewModelVerifiedGetValue);
            // The branch bits record, on the local dirtyFlags copy only, which side of the choices
            // below was taken; mDirtyFlags is not changed.
            if((dirtyFlags & 0x142L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelVerifiedGetValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read !safeUnbox(viewModel.getUnverified())
                notVerified = !androidDatabindingViewDataBindingSafeUnboxViewModelVerifiedGetValue;
                // read safeUnbox(viewModel.getUnverified()) ? View.VISIBLE : View.GONE
                emptyViewVisibility = ((androidDatabindingViewDataBindingSafeUnboxViewModelVerifiedGetValue) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(viewModel.getUnverified()) ? @color/white : @color/windowBg
                scrollViewBackgroundColor = ((androidDatabindingViewDataBindingSafeUnboxViewModelVerifiedGetValue) ? (getColorFromResource(scrollView, R.color.white)) : (getColorFromResource(scrollView, R.color.windowBg)));
                nestedScrollingEnabled = android.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidDatabindingViewDataBindingSafeUnboxViewModelVerified0));
            }
            if ((dirtyFlags & 0x148L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(3, viewModelLoading);
                // A null field or null value becomes false.
                viewModelLoadingGetValue = android.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                android.databinding.ObservableBoolean viewModelWithdrawEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getWithdrawEnabled()
                    viewModelWithdrawEnabled = viewModel.getWithdrawEnabled();
                }
                // Slot 4 is re-registered the same way as slot 0, following a view model swap.
                updateRegistration(4, viewModelWithdrawEnabled);
                boolean viewModelWithdrawEnabledGetValue = false;
                if (viewModelWithdrawEnabled != null) {
                    viewModelWithdrawEnabledGetValue = viewModelWithdrawEnabled.get();
                }
            if((dirtyFlags & 0x150L) != 0) {
                if(viewModelWithdrawEnabledGetValue) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read viewModel.getWithdrawEnabled() ? 1.0f : 0.5f
                withdrawEnabled = ((viewModelWithdrawEnabledGetValue) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x160L) != 0) {
                android.databinding.ObservableBoolean viewModelDepositEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getDepositEnabled()
                    viewModelDepositEnabled = viewModel.getDepositEnabled();
                }
                updateRegistration(5, viewModelDepositEnabled);
                boolean viewModelDepositEnabledGetValue = false;
                if (viewModelDepositEnabled != null) {
                    viewModelDepositEnabledGetValue = viewModelDepositEnabled.get();
                }
            if((dirtyFlags & 0x160L) != 0) {
                if(viewModelDepositEnabledGetValue) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read viewModel.getDepositEnabled() ? 1.0f : 0.5f
                depositEnabled = ((viewModelDepositEnabledGetValue) ? (1.0f) : (0.5f));
            }
        }
        // View.setAlpha needs API level 11, so the alpha is skipped on older builds.
        if (((dirtyFlags & 0x160L)) != 0 && getBuildSdkInt() >= 11) {

                this.action1.setAlpha(depositEnabled);
        }
        // action1 runs the deposit handler and action2 the withdraw handler; both become null when
        // the view model is null.
        if (((dirtyFlags & 0x140L)) != 0) {

                // action1 clicks go to the primary action and action2 clicks go to the secondary
                // action.
                this.action1.setOnClickListener(viewModelPrimaryClickListenerAndViewModel);
                this.action2.setOnClickListener(viewModelSecondaryClickListenerAndViewModel);
        }
        if (((dirtyFlags & 0x150L)) != 0 && getBuildSdkInt() >= 11) {

                this.action2.setAlpha(withdrawEnabled);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                // A null balance field or value sets null text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelFiatBalanceGetValueJavaLangStringNull
);
        }
        // Only the invalidate bit installs the watcher, so titleListener is attached once per
        // invalidateAll, not on every balance change.
        if ((dirtyFlags & 0x100L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                        , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                        , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                        , titleListener);
        }
        if ((dirtyFlags & 0x148L) != 0) {

                // Loading true expands the app bar and false collapses it.
                this.appBar.setExpanded(viewModelLoadingGetValue
);
        }
        // Background, list visibility, empty view visibility and nested scrolling all come from
        // the single unverified value computed above.
        if ((dirtyFlags & 0x142L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.scrollView, android.databinding.adapters.Converters.convertColorToDrawable(scrollViewBackgroundColor
));
                // The list receives notVerified through the project's ViewBindings helper, the
                // negation of the flag that makes the empty view visible.
                com.callavik.callavik.commons.ViewBindings.setVisible(this.recycleView, notVerified
);
                this.emptyView.getRoot().setVisibility(emptyViewVisibility
);
            // setNestedScrollingEnabled needs API level 21.
            if (getBuildSdkInt() >= 21) {

                this.scrollView.setNestedScrollingEnabled(nestedScrollingEnabled
);
            }
        }
        // Runs on invalidate or a new empty state.
        if ((dirtyFlags & 0x180L) != 0) {
                this.emptyView.setState(emptyViewModel);
        }
        // Runs last so the included binding applies the state set just above in this same pass.
        executeBindingsOn(this.emptyView);
    }
    // Listener Stub Implementations
public static class FundsFragmentBindingPrimaryClickListenerImpl implements android.view.View.OnClickListener{
private com.callavik.callavik.ui.dashboard.FundsScreenViewModel value;
/**
 * Returns null for a null view model so the caller installs no listener; otherwise returns this
 * same reused object.
 */
public FundsFragmentBindingPrimaryClickListenerImpl bind(com.callavik.callavik.ui.dashboard.FundsScreenViewModel value) {
        this.value = value;
        return (value == null) ? null : this;        }

@Override
public void onClick(android.view.View view0){
// Forwards to onDepositClicked on the view model last passed to bind.
this.value.onDepositClicked(view0);

}
}
public static class FundsFragmentBindingSecondaryClickListenerImpl implements android.view.View.OnClickListener{
private com.callavik.callavik.ui.dashboard.FundsScreenViewModel value;
/**
 * Same contract as the primary listener's bind.
 */
public FundsFragmentBindingSecondaryClickListenerImpl bind(com.callavik.callavik.ui.dashboard.FundsScreenViewModel value) {
        this.value = value;
        return (value == null) ? null : this;        }

@Override
public void onClick(android.view.View view0){
// Forwards to onWithdrawClicked on the view model last passed to bind.
this.value.onWithdrawClicked(view0);

}
}

}
