/*
 * Binds a splash screen layout that takes no variables. It maps the root ConstraintLayout, a logo
 * ImageView and a plain View into public fields, and its binding pass only clears the pending
 * flag.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.callavik.callavik.R;

public class SplashScreenBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView splashscreenLogoIv;
    public final View viewtoanimateto;
    public final ConstraintLayout constraintLayout;
    /**
     * Every bit is set until invalidateAll assigns bit 1, the only bit this class uses afterwards.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two id-only views are placed in slots 1 and 2 of the mapped array.
        sViewsWithIds.put(R.id.viewtoanimateto, 1);
        sViewsWithIds.put(R.id.splashscreen_logo_iv, 2);
    }

    public SplashScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views in all: the root at slot 0 plus the two id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the views at slots 1 and 2 keep theirs.
        this.constraintLayout.setTag(null);
        this.splashscreenLogoIv = (ImageView) bindings[2];
        this.viewtoanimateto = (View) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing, so any variable is accepted and
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // Zero observable slots were requested from the superclass, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting the flag is the only effect of a pass.
            this.dirtyFlags = 0;
        }

    }
}
