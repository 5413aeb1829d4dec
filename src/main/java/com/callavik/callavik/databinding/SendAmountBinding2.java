/*
 * Binds a single row that shows an AddViewModel's text in amountText. setItem, or a whole-object
 * change on the item, sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads
 * item.getText() when either bit is set and writes it to the view. A null item writes null.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.ui.trade.send.factory.AddViewModel;

public class SendAmountBinding2 extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final LinearLayout rootLayout;
  private final TextView amountText;
  private AddViewModel item;
  /**
   * Bit 0x1 means the item changed and 0x2 means a full rebind. Starting at -1 keeps every bit set
   * until invalidateAll.
   */
  private long dirtyFlags = -1L;

  public SendAmountBinding2(final DataBindingComponent bindingComponent, final View root) {
    // One observer slot, for the item. mapBindings resolves two views: the root and the amount
    // text.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.amountText = (TextView) bindings[1];
    this.amountText.setTag(null);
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
    // Only variable id 27 is accepted. Any other id returns false.
    if (27 == variableId) {
      setItem((AddViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(final AddViewModel item) {
    // Registers the item in slot 0, so its notifications reach onItemChanged through
    // onFieldChange.
    updateRegistration(0, item);
    this.item = item;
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
        return onItemChanged((AddViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onItemChanged(AddViewModel Item, int fieldId) {
    // Only the whole-object change id 0 marks the row dirty. Other property ids are ignored.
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final AddViewModel item = this.item;

    java.lang.CharSequence itemGetAmountText = null;

    // 0x3 matches either an item change or a full rebind. A null item leaves the text null, which
    // clears the view.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.getAmountText()
          itemGetAmountText = item.getText();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.amountText, itemGetAmountText);
    }
  }
}
