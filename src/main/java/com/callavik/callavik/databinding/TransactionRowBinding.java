/*
 * Binds one transaction row to a TransactionModel: title, icon, date label, amount, counterparty,
 * and a status line with an optional pending badge. setTransaction registers the model in observer
 * slot 0, sets bit 1 and requests a rebind, and a field-0 change from the model sets the same bit.
 * executeBindings reads all plain values when bit 1 or the full-rebind bit 2 is set. It then adds
 * branch bits to its local snapshot, so isRecurringPayments and isSwap are read only when earlier
 * tests have not already decided the date's visibility. All views are written in one final block.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.wallets.detail.injection.TransactionModel;

public class TransactionRowBinding extends ViewDataBinding  { 

    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    
    // views
    public final TextView titleText;
    public final ImageView iconView;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView counterpartyText;
    public final TextView statusText;
    

    
    // variables
    private TransactionModel transaction;
    private final LinearLayout rootLayout;
    
    // dirty flag
    private long mDirtyFlags = -1;


    public TransactionRowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        // 7 is the root plus six tagged views; the indices follow the layout's binding tags, not
        // the field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[6];
        this.amountText.setTag(null);
        this.counterpartyText = (TextView) bindings[4];
        this.counterpartyText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 forces a full pass, since every block tests the mask against 3.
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
        // Id 27 is the only variable; other ids return false.
        if (27 == variableId) {
            setTransaction((TransactionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransaction(TransactionModel transaction) {
        // Slot 0 links the model to onChangeTransaction. Replacing it moves the listener, and null
        // removes it.
        updateRegistration(0, transaction);
        this.transaction = transaction;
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
                return onChangeTransaction((TransactionModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty and returns true; other field ids are ignored.
     */
    private boolean onChangeTransaction(TransactionModel transaction, int fieldId) {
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
        // Snapshot and reset happen under one lock, so a change during the pass sets fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionModel transaction = this.transaction;
        java.lang.String transactionCounterparty = null;
        java.lang.String transactionTitle = null;
        java.lang.String transactionStatusMessage = null;
        int transactionAmountColor = 0;
        boolean transactionIsPending = false;
        Drawable transactionIcon = null;
        int transactionPrimaryTextColor = 0;
        java.lang.String transactionAmount = null;
        java.lang.String transactionDate = null;
        boolean transactionDateVisible = false;
        java.lang.String pendingFont = null;
        Drawable pendingBadge = null;

        if ((dirtyFlags & 3L) != 0) {
	
			// With a null transaction every value keeps its default: null texts, color 0, false
			// flags and no icon.
			if (transaction != null) {
				// read transaction.subtitle2
				transactionCounterparty = transaction.getSubtitle2();
				// read transaction.description
				transactionTitle = transaction.getDescription();
				// read transaction.statusText
				transactionStatusMessage = transaction.getStatusText();
				// read transaction.accentColor
				transactionAmountColor = transaction.getAccentColor();
				// read transaction.isActionEnabled (true while pending)
				transactionIsPending = transaction.isActionEnabled();
				// read transaction.icon
				transactionIcon = transaction.getIcon();
				// read transaction.statusColor
				transactionPrimaryTextColor = transaction.getStatusColor();
				// read transaction.amount
				transactionAmount = transaction.getAmount();
				// read transaction.label (savings, recurring or swap)
				transactionDate = transaction.getLabel();
				// read transaction.isSavings
				transactionDateVisible = transaction.isSavings();
			}
			// Bits 8 and 32 mark pending and bits 4 and 16 mark not pending. They live only in the
			// local snapshot, and no later check reads them.
			if ((dirtyFlags & 3L) != 0) {
				if(transactionIsPending) {
						dirtyFlags |= 8L;
						dirtyFlags |= 32L;
				}
				else {
						dirtyFlags |= 4L;
						dirtyFlags |= 16L;
				}
			}
			// 512 is set when isSavings is true and 256 when it is false; 256 gates the
			// isRecurringPayments read below.
			if ((dirtyFlags & 3L) != 0) {
				if(transactionDateVisible) {
						dirtyFlags |= 512L;
				}
				else {
						dirtyFlags |= 256L;
				}
			}

			// These strings are what ViewBindings.setTextStyle receives for the status line.
			pendingFont = (transactionIsPending) ? "bold" : "normal";

			// The badge is loaded only while pending; null clears the left drawable.
			pendingBadge = (transactionIsPending) ? getDrawableFromResource(this.statusText, R.drawable.transaction_pending_badge) : null;
        }
		// only read when transaction.dateVisible is false
		boolean transactionHasDate = false;
		// Example: if isSavings is true, bit 512 is set instead, this block is skipped and
		// transactionHasDate stays false, which does not matter because the OR below is already
		// true.
		if ((dirtyFlags & 256L) != 0) {
			if (transaction != null) {
				// read transaction.isRecurringPayments
				transactionHasDate = transaction.isRecurringPayments();
			}
		}
		boolean dateVisibleOrHasDate = false;
		if ((dirtyFlags & 3L) != 0) {
			// Once this OR is true, bit 128 is set and isSwap is never read.
			dateVisibleOrHasDate = (transactionDateVisible) ? true : transactionHasDate;
			if ((dirtyFlags & 3L) != 0) {
				if(dateVisibleOrHasDate) {
						dirtyFlags |= 128L;
				}
				else {
						dirtyFlags |= 64L;
				}
			}
		}
		// only read when neither of the above is true
		boolean transactionDateAvailable = false;
		// Example: not savings and not recurring sets bit 64, so isSwap alone decides whether the
		// date shows.
		if ((dirtyFlags & 64L) != 0) {
			if (transaction != null) {
				// read transaction.isSwap
				transactionDateAvailable = transaction.isSwap();
			}
		}
		boolean dateTextVisible = false;
		if ((dirtyFlags & 3L) != 0) {
			// The result equals isSavings or isRecurringPayments or isSwap, evaluated in that
			// order. With a null transaction all three are false.
			dateTextVisible = (dateVisibleOrHasDate) ? true : transactionDateAvailable;
		}
	// batch finished
	if ((dirtyFlags & 3L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, transactionTitle);
			// The color ints are applied directly; a null transaction leaves them at 0, which is a
			// fully transparent color.
			this.titleText.setTextColor(transactionPrimaryTextColor);
			android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, transactionIcon);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, transactionDate);
			// The label text is set even when the view is then hidden.
			ViewBindings.setVisible(this.dateText, dateTextVisible);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, transactionAmount);
			this.amountText.setTextColor(transactionAmountColor);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.counterpartyText, transactionCounterparty);
			// The badge is applied on every pass, so a transaction that is no longer pending has
			// it removed.
			android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.statusText, pendingBadge);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, transactionStatusMessage);
			ViewBindings.setTextStyle(this.statusText, pendingFont);
	}
    }

/* flag mapping
	flag 0 (0x1L): transaction
	flag 1 (0x2L): null
	flag 2 (0x4L): transaction.isPending false
	flag 3 (0x8L): transaction.isPending true
	flag 4 (0x10L): transaction.isPending false
	flag 5 (0x20L): transaction.isPending true
	flag 6 (0x40L): transaction.dateVisible || transaction.hasDate false
	flag 7 (0x80L): transaction.dateVisible || transaction.hasDate true
	flag 8 (0x100L): transaction.dateVisible false
	flag 9 (0x200L): transaction.dateVisible true
flag mapping end*/
}
