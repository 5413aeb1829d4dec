/*
 * Binds a dashboard layout whose swipe-refresh root holds a frame container with an included
 * emptyview, a list container and a text view. It observes two ObservableField<Boolean> values
 * from DashboardActivityViewModel, getEmpty() and getHasActivities(), together with the included
 * EmptyViewBinding, through three listener slots. Each observed source, each setter and
 * invalidateAll owns one bit of mDirtyFlags. executeBindings uses those bits to decide which
 * values to re-read and which views to write. getEmpty() switches between the empty view and the
 * list container, getHasActivities() sets the text view's visibility, and the nested
 * DashboardClickListener routes text view clicks to the view model; the included binding's pass
 * runs last.
 */
package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost;
import com.callavik.callavik.ui.dashboard.DashboardActivityViewModel;

public class DashboardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    public final EmptyViewBinding emptyViewBinding;
    public final android.widget.LinearLayout listContainer;
    public final RecyclerView recycleView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.TextView textView;
    private DashboardActivityViewModel viewModel;
    private DashboardClickListener clickListener;
    private EmptyViewHost.EmptyState emptyViewModel;
    // 0x1: included binding, 0x2/0x4: observed fields of the view model,
    // 0x8: viewModel, 0x10: emptyViewModel, 0x20: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Sized to the 6-entry bindings array: the frame layout at index 1 contains one include
        // that inflates R.layout.emptyview, and its binding lands at index 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1,
                new String[]{"emptyview"},
                new int[]{4},
                new int[]{R.layout.emptyview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 5);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // Three listener slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds);
        this.emptyViewBinding = (EmptyViewBinding) bindings[4];
        // Registers the include's binding as a child of this binding.
        setContainedBinding(this.emptyViewBinding);
        this.listContainer = (android.widget.LinearLayout) bindings[2];
        this.listContainer.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        this.recycleView = (RecyclerView) bindings[5];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask used in executeBindings (0x2e, 0x2c, 0x28, 0x2a, 0x30), so it
            // forces every value to be re-read and every view to be written.
            mDirtyFlags = 0x20L;
        }
        emptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 27 routes to setViewModel and id 6 to setEmptyViewModel; any other id returns false.
        if (27 == variableId) {
            setViewModel((DashboardActivityViewModel) variable);
        } else if (6 == variableId) {
            setEmptyViewModel((EmptyViewHost.EmptyState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DashboardActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public EmptyViewHost.EmptyState getEmptyViewModel() {
        return emptyViewModel;
    }

    public void setEmptyViewModel(EmptyViewHost.EmptyState emptyViewModel) {
        this.emptyViewModel = emptyViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as its parent.
        emptyViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1, slot 1 (getEmpty()) to 0x2, and slot 2 (getHasActivities()) to
        // 0x4; each handler reacts only to fieldId 0.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyViewBinding((com.callavik.callavik.databinding.EmptyViewBinding) object, fieldId);
            case 1:
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeEmptyState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyViewBinding(EmptyViewBinding emptyViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableField<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyState(ObservableField<Boolean> viewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelEmptyState = null;
        Boolean viewModelEmptyStateGet = null;
        boolean safeUnboxViewModelEmptyState = false;
        ObservableField<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGet = null;
        boolean safeUnboxViewModelLoading = false;
        int emptyViewVisibility = 0;
        boolean isLinearLayoutVisible = false;
        DashboardActivityViewModel viewModel = this.viewModel;
        DashboardClickListener viewModelClickListener = null;
        EmptyViewHost.EmptyState emptyViewModel = this.emptyViewModel;

        // 0x2e is the union of the three inner masks 0x2c, 0x28 and 0x2a, so this outer test only
        // skips work that none of them would do.
        if ((dirtyFlags & 0x2eL) != 0) {
            // For example, a change of getHasActivities() sets 0x4; 0x4 & 0x2c is nonzero, so that
            // value is re-read, while 0x4 & 0x2a is 0, so getEmpty() is not.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.getHasActivities();
                }
                // Re-pointing slot 2 each time this block runs keeps the listener on the current
                // view model's field, or on nothing for a null view model.
                updateRegistration(2, viewModelEmptyState);

                if (viewModelEmptyState != null) {
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }
                safeUnboxViewModelEmptyState = ViewDataBinding.safeUnbox(viewModelEmptyStateGet);
            }
            // The listener depends only on the view model, so it is rebuilt only for a new view
            // model (0x8) or a full rebind (0x20); with a null view model it stays null and the
            // text view's listener is cleared.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // Created once and then reused; each pass only re-points it at the current
                    // view model through setValue.
                    if (clickListener == null) {
                        clickListener = new DashboardClickListener();
                    }
                    viewModelClickListener = clickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getEmpty();
                }
                // Slot 1 follows the getEmpty() field of the current view model, in the same way
                // as slot 2 above.
                updateRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                safeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (safeUnboxViewModelLoading) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // For example, getEmpty() holding true makes the empty view VISIBLE and hands
                // false to the list container; false or null makes it GONE and hands true instead.
                emptyViewVisibility = safeUnboxViewModelLoading ? View.VISIBLE : View.GONE;
                isLinearLayoutVisible = !safeUnboxViewModelLoading;
            }
        }
        // 0x30 is 0x10 with 0x20, so the state reaches the included binding only after
        // setEmptyViewModel or on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            this.emptyViewBinding.setState(emptyViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.textView.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindings.setVisible(this.textView, safeUnboxViewModelEmptyState);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Visibility is set on the included layout's root view, which hides the whole empty
            // view at once.
            this.emptyViewBinding.getRoot().setVisibility(emptyViewVisibility);
            ViewBindings.setVisible(this.listContainer, isLinearLayoutVisible);
        }
        // Runs after setState and the visibility change so the included binding applies its new
        // state in this same pass.
        executeBindingsOn(emptyViewBinding);
    }

    /**
     * Click handler that forwards the clicked view to onHistoryClick of the view model it holds;
     * one instance is kept per binding in clickListener.
     */
    public static class DashboardClickListener implements android.view.View.OnClickListener {
        private com.callavik.callavik.ui.dashboard.DashboardActivityViewModel value;

        /**
         * Returns itself for a non-null model and null otherwise, so the result can go straight to
         * setOnClickListener, where null removes the listener.
         */
        public DashboardClickListener setValue(com.callavik.callavik.ui.dashboard.DashboardActivityViewModel value) {
            this.value = value;
            if (value != null) {
                return this;
            }
            return null;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // In the binding pass above, this instance is installed only after setValue has
            // received a non-null view model.
            this.value.onHistoryClick(arg0);
        }
    }
}
