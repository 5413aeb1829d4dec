/*
 * Binds a ContactsItem to a row: title, subtitle and description go into three TextViews, and name
 * and icon go to ViewBindings.loadImage for the avatar. setContactItem stores and observes the
 * item and sets bit 0x1, invalidateAll sets 0x2, and a change event with field id 0 from the item
 * sets 0x1 again. executeBindings snapshots and clears the bits, reads all five values in one step
 * when either bit is set, then writes all four views together.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.contacts.ContactsItem;

public class ContactRowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView nameText;
    public final TextView addressText;
    public final TextView detailText;
    public final ImageView avatarView;
    private final LinearLayout rootLayout;
    // variables
    private ContactsItem contactItem;

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x2 so the first pass
     * binds every view.
     */
    private long dirtyFlags = -1L;

    public ContactRowBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // Five views are mapped; index 0 is the root LinearLayout, 1 the avatar and 2 to 4 the
        // three texts, which differs from the order the fields are declared.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.nameText = ((TextView) bindings[2]);
        this.nameText.setTag(null);
        this.addressText = ((TextView) bindings[3]);
        this.addressText.setTag(null);
        this.detailText = ((TextView) bindings[4]);
        this.detailText.setTag(null);
        this.avatarView = ((ImageView) bindings[1]);
        this.avatarView.setTag(null);
        setRootTag(view);
        /* flag mapping
            flag 0 (0x1L): contactItem
            flag 1 (0x2L): null
        flag mapping end*/
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the same value as 0x2L, the invalidate bit in the flag mapping.
            dirtyFlags = 2;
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
        // Only variable id 27 is accepted; any other id returns false so the caller knows the
        // variable belongs to another layout.
        if (27 == variableId) {
            setContactItem((ContactsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContactItem(ContactsItem ContactItem) {
        // Registers the new item in observable slot 0, so its change events reach
        // onChangeContactItem through onFieldChange.
        updateRegistration(0, ContactItem);
        this.contactItem = ContactItem;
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
                return onChangeContactItem((ContactsItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContactItem(ContactsItem ContactItem, int fieldId) {
        // Field id 0 is the only one that marks the row dirty; other ids return false with the
        // flags untouched.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change that arrives during
            // binding set a new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        ContactsItem contactItem = this.contactItem;
        Drawable contactItemIcon = null;
        CharSequence contactItemDescription = null;
        String contactItemName = null;
        CharSequence contactItemSubtitle = null;
        CharSequence contactItemTitle = null;

        // Example: after invalidateAll only 0x2 is set, and 0x2 & 0x3 is 2, so the values are read
        // even if setContactItem was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item all five locals stay null, so the three texts are cleared and loadImage
            // receives nulls.
            if (contactItem != null) {
                // read contactItem.name
                contactItemName = contactItem.getName();
                // read contactItem.subtitle
                contactItemSubtitle = contactItem.getSubtitle();
                // read contactItem.title
                contactItemTitle = contactItem.getTitle();
                // read contactItem.icon
                contactItemIcon = contactItem.getIcon();
                // read contactItem.description
                contactItemDescription = contactItem.getDescription();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, contactItemTitle);
            TextViewBindingAdapter.setText(this.addressText, contactItemSubtitle);
            TextViewBindingAdapter.setText(this.detailText, contactItemDescription);
            // The name is passed as the second argument and the same icon Drawable as both the
            // third and the fourth.
            ViewBindings.loadImage(this.avatarView, contactItemName, contactItemIcon, contactItemIcon);
        }
    }

}
