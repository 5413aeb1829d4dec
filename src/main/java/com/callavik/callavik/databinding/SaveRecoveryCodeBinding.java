/*
 * Binds a recovery-code screen to a SaveRecoveryCodeViewModel. The view model's code observable
 * fills the code TextView, a tap on the image view calls onCopyClick, and a tap on the button
 * calls onNextClick. mDirtyFlags uses 0x1 for the code observable, 0x2 for a new view model and
 * 0x4 for a full rebind. executeBindings takes and clears the flags, re-reads and re-registers the
 * code field when any bit is set, and rebuilds both click listeners only when the view model
 * changed or everything was invalidated.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeViewModel;

public class SaveRecoveryCodeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout buttonContainer;
    public final TextView code;
    private final RelativeLayout rootLayout;
    private final ImageView imageView;
    private final Button button;
    private SaveRecoveryCodeViewModel viewModel;
    private FirstClickListener firstClickListener;
    private SecondClickListener secondClickListener;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.buttoncontainer, 4);
    }

    public SaveRecoveryCodeBinding(final android.databinding.DataBindingComponent bindingComponent, final View root) {
        // One observable slot is enough, slot 0 for the code field, while mapBindings below still
        // maps five views, with the id-only button container at slot 4.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        buttonContainer = (FrameLayout) bindings[4];
        code = (TextView) bindings[1];
        code.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        imageView = (ImageView) bindings[2];
        imageView.setTag(null);
        button = (Button) bindings[3];
        button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks tested in executeBindings, so this bit alone forces a full
            // pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted, and it is routed to setViewModel; any other id returns
        // false.
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SaveRecoveryCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is in both masks, so a new view model re-reads the code text and rebuilds both
            // click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a fieldId of 0 marks the code slot dirty and returns true; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so changes made during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        android.databinding.ObservableField<String> viewModelTitle = null;
        SecondClickListener viewModelRefreshAndroidViewViewOnClickListenerCom = null;
        FirstClickListener viewModelCloseAndroidViewViewOnClickListenerCom = null;
        com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeViewModel viewModel = this.viewModel;

        // 0x7 matches any bit, so the code is re-read on a field change (0x1), a new view model
        // (0x2) or a full rebind (0x4). The listeners need 0x6 and so skip plain text changes.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getCode();
            }
            // Registration runs even for a null field, so slot 0 follows the current view model's
            // code field; with no field the text is set to null.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model neither listener is fetched, so both views receive a null
            // click handler below.
            if (viewModel != null) {
                // read viewModel::close, reusing the cached listener
                if (this.firstClickListener == null) {
                    this.firstClickListener = new FirstClickListener();
                }
                viewModelCloseAndroidViewViewOnClickListenerCom = this.firstClickListener.setViewModel(viewModel);
                // read viewModel::refresh, reusing the cached listener
                if (this.secondClickListener == null) {
                    this.secondClickListener = new SecondClickListener();
                }
                viewModelRefreshAndroidViewViewOnClickListenerCom = this.secondClickListener.setViewModel(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image view forwards to onCopyClick through FirstClickListener, and the button
            // forwards to onNextClick through SecondClickListener.
            this.imageView.setOnClickListener(viewModelCloseAndroidViewViewOnClickListenerCom);
            this.button.setOnClickListener(viewModelRefreshAndroidViewViewOnClickListenerCom);
        }
    }

    public static class FirstClickListener implements View.OnClickListener {
        private SaveRecoveryCodeViewModel viewModel;
        public FirstClickListener setViewModel(SaveRecoveryCodeViewModel viewModel) {
            this.viewModel = viewModel;
            // A null view model yields null, so the caller clears the click handler rather than
            // attaching a listener with nothing to call.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onCopyClick; the listener is only attached while a view
            // model is set.
            this.viewModel.onCopyClick(arg0);
        }
    }
    public static class SecondClickListener implements View.OnClickListener {
        private SaveRecoveryCodeViewModel viewModel;
        public SecondClickListener setViewModel(SaveRecoveryCodeViewModel viewModel) {
            this.viewModel = viewModel;
            // Same null rule as FirstClickListener: a null view model returns null so the button's
            // handler is cleared.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onNextClick; the listener is only attached while a view
            // model is set.
            this.viewModel.onNextClick(arg0);
        }
    }
}
