/*
 * Shows or hides a progress bar from a SavingsPlanSuccessViewModel's observable loading flag. Two
 * levels are tracked. setViewModel sets bit 2 when the model is replaced. The
 * ObservableField<Boolean> from getLoading is registered in observer slot 0 during
 * executeBindings, so a change to its value sets bit 1 through onFieldChange. Each pass re-reads
 * getLoading, re-registers the field, unboxes its value and passes it to ViewBindings.setVisible,
 * and invalidateAll uses bit 4 to force that pass.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessViewModel;

public class SavingsPlanSuccessBinding extends ViewDataBinding  { 

    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    
    // views
    private final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    

    
    // variables
    private SavingsPlanSuccessViewModel viewModel;
    
    // dirty flag
    private long mDirtyFlags = -1;


    public SavingsPlanSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        // 2 is the root at index 0 and the progress bar at index 1, both found by binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit; the mask 7 used below covers it together with bits 1 and
            // 2.
            mDirtyFlags = 4L;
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
        if (27 == variableId) {
            setViewModel((SavingsPlanSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SavingsPlanSuccessViewModel viewModel) {

        // The model itself is not registered for observation; only its loading field is, and that
        // happens in executeBindings.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    

	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the Boolean value changed; it sets bit 1 and returns true so the bar is
     * updated.
     */
    private boolean onChangeViewModelLoading(android.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelLoadingBooleanFalse = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        SavingsPlanSuccessViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingGet = null;

        // Any of the three bits causes the loading field to be re-read.
        if ((dirtyFlags & 7L) != 0) {


			if (viewModel != null) {
				// read viewModel.loading
				viewModelLoading = viewModel.getLoading();
			}
			// Registering on every pass, even with null, moves the slot-0 listener to whichever
			// field the current model returns, and drops it when there is none.
			updateRegistration(0, viewModelLoading);


			if (viewModelLoading != null) {
				// read viewModel.loading.get()
				viewModelLoadingGet = viewModelLoading.get();
			}


			// safeUnbox turns a null Boolean into false, so a null model, a null field or an unset
			// value all give false.
			ViewModelLoadingBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
        }
        // batch finished
        if ((dirtyFlags & 7L) != 0) {

            // The bar's visibility always follows the unboxed flag from this pass.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.progressBar, ViewModelLoadingBooleanFalse);
        }
    }

/* flag mapping
	flag 0 (0x1L): viewModel.loading
	flag 1 (0x2L): viewModel
	flag 2 (0x3L): null
flag mapping end*/
}
