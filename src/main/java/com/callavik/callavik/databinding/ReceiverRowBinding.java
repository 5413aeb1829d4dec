/*
 * Binds a receiver row to an InternalTransferViewModel: nameText shows getTitle and addressText
 * shows getSummary. The image at index 3 is only located by id and is left for callers to fill.
 * setReceiver registers the model in observer slot 0, sets dirty bit 1, notifies id 27 and
 * requests a rebind, and field-0 change notifications from the model set the same bit.
 * executeBindings takes and clears the mask under the lock and writes both texts whenever bit 1 or
 * the full-rebind bit 2 is set.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.trade.send.factory.InternalTransferViewModel;

public class ReceiverRowBinding extends ViewDataBinding  { 

    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is mapped by id, to index 3; the two text views carry binding tags and
        // get indices 1 and 2.
        sViewsWithIds.put(R.id.row_receiver_iv, 3);
    }

    
    // views
    public final ImageView iconView;
    public final TextView nameText;
    public final android.widget.TextView addressText;
    

    
    // variables
    private InternalTransferViewModel receiver;
    private final LinearLayout rootLayout;
    
    // dirty flag
    private long mDirtyFlags = -1;


    public ReceiverRowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        // 4 is the root plus three child views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 forces both texts to be rewritten, because executeBindings tests the mask against
            // 3.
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
            setReceiver((InternalTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceiver(InternalTransferViewModel receiver) {
        // Slot 0 ties the model to onChangeReceiver. Replacing the model moves the listener, and
        // passing null removes it.
        updateRegistration(0, receiver);
        this.receiver = receiver;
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
                return onChangeReceiver((InternalTransferViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A field-0 notification sets bit 1 and returns true so a rebind is scheduled; any other field
     * id is ignored.
     */
    private boolean onChangeReceiver(InternalTransferViewModel receiver, int fieldId) {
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
        // The snapshot and reset happen under one lock, so changes made during the pass set new
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String receiverAddress = null;
        java.lang.String receiverName = null;
        InternalTransferViewModel receiver = this.receiver;

        if ((dirtyFlags & 3L) != 0) {
	
			// A null receiver leaves both strings null, which clears both text views.
			if (receiver != null) {
				// read receiver.address
				receiverAddress = receiver.getSummary();
				// read receiver.name
				receiverName = receiver.getTitle();
			}
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, receiverName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, receiverAddress);
        }
    }

/* flag mapping
	flag 0 (0x1L): receiver
	flag 1 (0x2L): null
flag mapping end*/
}
