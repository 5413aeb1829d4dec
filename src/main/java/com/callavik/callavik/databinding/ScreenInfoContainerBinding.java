/*
 * Binds a DialogViewModel to a layout whose root FrameLayout wraps one included screen_info
 * layout, held here as a ScreenResultBinding. Setting the model records it and sets bit 0x1 in
 * dirtyFlags, while invalidateAll sets 0x2 and also invalidates the child. executeBindings then
 * passes the model to the child through setModel and flushes the child's own bindings.
 * Pending-work checks and the lifecycle owner are forwarded to the child, so both bindings stay in
 * step.
 */
package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.base.DialogViewModel;

public class ScreenInfoContainerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are two binding slots: slot 0 is the root, and slot 1 is the included layout,
        // which setIncludes attaches under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"screen_info"},
                new int[]{1},
                new int[]{R.layout.screen_info});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ScreenResultBinding screenInfoBinding;

    @NonNull
    private final FrameLayout rootLayout;
    // variables
    @Nullable
    private DialogViewModel viewModel;
    // values
    private long dirtyFlags = -1L;

    public ScreenInfoContainerBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // The 1 is the number of observable local fields this binding may register; only field 0,
        // the view model, is used.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.screenInfoBinding = (ScreenResultBinding) bindings[1];
        // Registering the child makes the base class treat the included layout as part of this
        // binding.
        setContainedBinding(this.screenInfoBinding);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops 0x1. That loses nothing, because
            // executeBindings tests mask 0x3 and 0x2 alone already triggers the model push.
            dirtyFlags = 0x2L;
        }
        screenInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with unapplied changes counts as pending even when this binding's own flags are
        // clear.
        if (screenInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 27 is the only id accepted; any other id returns false, so the caller knows
        // nothing was applied.
        if (27 == variableId) {
            setViewModel((DialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DialogViewModel viewModel) {
        // Local field 0 subscribes to the new model's change notifications in place of the
        // previous model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.screenInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DialogViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(@Nullable DialogViewModel localFieldData, int fieldId) {
        // Only field id 0 dirties the binding. Any other property id returns false and requests no
        // rebind.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.screenInfoBinding.setModel(viewModel);
        }
        // This runs after setModel, so the child applies the model handed over in this same pass.
        executeBindingsOn(screenInfoBinding);
    }
}
