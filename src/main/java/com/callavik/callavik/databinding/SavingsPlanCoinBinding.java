/*
 * Locates the views of a savings-plan coin card, a ConstraintLayout root with an icon and three
 * title/value text pairs, and exposes them as public fields for callers to fill. It has no
 * variables and 0 observer slots, so its binding pass only clears the single full-rebind flag set
 * by invalidateAll.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavik.callavik.R;

public class SavingsPlanCoinBinding extends ViewDataBinding  { 

    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids map to indices 1 to 7; mapBindings is given 8 so that index 0 holds the root.
        sViewsWithIds.put(R.id.coinicon, 1);
        sViewsWithIds.put(R.id.cryptocointitle, 2);
        sViewsWithIds.put(R.id.cryptocoin, 3);
        sViewsWithIds.put(R.id.initialbuytitle, 4);
        sViewsWithIds.put(R.id.initialbuy, 5);
        sViewsWithIds.put(R.id.nextbuytitle, 6);
        sViewsWithIds.put(R.id.nextbuy, 7);
    }

    
    // views
    public final ImageView coinIcon;
    public final TextView cryptocoin;
    public final TextView cryptoCoinTitle;
    public final TextView initialbuy;
    public final TextView initialBuyTitle;
    private final ConstraintLayout rootLayout;
    public final TextView nextbuy;
    public final TextView nextBuyTitle;
    

    
    // dirty flag
    private long mDirtyFlags = -1;


    public SavingsPlanCoinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observer slots, since nothing here is observed.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.coinIcon = (ImageView) bindings[1];
        this.cryptocoin = (TextView) bindings[3];
        this.cryptoCoinTitle = (TextView) bindings[2];
        this.initialbuy = (TextView) bindings[5];
        this.initialBuyTitle = (TextView) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextbuy = (TextView) bindings[7];
        this.nextBuyTitle = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag in this binding.
            mDirtyFlags = 1L;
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
            // Returns true for any id and value and stores nothing, since this binding has no
            // variable fields.
            return true;
    }
    

	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is all the pass does; the views keep whatever callers set.
            mDirtyFlags = 0;
        }

    }

/* flag mapping
	flag 0 (0x1L): null
flag mapping end*/
}
