/*
 * Binds a deposit success view model to a screen that has an icon, a list and one button. Only the
 * view model itself is observed, in slot 0: setting it, or a whole-object change notice, sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings applies the adapter, the icon drawable and the
 * click listener whenever either bit is set. Button clicks reach the view model's onDepositClick
 * through one cached listener.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.trade.deposit.DepositContract;

public class DepositSuccessBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title and the button container are found by id and receive no bound value, which is
        // why their tags are not cleared in the constructor.
        sViewsWithIds.put(R.id.success_title_tv, 4);
        sViewsWithIds.put(R.id.success_button_container, 5);
    }
    // views
    public final LinearLayout buttonContainer;
    public final ImageView icon;
    public final TextView title;
    private final RelativeLayout root;
    private final RecyclerView list;
    private final Button successButton;
    // variables
    private DepositContract.DepositSepaViewModelContract viewModel;
    private SuccessClickListener clickListener;

    public DepositSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the single observable slot, used for the view model.
        super(bindingComponent, root, 1);
        // 6 is the total view count; indices 4 and 5 come from sViewsWithIds, and 0 to 3 come from
        // binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.list = (RecyclerView) bindings[2];
        this.list.setTag(null);
        this.successButton = (Button) bindings[3];
        this.successButton.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[5];
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[4];
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, so the first pass writes all three bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is tested only through the 0x3 masks, so a full invalidate rebinds the same
            // three views as a view model change.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the binding id of the view model variable
        if (27 == variableId) {
            // A variable of another type throws ClassCastException; any other id returns false.
            setViewModel((DepositContract.DepositSepaViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DepositContract.DepositSepaViewModelContract viewModel) {
        // Moves the slot 0 listener to the new view model, so whole-object change notices from it
        // set bit 0x1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                return onChangeViewModel((DepositContract.DepositSepaViewModelContract) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DepositContract.DepositSepaViewModelContract ViewModel, int fieldId) {
        // Only fieldId 0 counts; notices for single properties return false and do not trigger a
        // rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change that arrives mid-pass schedule a
            // further pass.
            mDirtyFlags = 0;
        }
        DepositContract.DepositSepaViewModelContract viewModel = this.viewModel;
        Drawable viewModelIcon = null;
        RecyclerView.Adapter viewModelAdapter = null;
        SuccessClickListener clickListenerAndViewModelOnDepositClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the adapter, icon and listener stay null, so the list
                // loses its adapter, the icon is cleared and the button loses its click handler.
                if (viewModel != null) {
                    if (clickListener == null) {
                        clickListener = new SuccessClickListener();
                    }
                    clickListenerAndViewModelOnDepositClick = clickListener;
                // The view model is non-null here, so bindViewModel returns the cached listener
                // itself.
                clickListenerAndViewModelOnDepositClick = clickListenerAndViewModelOnDepositClick.bindViewModel(viewModel);
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.list.setAdapter(viewModelAdapter);
            this.successButton.setOnClickListener(clickListenerAndViewModelOnDepositClick);
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIcon);
        }
    }
    // Listener Stub Implementations
    public static class SuccessClickListener implements View.OnClickListener{
        private DepositContract.DepositSepaViewModelContract viewModel;

        public SuccessClickListener bindViewModel(DepositContract.DepositSepaViewModelContract value) {
            this.viewModel = value;
            // Returns null for a null value, so the button ends up with no handler instead of one
            // that has no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onDepositClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
