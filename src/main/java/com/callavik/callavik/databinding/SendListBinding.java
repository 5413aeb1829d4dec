package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost;
import com.callavik.callavik.ui.trade.send.SendHelper;
import com.callavik.callavik.ui.trade.send.factory.SendAdapter;

/**
 * Binds the send list layout: a RecyclerView plus an included empty view. Bits: 0x1 is the
 * SendHelper, 0x2 its ObservableBoolean, 0x4 the empty state, and 0x8 a full refresh.
 */
@SuppressWarnings("unchecked")
public class SendListBinding extends android.databinding.ViewDataBinding  {

    /**
     * Sized to the four binding slots. Slot 1, the frame layout, includes the emptyview layout as
     * slot 3.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes.setIncludes(
            1, new String[]{"emptyview"},
            new int[]{3},
            new int[]{R.layout.emptyview});
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout frameLayout;
    public final android.support.v7.widget.RecyclerView receiverList;
    private final com.callavik.callavik.databinding.EmptyViewBinding emptyView;
    // variables
    private SendHelper sendViewModel;
    private EmptyViewHost.EmptyState emptyViewModel;
    private long dirtyFlags = -1L;

    public SendListBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the SendHelper and 1 for its ObservableBoolean.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.receiverList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.receiverList.setTag(null);
        this.emptyView = (com.callavik.callavik.databinding.EmptyViewBinding) bindings[3];
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        // The included binding is invalidated as well, so a full refresh reaches the empty view.
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty view counts as pending here.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setSendViewModel((SendHelper) variable);
        }
        else if (6 == variableId) {
            setEmptyViewModel((EmptyViewHost.EmptyState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSendViewModel(SendHelper sendViewModel) {
        updateRegistration(0, sendViewModel);
        this.sendViewModel = sendViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setEmptyViewModel(EmptyViewHost.EmptyState EmptyViewModel) {
        // Not registered for observation. Changes inside an EmptyState are not seen until this
        // setter is called again.
        this.emptyViewModel = EmptyViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding shares this binding's lifecycle owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSendViewModelChanged((SendHelper) object, fieldId);
            case 1 :
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSendViewModelChanged(SendHelper SendViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onObservableChanged(ObservableBoolean Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SendHelper sendViewModel = this.sendViewModel;
        EmptyViewHost.EmptyState emptyViewModel = this.emptyViewModel;
        SendAdapter sendViewModelAdapter = null;
        ObservableBoolean sendViewModelObservable = null;
        boolean sendViewModelObservableGet = false;

        // 0xb covers the model, its observable and a full refresh. The adapter check uses 0x9, so
        // the adapter is reread only when the model is replaced or everything is invalidated,
        // never when the boolean flips.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                    if(sendViewModel != null) {
                        // read sendViewModel.getAdapter()
                        sendViewModelAdapter = sendViewModel.getAdapter();
                    }
            }
                    if(sendViewModel != null) {
                        // read sendViewModel.getEmptyObservable()
                        sendViewModelObservable = sendViewModel.getEmptyObservable();
                    }
                    // Re-registered on every pass, so a model that returns a different
                    // ObservableBoolean drops the old one. A null from a null model stops
                    // observation.
                    updateRegistration(1, sendViewModelObservable);

                    if(sendViewModelObservable != null) {
                        // read sendViewModel.getEmptyObservable().get()
                        sendViewModelObservableGet = sendViewModelObservable.get();
                    }

                    sendViewModelObservableGet = safeUnbox(Boolean.valueOf(sendViewModelObservableGet));
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Passes false when the model or its observable is null.
                com.callavik.callavik.commons.ViewBindings.setVisible(this.frameLayout, sendViewModelObservableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.emptyView.setEmptyViewModel(emptyViewModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                this.receiverList.setAdapter(sendViewModelAdapter);
        }
        // Runs after the empty state is pushed in, so the included view shows it in this same
        // pass.
        executeBindingsOn(emptyView);
    }
}
