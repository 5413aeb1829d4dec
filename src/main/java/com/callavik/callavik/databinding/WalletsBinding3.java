/*
 * Binds the wallets layout: a CoordinatorLayout root plus an AppBarLayout, a Toolbar, a TabLayout
 * and a ViewPager, all exposed as public fields. mapBindings fills a five-slot array and uses
 * sViewsWithIds to place each id, and the constructor casts each slot to its view type. With no
 * variables or observed fields, invalidateAll sets bit 0x1 and schedules executeBindings, which
 * only clears the flags.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.callavik.callavik.R;

public class WalletsBinding3 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final TabLayout historyTabs;
    public final Toolbar toolbar;
    public final ViewPager viewpager;
    /**
     * Declared after the instance fields, but it is still initialised, together with the static
     * block, before any constructor runs.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wallets_appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.history_tablayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    private long dirtyFlags = -1;

    public WalletsBinding3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below must use the same slot numbers as the puts: app bar 1, toolbar 2, tabs
        // 3, pager 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.historyTabs = (TabLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.viewpager = (ViewPager) bindings[4];
        this.appBar = (AppBarLayout) bindings[1];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Only the root has its tag cleared; the other four views are matched by id.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id, even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
