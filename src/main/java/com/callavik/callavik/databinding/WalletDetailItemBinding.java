/*
 * Binds a ClipboardHelper to a row: createdAt text and address go to two TextViews, and a click on
 * the icon calls copyAddress on the item. setWalletItem stores and observes the item and sets bit
 * 0x1; invalidateAll sets 0x2. When either bit is set, executeBindings reads both texts, rebinds
 * one reused click handler to the current item and then writes the listener and both texts.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavik.callavik.ui.wallets.detail.deposit.address.ClipboardHelper;

public class WalletDetailItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    private final ConstraintLayout rootLayout;
    // variables
    private WalletDetailItemBinding.DetailClickHandler clickHandler;
    private ClipboardHelper walletItem;

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x2 for the first
     * pass.
     */
    private long dirtyFlags = -1L;

    public WalletDetailItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // Four views: 0 root layout, 1 subtitle, 2 title, 3 icon.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.iconView = ((ImageView) bindings[3]);
        this.iconView.setTag(null);
        this.titleText = ((TextView) bindings[2]);
        this.titleText.setTag(null);
        this.subtitleText = ((TextView) bindings[1]);
        this.subtitleText.setTag(null);
        setRootTag(view);
        /* flag mapping
            flag 0 (0x1L): walletItem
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
        // Only variable id 27 is accepted; other ids return false.
        if (27 == variableId) {
            setWalletItem((ClipboardHelper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWalletItem(ClipboardHelper WalletItem) {
        // Observes the new item in slot 0; a change event with field id 0 sets 0x1 and rereads
        // both texts.
        updateRegistration(0, WalletItem);
        this.walletItem = WalletItem;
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
                return onChangeWalletItem((ClipboardHelper) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWalletItem(ClipboardHelper WalletItem, int fieldId) {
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
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock so a change during binding triggers another pass.
            this.dirtyFlags = 0;
        }
        // field variables
        String androidTextCreatedAtText = null;
        String androidTextDescription = null;
        WalletDetailItemBinding.DetailClickHandler androidViewViewOnClickAndroidTextDetailClick = null;
        ClipboardHelper walletItem = this.walletItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no item the listener local stays null, so the icon's click listener is removed
            // and both texts are cleared.
            if (walletItem != null) {
                // read walletItem.createdAtText
                androidTextCreatedAtText = walletItem.getCreatedAtText();
                // read walletItem.address
                androidTextDescription = walletItem.getAddress();
                if (clickHandler == null) {
                    clickHandler = new DetailClickHandler();
                }
                // bind stores the item and returns the same handler, so repeated passes replace
                // its item instead of making new listeners.
                androidViewViewOnClickAndroidTextDetailClick = clickHandler.bind(walletItem);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            iconView.setOnClickListener(androidViewViewOnClickAndroidTextDetailClick);
            TextViewBindingAdapter.setText(this.titleText, androidTextCreatedAtText);
            TextViewBindingAdapter.setText(this.subtitleText, androidTextDescription);
        }
    }
    // Listener Stub Implementations

    public static class DetailClickHandler implements View.OnClickListener {
        /**
         * Set by the latest bind and read when a click happens, so a click always acts on the
         * current item.
         */
        private ClipboardHelper item;

        public DetailClickHandler bind(ClipboardHelper item) {
            this.item = item;
            // A null item gives a null listener, so no click ever reaches onClick with a null item
            // through this binding.
            return item == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to copyAddress on the item from the latest bind.
            this.item.copyAddress(arg0);
        }
    }
}
