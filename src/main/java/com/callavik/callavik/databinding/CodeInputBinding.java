/*
 * Binds a layout made of a root LinearLayout and a CodeEditText, exposes the edit text as a field
 * and observes no values. The constructor maps the two views, marks everything dirty and requests
 * a rebind. There is no variable to copy into the views, so executeBindings only consumes the
 * dirty bit.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.custom.input.CodeEditText;

public class CodeInputBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The edit text is found by its resource id and lands in slot 1 of the mapped views. Slot
        // 0, the root, is found by its binding tag.
        sViewsWithIds.put(R.id.codeEditText, 1);
    }
    private long dirtyFlags = -1L;
    // views
    public final CodeEditText codeEditText;
    private final LinearLayout rootLayout;

    public CodeInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.codeEditText = (CodeEditText) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings(){
        // Taking and zeroing the flags under the lock makes hasPendingBindings report false
        // afterwards, and there are no views to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
