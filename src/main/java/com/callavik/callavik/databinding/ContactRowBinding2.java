/*
 * Binds one contact row to a ContactsItem: a LinearLayout root, a title and subtitle TextView, and
 * an ImageView. The constructor finds the four views, clears their binding tags and calls
 * invalidateAll to schedule the first pass. setContact, or setVariable with id 27, registers the
 * item in observer slot 0, stores it and sets dirty bit 1. A field-0 change reported by the item
 * sets the same bit through onFieldChange. executeBindings takes and clears the dirty mask under
 * the lock, then copies title, description, name and icon into the views.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.contacts.ContactsItem;

public class ContactRowBinding2 extends ViewDataBinding  { 

    
    /**
     * Both tables are null, so there are no included layouts and no views found by id; mapBindings
     * locates each view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    
    // views
    public final TextView titleText;
    public final android.widget.TextView subtitleText;
    public final ImageView iconView;
    

    
    // variables
    private ContactsItem contact;
    private final LinearLayout rootLayout;
    
    // dirty flag
    private long mDirtyFlags = -1;


    public ContactRowBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        // 4 is the number of bound views. Index 0 is the root and 1 to 3 follow the layout's
        // binding tags, which is why the fields below are not assigned in index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is the full-rebind flag. executeBindings tests the mask against 3, so this
            // bit or the contact bit (1) both refresh every view.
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
        // Only id 27 is accepted; any other id returns false so the caller knows the value was not
        // taken.
        if (27 == variableId) {
            setContact((ContactsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(ContactsItem contact) {
        // Slot 0 must match the case in onFieldChange. Re-registering moves the listener from the
        // previous item to the new one, and passing null simply drops it.
        updateRegistration(0, contact);
        this.contact = contact;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    

	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContact((ContactsItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty and returns true to ask the base class for a rebind; any
     * other field id is ignored.
     */
    private boolean onChangeContact(ContactsItem contact, int fieldId) {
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
        // The mask is read and zeroed under the same lock, so a change arriving during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence contactTitle = null;
        CharSequence contactDescription = null;
        java.lang.String contactName = null;
        Drawable contactIcon = null;
        ContactsItem contact = this.contact;

        if ((dirtyFlags & 3L) != 0) {
	
			// With a null contact all four locals stay null, so both texts are cleared and
			// loadImage receives a null name and icon.
			if (contact != null) {
				// read contact.title
				contactTitle = contact.getTitle();
				// read contact.description
				contactDescription = contact.getDescription();
				// read contact.name
				contactName = contact.getName();
				// read contact.icon
				contactIcon = contact.getIcon();
			}
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contactTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, contactDescription);
            // The same icon is passed as both of the last two arguments.
            ViewBindings.loadImage(this.iconView, contactName, contactIcon, contactIcon);
        }
    }

/* flag mapping
	flag 0 (0x1L): contact
	flag 1 (0x2L): null
flag mapping end*/
}
