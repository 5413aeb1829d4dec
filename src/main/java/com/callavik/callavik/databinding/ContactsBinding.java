/*
 * Binds a contacts list layout that includes an emptyview layout inside a frame container. A bind
 * pass reads the adapter and the ObservableBoolean from getEmptyState() of the ContactsViewModel.
 * It gives the recycler view and the frame container opposite visibility values based on that
 * flag, and hands the EmptyViewHost.EmptyState to the included EmptyViewBinding. Each of the two
 * setters and a change of the observed flag sets its own bit in mDirtyFlags. executeBindings then
 * updates only the views whose inputs changed and finishes by running the included binding's pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the included binding.
 */
package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost;
import com.callavik.callavik.ui.contacts.ContactsViewModel;
import com.callavik.callavik.ui.contacts.adapter.ContactAdapter;

public class ContactsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView nestedScrollView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    private final android.widget.FrameLayout frameLayout;
    private final EmptyViewBinding emptyViewBinding;
    private ContactsViewModel viewModel;
    private EmptyViewHost.EmptyState emptyViewModel;
    // 0x1: observed flag of the view model, 0x2: viewModel, 0x4: emptyViewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Sized to the 8-entry bindings array: the view at index 1 (the frame layout) contains one
        // include that inflates R.layout.emptyview, and its binding lands at index 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1,
                new String[]{"emptyview"},
                new int[]{3},
                new int[]{R.layout.emptyview});
        // Only the views with an id and no binding expression are listed; indices 0 to 3 are
        // resolved through tags or the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contacts_appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.contacts_nested_scrollview, 7);
    }

    public ContactsBinding(DataBindingComponent bindingComponent, View root) {
        // Uses one local field slot. Slot 0 holds the flag returned by getEmptyState().
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[7];
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // The include's binding object; setContainedBinding registers it as a child of this
        // binding.
        this.emptyViewBinding = (EmptyViewBinding) bindings[3];
        setContainedBinding(this.emptyViewBinding);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[6];
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask used in executeBindings (0xb, 0xa and 0xc), so one bit
            // forces every view to refresh.
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views refresh on the next pass and
        // not just this layout's views.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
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
            setViewModel((ContactsViewModel) variable);
        } else if (6 == variableId) {
            setEmptyViewModel((EmptyViewHost.EmptyState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ContactsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setEmptyViewModel(EmptyViewHost.EmptyState emptyViewModel) {
        this.emptyViewModel = emptyViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean viewModelLoading, int fieldId) {
        // Only fieldId 0 marks the visibility as stale; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactAdapter viewModelAdapter = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingAndViewModelLoadingNot = false;
        boolean safeUnboxViewModelLoading = false;
        ContactsViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        EmptyViewHost.EmptyState emptyViewModel = this.emptyViewModel;

        // 0xb is 0x1, 0x2 and 0x8 together: a flag change alone (0x1) re-reads the flag, while a
        // new empty state (0x4) skips this block because 0x4 & 0xb is 0.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa leaves out 0x1, so a change of the observed flag does not fetch the adapter
            // again; only a new view model or a full rebind does.
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            if (viewModel != null) {
                viewModelLoading = viewModel.getEmptyState();
            }
            // Re-pointing slot 0 every pass keeps the listener on the flag of the current view
            // model, or on nothing when the view model is null.
            updateRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
            safeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGet);
            // The recycler view gets the negation of the value the frame container gets, so the
            // two never both receive true.
            viewModelLoadingAndViewModelLoadingNot = !safeUnboxViewModelLoading;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindings.setVisible(this.recyclerView, viewModelLoadingAndViewModelLoadingNot);
            ViewBindings.setVisible(this.frameLayout, safeUnboxViewModelLoading);
        }
        // With a null view model the adapter stays null, so the recycler view's adapter is cleared
        // on the next full rebind or view model change.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // 0xc is 0x4 with 0x8, so the state is passed on only when setEmptyViewModel was called or
        // on a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.emptyViewBinding.setState(emptyViewModel);
        }
        // Runs after setState so the included binding applies the new state in this same pass.
        executeBindingsOn(emptyViewBinding);
    }
}
