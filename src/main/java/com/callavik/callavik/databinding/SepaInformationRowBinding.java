/*
 * Locates the three text views of a SEPA information row inside a RelativeLayout root by their
 * resource ids and exposes them for callers to fill. It holds no variables and registers no
 * observers, so invalidateAll only sets flag 1 and executeBindings just clears it.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavik.callavik.R;

public class SepaInformationRowBinding extends ViewDataBinding  { 

    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to indices 1 to 3, and the root takes index 0.
        sViewsWithIds.put(R.id.row_sepa_information_line1_tv, 1);
        sViewsWithIds.put(R.id.row_sepa_information_line2_tv, 2);
        sViewsWithIds.put(R.id.row_sepa_information_copy_tv, 3);
    }

    
    // views
    public final TextView copyText;
    public final TextView line1Text;
    public final TextView line2Text;
    

    
    // variables
    private final RelativeLayout rootLayout;
    
    // dirty flag
    private long mDirtyFlags = -1;


    public SepaInformationRowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 4 is the root plus the three id-mapped text views; only the root's tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.copyText = (TextView) bindings[3];
        this.line1Text = (TextView) bindings[1];
        this.line2Text = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for any id without storing anything, since there are no variable
            // fields.
            return true;
    }
    

	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer slots exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }

    }

/* flag mapping
	flag 0 (0x1L): null
flag mapping end*/
}
