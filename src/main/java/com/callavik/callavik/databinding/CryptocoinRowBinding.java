/*
 * Maps a cryptocoin row, made of a LinearLayout root with an icon and a title found by resource
 * id, and holds a SavingsPlanViewModel item. Callers fill the views through the public fields;
 * executeBindings only clears the dirty mask, so no value flows from the item into the views.
 * setVariable with id 27 stores the item through setItem, and onFieldChange sets dirty bit 1 when
 * an item registered in slot 0 reports field 0.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.savingsPlan.adapters.SavingsPlanViewModel;

public class CryptocoinRowBinding extends ViewDataBinding  { 

    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // These ids map the icon and title to indices 1 and 2, so mapBindings finds them by id
        // rather than by binding tag; only the root's tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_cryptocoin_icon, 1);
        sViewsWithIds.put(R.id.row_cryptocoin_title_tv, 2);
    }

    
    // views
    public final ImageView iconView;
    public final TextView titleText;
    

    
    // variables
    private SavingsPlanViewModel item;
    private final LinearLayout rootLayout;
    
    // dirty flag
    private long mDirtyFlags = -1;


    public CryptocoinRowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        // 3 is the root at index 0 plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-rebind bit; 1 is reserved for the item.
            mDirtyFlags = 2L;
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
        if (27 == variableId) {
            setItem((SavingsPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(SavingsPlanViewModel item) {
        // Only stores the reference; there is no updateRegistration call, no dirty bit and no
        // rebind request here.
        this.item = item;
    }
    

	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SavingsPlanViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0, after setting bit 1 under the lock.
     */
    private boolean onChangeItem(SavingsPlanViewModel item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask is the whole pass, so hasPendingBindings returns false
            // afterwards until invalidateAll or onChangeItem sets a bit again.
            mDirtyFlags = 0;
        }

    }

/* flag mapping
	flag 0 (0x1L): item
	flag 1 (0x2L): null
flag mapping end*/
}
