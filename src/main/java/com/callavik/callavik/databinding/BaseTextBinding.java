/*
 * Shows the title of one TitledScreen in a single TextView. setBaseItem (or setVariable with id
 * 27) stores the item, observes it in slot 0 and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2. A change event from the item with field id 0 also sets 0x1. executeBindings takes and
 * clears the bits under the lock and, when either bit is set, writes getTitle to the view, or null
 * when there is no item.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.callavik.callavik.ui.base.screen.TitledScreen;

public class BaseTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView textView;
    // variables
    private TitledScreen baseItem;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2, so
     * the first pass still binds the view.
     */
    private long dirtyFlags = -1L;

    public BaseTextBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // mapBindings is asked for one view; index 0 is the root view, which is itself the
        // TextView.
        this.textView = ((TextView) mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds)[0]);
        this.textView.setTag(null);
        setRootTag(view);
        /* flag mapping
            flag 0 (0x1L): baseItem
            flag 1 (0x2L): null
        flag mapping end*/
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is taken; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (27 == variableId) {
            setBaseItem((TitledScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBaseItem(TitledScreen BaseItem) {
        // Moves the slot-0 listener onto the new item, so later change events from that item come
        // back through onFieldChange with local id 0.
        updateRegistration(0, BaseItem);
        this.baseItem = BaseItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseItem((TitledScreen) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBaseItem(TitledScreen BaseItem, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id returns false and leaves the
        // flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that lands during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        String baseItemTitle = null;
        TitledScreen baseItem = this.baseItem;

        // Mask 0x3 covers both bits, so a new item (0x1) and a full invalidate (0x2) both refresh
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseItem != null) {
                // read baseItem.title
                baseItemTitle = baseItem.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, baseItemTitle);
        }
    }
}
