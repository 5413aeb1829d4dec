/*
 * Resolves a layout with a linear layout root, a toolbar, a view pager and a tab layout into
 * fields through mapBindings. It accepts an AnnouncementViewModel under variable id 27 and keeps a
 * reference to it. Dirty-flag bookkeeping runs through invalidateAll, onFieldChange and
 * hasPendingBindings, but the bind pass only clears the flags and writes no view properties.
 * Callers therefore work with the exposed view fields directly.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.dashboard.AnnouncementViewModel;

public class TabsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;

    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewpager;
    private final LinearLayout linearLayout;
    private AnnouncementViewModel viewModel;
    /**
     * Bit 0x1 means slot 0 reported a change and 0x2 means a full rebind; the starting value of -1
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 3 are found by id; index 0, the root, is located through its tag, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
    }

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, now that it is held in a field.
        this.linearLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.viewpager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so any earlier bits are discarded and only the full-rebind bit
            // remains until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false.
        if (27 == variableId) {
            setViewModel((AnnouncementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AnnouncementViewModel viewModel) {
        // Only stores the reference; unlike the other setters in this package, it sets no dirty
        // bit and requests no rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.callavik.callavik.ui.dashboard.AnnouncementViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AnnouncementViewModel viewModel, int fieldId) {
        // Only fieldId 0 marks the binding as dirty; any other id returns false.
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
            // Taking and clearing the flags under the lock is this pass's only effect, so
            // afterwards hasPendingBindings returns false until a new bit is set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
