/*
 * Binds a devices view model to a list screen. Whenever the view model is set, reported as changed
 * as a whole, or the binding is invalidated, executeBindings hands the view model's adapter to the
 * RecyclerView. The app bar, toolbar and swipe refresh layout are exposed as fields but receive no
 * bound values. Bit 0x1 stands for the view model and bit 0x2 for invalidateAll, and both are
 * tested by the single mask 0x3.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.profile.a.DevicesViewModel;
import com.callavik.callavik.ui.profile.a.a.DevicesAdapter;

public class DevicesBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // These three views are found by id and carry no bindings, so their tags are left
        // untouched in the constructor.
        viewsWithIds.put(R.id.devices_appbar_layout, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.swipe_refresh_layout, 4);
    }
    // views
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    // variables
    private DevicesViewModel viewModel;

    public DevicesBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the single observable slot, which holds the view model.
        super(bindingComponent, root, 1);
        // 5 is the total view count: the root and the RecyclerView come from binding tags, and
        // indices 2 to 4 come from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // Sets bit 0x2 in place of the all-ones starting value, so the adapter is applied on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is covered by the 0x3 mask in executeBindings, so invalidating reapplies the
            // adapter.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the binding id of the view model variable
        if (27 == variableId) {
            // A variable of another type throws ClassCastException; other ids return false.
            setViewModel((DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DevicesViewModel viewModel) {
        // Moves the slot 0 listener to the new view model, or drops it for null, so only the
        // current one can mark bit 0x1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                return onChangeViewModel((DevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DevicesViewModel ViewModel, int fieldId) {
        // Only a whole-object notice (fieldId 0) marks the view model dirty; other property ids
        // are ignored.
        if (fieldId == 0) {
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
            // The bits are read and cleared together under the lock, so a change during this pass
            // sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DevicesViewModel viewModel = this.viewModel;
        DevicesAdapter viewModelAdapter2 = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves the adapter null, which detaches the list from any
                // adapter.
                if (viewModel != null) {
                    // read viewModel.adapter2
                    viewModelAdapter2 = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setAdapter is called again even when getAdapter returns the same object as before.
            this.recyclerView.setAdapter(viewModelAdapter2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
