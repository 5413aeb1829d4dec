/*
 * Binds a contact list row to a ContactsSummary. setContact, or a whole-object change on the
 * contact, sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings then copies the
 * contact's title into the avatar and the name text, and its subtitle into the subtitle text. A
 * null contact clears all three with null.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.contacts.ContactsSummary;
import com.callavik.callavik.ui.custom.AvatarView;

public class ContactItemBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final LinearLayout rootLayout;
  public final AvatarView avatar;
  public final TextView nameText;
  public final TextView subtitleText;
  private ContactsSummary contact;
  /**
   * Bit 0x1 means the contact changed and 0x2 means a full rebind. The field starts at -1 with
   * every bit set until invalidateAll overwrites it.
   */
  private long dirtyFlags = -1L;

  public ContactItemBinding(final DataBindingComponent bindingComponent, final View root) {
    // One observer slot, used for the contact itself.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatar = (AvatarView) bindings[1];
    this.avatar.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.subtitleText = (TextView) bindings[3];
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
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
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // 27 is the only variable id accepted. Other ids return false without changing anything.
    if (27 == variableId) {
      setContact((ContactsSummary) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContact(final ContactsSummary contact) {
    // Observes the contact in slot 0, so onContactChanged marks the row dirty when the contact
    // reports a whole-object change.
    updateRegistration(0, contact);
    this.contact = contact;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onContactChanged((ContactsSummary) object, fieldId);
    }
    return false;
  }

  private boolean onContactChanged(ContactsSummary Contact, int fieldId) {
    // fieldId 0 is the whole-object change id. Changes to a single property return false and do
    // not rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and cleared under the lock, so changes that arrive during binding
      // schedule a new pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ContactsSummary contact = this.contact;

    java.lang.CharSequence contactGetEmail = null;
    java.lang.CharSequence contactGetContactName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null contact both texts stay null, so the row's views are cleared rather than
        // left showing a previous contact.
        if (contact != null) {
          // read contact.getSubtitle()
          contactGetEmail = contact.getSubtitle();
          // read contact.getTitle()
          contactGetContactName = contact.getTitle();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // The avatar receives the same title that the name text shows.
        ViewBindings.setContactName(this.avatar,contactGetContactName);
        TextViewBindingAdapter.setText(this.nameText, contactGetContactName);
        TextViewBindingAdapter.setText(this.subtitleText, contactGetEmail);
    }
  }
}
