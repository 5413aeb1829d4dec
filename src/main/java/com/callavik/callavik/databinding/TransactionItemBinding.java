/*
 * Binds a transaction list row to a TransactionModel. setTransaction, or a whole-object change,
 * sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads every getter of the model
 * into locals and derives the badge style, badge drawable and label visibility. It then writes all
 * eight views in one block whenever either bit is set. A null transaction leaves the texts and
 * images null, the colors 0 and the optional views hidden.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.wallets.detail.injection.TransactionModel;

public class TransactionItemBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final LinearLayout rootLayout;
  public final TextView typeText;
  public final ImageView iconImage;
  public final ImageView statusImage;
  public final TextView valueText;
  public final TextView dateText;
  public final TextView feeText;
  public final TextView badgeText;
  private TransactionModel transaction;
  /**
   * Bit 0x1 means the transaction changed and 0x2 means a full rebind. Higher bits are set during
   * executeBindings to record which branches were taken.
   */
  private long dirtyFlags = -1L;

  public TransactionItemBinding(final DataBindingComponent bindingComponent, final View root) {
    super(bindingComponent, root, 1);
    // Eight slots: the root at 0 and the seven bound views at 1 to 7, in the order of their tags.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.typeText = (TextView) bindings[6];
    this.typeText.setTag(null);
    this.iconImage = (ImageView) bindings[1];
    this.iconImage.setTag(null);
    this.statusImage = (ImageView) bindings[2];
    this.statusImage.setTag(null);
    this.valueText = (TextView) bindings[7];
    this.valueText.setTag(null);
    this.dateText = (TextView) bindings[5];
    this.dateText.setTag(null);
    this.feeText = (TextView) bindings[3];
    this.feeText.setTag(null);
    this.badgeText = (TextView) bindings[4];
    this.badgeText.setTag(null);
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
    if (27 == variableId) {
      setTransaction((TransactionModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTransaction(final TransactionModel transaction) {
    // Observes the transaction in slot 0, so a whole-object notification sets bit 0x1 through
    // onTransactionChanged.
    updateRegistration(0, transaction);
    this.transaction = transaction;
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
        return onTransactionChanged((TransactionModel) object, fieldId);
    }
    return false;
  }

  private boolean onTransactionChanged(TransactionModel Transaction, int fieldId) {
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final TransactionModel transaction = this.transaction;
    // Every derived value depends on the transaction alone, so only the mask 0x3 decides whether
    // anything is read or written.
    long transactionDirty = dirtyFlags & 0x3L;
    String badgeTextStyle;
    boolean providerIconVisible;
    String typeName;
    int typeColor;
    String transactionDate;
    boolean transactionOutgoing;
    String statusValue;
    Drawable pendingBadge;
    Drawable statusIcon;
    String amount;
    String fee;
    String providerIcon;
    int amountColor;

    if (transactionDirty != 0L) {
      boolean hasProviderIcon;
      boolean transactionPending;
      // Each getter is read once into a local. A null transaction yields nulls, false flags and
      // color 0.
      if (transaction != null) {
        transactionDate = transaction.getSubtitle2();
        typeName = transaction.getDescription();
        statusValue = transaction.getStatusText();
        amountColor = transaction.getAccentColor();
        transactionPending = transaction.isActionEnabled();
        hasProviderIcon = transaction.isHighlighted();
        statusIcon = transaction.getIcon();
        typeColor = transaction.getStatusColor();
        amount = transaction.getAmount();
        fee = transaction.getLabel();
        providerIcon = transaction.getTitle();
        transactionOutgoing = transaction.isSavings();
      } else {
        hasProviderIcon = false;
        transactionDate = null;
        typeName = null;
        statusValue = null;
        transactionPending = false;
        amountColor = 0;
        statusIcon = null;
        typeColor = 0;
        amount = null;
        fee = null;
        providerIcon = null;
        transactionOutgoing = false;
      }
      if (transactionDirty != 0L) {
        if (transactionPending) {
            dirtyFlags = dirtyFlags | 0x8L | 0x20L;
        }
        else {
            dirtyFlags = dirtyFlags | 0x4L | 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        if (transactionOutgoing) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      // Example: when isActionEnabled is true, the badge text becomes "bold" and shows the pending
      // drawable at its start. When it is false, the style is "normal" and no drawable is set.
      badgeTextStyle = transactionPending ? "bold" : "normal";
      pendingBadge = transactionPending ? getDrawableFromResource(badgeText, R.drawable.transaction_pending_badge) : null;
      // The visibility of iconImage follows isHighlighted.
      providerIconVisible = safeUnbox(Boolean.valueOf(hasProviderIcon));
    } else {
      badgeTextStyle = null;
      providerIconVisible = false;
      typeName = null;
      typeColor = 0;
      transactionDate = null;
      transactionOutgoing = false;
      statusValue = null;
      pendingBadge = null;
      statusIcon = null;
      amount = null;
      fee = null;
      providerIcon = null;
      amountColor = 0;
    }
    boolean outgoingOrPredefined;
    // isRecurringPayments is read only when bit 0x100 is set, that is, only for a transaction
    // that is not savings.
    if ((0x100L & dirtyFlags) != 0L && transaction != null) {
      outgoingOrPredefined = transaction.isRecurringPayments();
    } else {
      outgoingOrPredefined = false;
    }
    long transactionDirty1 = dirtyFlags & 0x3L;
    // Visibility when the first or second condition holds; the fallback is hasFee.
    boolean alwaysVisible = true;
    if (transactionDirty1 != 0L) {
      // A savings transaction short-circuits to true. Bit 0x40 then stays clear, so isSwap is
      // never asked.
      if (transactionOutgoing) {
        outgoingOrPredefined = true;
      }
      if (transactionDirty1 != 0L) {
        if (outgoingOrPredefined) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
    } else {
      outgoingOrPredefined = false;
    }
    // Examples: savings gives visible; recurring payments gives visible; otherwise the label shows
    // only if isSwap() is true.
    boolean hasFee = (dirtyFlags & 0x40L) != 0L && transaction != null ? transaction.isSwap() : false;
    // Example: a transaction that is not savings and has no recurring payments gives
    // outgoingOrPredefined false, which sets bit 0x40, so hasFee comes from isSwap. A null
    // transaction gives false and hides the label row.
    long transactionDirty2 = dirtyFlags & 0x3L;
    // the label row shows for savings, recurring payment or swap transactions
    boolean feeTextVisible = transactionDirty2 != 0L ? !outgoingOrPredefined ? hasFee : alwaysVisible : false;

    // All views are written together because every value comes from the same transaction. Skipping
    // the block would leave stale data in a recycled row.
    if (transactionDirty2 != 0L) {
        TextViewBindingAdapter.setText(this.typeText, typeName);
      // With a null transaction the color is 0, which is a fully transparent color int.
      this.typeText.setTextColor(typeColor);
        ViewBindings.setVisible(this.iconImage, providerIconVisible);
        // ViewBindings.loadImage receives the string from getTitle, with null for both drawable
        // arguments.
        ViewBindings.loadImage(this.iconImage, providerIcon, (Drawable) null, (Drawable) null);
        ImageViewBindingAdapter.setImageDrawable(this.statusImage, statusIcon);
        TextViewBindingAdapter.setText(this.valueText, amount);
      this.valueText.setTextColor(amountColor);
        TextViewBindingAdapter.setText(this.dateText, transactionDate);
        TextViewBindingAdapter.setText(this.feeText, fee);
        ViewBindings.setVisible(this.feeText, feeTextVisible);
        TextViewBindingAdapter.setDrawableStart(this.badgeText, pendingBadge);
        TextViewBindingAdapter.setText(this.badgeText, statusValue);
        // The badge style string is "bold" or "normal" on any pass that writes the views.
        ViewBindings.setTextStyle(this.badgeText, badgeTextStyle);
    }
  }
}
