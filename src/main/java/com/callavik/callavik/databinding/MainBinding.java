/*
 * Binds the main screen layout: a RelativeLayout root with a FrameLayout fragment container, a
 * bottom navigation view and a floating action button, all exposed as public fields. The static
 * sViewsWithIds table tells mapBindings which array slot each id goes into, and the constructor
 * casts each slot to its view type. There are no variables or observed fields. invalidateAll sets
 * bit 0x1 and schedules executeBindings, which only clears the flags.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.callavik.callavik.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class MainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here must match the indexes cast in the constructor: fragment container 1,
     * navigation 2, fab 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_fragment_container, 1);
        sViewsWithIds.put(R.id.main_bottom_navigation, 2);
        sViewsWithIds.put(R.id.main_bottom_fab, 3);
    }

    public final FloatingActionButton mainBottomFab;
    public final BottomNavigationViewEx mainBottomNavigation;
    public final FrameLayout fragmentContainer;
    public final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mainBottomFab = (FloatingActionButton) bindings[3];
        this.mainBottomNavigation = (BottomNavigationViewEx) bindings[2];
        this.fragmentContainer = (FrameLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root has its tag cleared; the three child views were matched through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit this binding uses, so hasPendingBindings turns false once
            // executeBindings clears it.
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
        // Accepts any id without storing anything, since the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
