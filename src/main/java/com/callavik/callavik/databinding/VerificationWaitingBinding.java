/*
 * Binds the verification waiting screen to a VerificationWaitingViewModel; its only bound output
 * is the click listener on skipButton. The item itself is registered as the observable in slot 0,
 * so setItem and any whole-object change notification both mark dirty bit 0x1, while invalidateAll
 * sets 0x2. executeBindings consumes either bit and re-wires skipButton, leaving it with no
 * listener when the item is null.
 */
package com.callavik.callavik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class VerificationWaitingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; two views are found by resource id at indices 2 and 3,
        // and the other two by binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callavik.callavik.R.id.verification_waiting_center_container, 2);
        sViewsWithIds.put(com.callavik.callavik.R.id.verification_waiting_skip_description_tv, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout centerContainer;
    @NonNull
    public final android.widget.TextView skipButton;
    @NonNull
    public final android.widget.TextView skipDescriptionText;
    // variables
    @Nullable
    private com.callavik.callavik.ui.verification.flow.VerificationWaitingContract.VerificationWaitingViewModel mItem;
    // listeners
    private SkipClickListenerImpl mItemOnActionClickedAndroidViewViewOnClickListener;

    public VerificationWaitingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used for the item itself rather than for any of its fields.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Views found by id keep their tags, unlike the tagged root and skipButton.
        this.centerContainer = (android.widget.LinearLayout) bindings[2];
        this.skipButton = (android.widget.TextView) bindings[1];
        this.skipButton.setTag(null);
        this.skipDescriptionText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 passes the 0x3 mask in executeBindings, forcing a
                // full rebind.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the item unchanged.
        if (27 == variableId) {
            setItem((com.callavik.callavik.ui.verification.flow.VerificationWaitingContract.VerificationWaitingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.callavik.callavik.ui.verification.flow.VerificationWaitingContract.VerificationWaitingViewModel Item) {
        // Registering before storing moves the observer from the old item to the new one; a null
        // item just drops the registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemEnabled((com.callavik.callavik.ui.verification.flow.VerificationWaitingContract.VerificationWaitingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEnabled(com.callavik.callavik.ui.verification.flow.VerificationWaitingContract.VerificationWaitingViewModel Item, int fieldId) {
        // Only field id 0, a change of the whole object, marks the item dirty; notifications for
        // individual properties return false and do not rebind skipButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a notification during the bind raises a fresh bit
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callavik.callavik.ui.verification.flow.VerificationWaitingContract.VerificationWaitingViewModel item = mItem;
        android.view.View.OnClickListener itemOnActionClickedAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the listener stays null and skipButton loses its click handler.
                if (item != null) {
                    // read item::onActionClicked
                    itemOnActionClickedAndroidViewView = (((mItemOnActionClickedAndroidViewViewOnClickListener == null) ? (mItemOnActionClickedAndroidViewViewOnClickListener = new SkipClickListenerImpl()) : mItemOnActionClickedAndroidViewViewOnClickListener).setValue(item));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.skipButton.setOnClickListener(itemOnActionClickedAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class SkipClickListenerImpl implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.verification.flow.VerificationWaitingContract.VerificationWaitingViewModel value;
        public SkipClickListenerImpl setValue(com.callavik.callavik.ui.verification.flow.VerificationWaitingContract.VerificationWaitingViewModel value) {
            this.value = value;
            // A null item yields no listener, so onClick is only reachable with a non-null item.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
