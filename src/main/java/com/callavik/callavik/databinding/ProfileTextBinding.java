/*
 * Shows the summary of one DeviceItemViewModel in a single TextView. setProfileItem (or
 * setVariable with id 27) stores the item, observes it in slot 0 and sets dirty bit 0x1;
 * invalidateAll sets 0x2, and a change event from the item with field id 0 sets 0x1.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, writes
 * getSummary to the view, or null when there is no item.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.callavik.callavik.ui.profile.a.a.DeviceItemViewModel;

public class ProfileTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView textView;
    // variables
    private DeviceItemViewModel profileItem;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, which still
     * forces the first bind.
     */
    private long dirtyFlags = -1L;

    public ProfileTextBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // One view is mapped, and index 0 is the root, which is the TextView itself.
        this.textView = ((TextView) mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds)[0]);
        this.textView.setTag(null);
        setRootTag(view);
        /* flag mapping
            flag 0 (0x1L): profileItem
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
        // Any id other than 27 returns false and leaves the item unchanged.
        if (27 == variableId) {
            setProfileItem((DeviceItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProfileItem(DeviceItemViewModel ProfileItem) {
        // Moves the slot-0 listener to the new item, so its change events arrive as onFieldChange
        // with local id 0.
        updateRegistration(0, ProfileItem);
        this.profileItem = ProfileItem;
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
                return onChangeProfileItem((DeviceItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileItem(DeviceItemViewModel ProfileItem, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false.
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
            // Taking and clearing the flags in one locked step keeps a change made during binding
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        String profileItemSummary = null;
        DeviceItemViewModel profileItem = this.profileItem;

        // Mask 0x3 matches a new item (0x1) or invalidate (0x2); with no item the summary stays
        // null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (profileItem != null) {
                // read profileItem.summary
                profileItemSummary = profileItem.getSummary();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, profileItemSummary);
        }
    }
}
