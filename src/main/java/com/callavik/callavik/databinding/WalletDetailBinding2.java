/*
 * Binds a wallet detail model to a panel that has an icon, a progress bar, a title, primary and
 * secondary buttons, and a toolbar. Five observable values from the model are registered in slots
 * 0 to 4, and each slot sets its own bit, from 0x1 up to 0x10, when its value changes;
 * setViewModel sets 0x20 and invalidateAll sets 0x40. The model object itself is never registered,
 * so only changes to those five observables, or another setViewModel call, cause a rebind.
 * executeBindings rereads and writes only the views whose masks share bits with the dirty set, and
 * two cached listeners forward button clicks to the model.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.wallets.detail.WalletDetailBindings;

public class WalletDetailBinding2 extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three ids map to indices 6 to 8; the toolbar and both containers get no bound
        // values, so their tags are not cleared.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.login_input_container, 7);
        sViewsWithIds.put(R.id.button_container, 8);
    }
    // views
    public final LinearLayout buttonContainer;
    public final RelativeLayout loginInputContainer;
    private final LinearLayout root;
    private final ImageView icon;
    private final ProgressBar progressBar;
    private final TextView title;
    private final Button primaryButton;
    private final Button secondaryButton;
    public final Toolbar toolbar;
    // variables
    private WalletDetailBindings viewModel;
    private SecondaryClickListener secondaryClickListener;
    private PrimaryClickListener primaryClickListener;

    public WalletDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 5 observable slots, one for each getter whose result is passed to updateRegistration
        // with ids 0 to 4.
        super(bindingComponent, root, 5);
        // 9 is the total view count; indices 1 to 5 are the bound views located by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttonContainer = (LinearLayout) bindings[8];
        this.loginInputContainer = (RelativeLayout) bindings[7];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.primaryButton = (Button) bindings[4];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[5];
        this.secondaryButton.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        // Replaces the all-ones starting value with 0x40, which every mask in executeBindings
        // includes, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
            // A variable of another type throws ClassCastException; other ids return false.
            setViewModel((WalletDetailBindings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WalletDetailBindings viewModel) {
        // No updateRegistration call here, so this binding learns of model changes only through
        // the five observables registered in executeBindings.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of every mask except the single-slot bits, so a new model rereads all
            // five observables and rebuilds both listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order follows executeBindings: 0 getBannerState, 1 getCtaState, 2 getLabelState, 3
        // getSecondaryState, 4 getFooterState; each handler sets the bit for its slot number.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePrimaryFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSecondaryFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
        // Only fieldId 0 marks the slot dirty; notices for other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is included only in the 0x62 masks, which control the primary
                    // button's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is included only in the 0x64 masks, which control the title text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryFlag(ObservableBoolean PrimaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3 sets 0x8, which is included only in the 0x68 masks that control the
                    // secondary button's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryFlag(ObservableBoolean SecondaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 4 sets 0x10, which is included only in the 0x70 masks that control the
                    // enabled state of both buttons.
                    mDirtyFlags |= 0x10L;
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
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        WalletDetailBindings viewModel = this.viewModel;
        // These defaults apply when the model is null: no title, the icon shown, the progress bar
        // and both buttons hidden and disabled, and no click handlers.
        String titleText = null;
        boolean iconVisible = false;
        boolean progressBarVisible = false;
        boolean primaryVisible = false;
        boolean secondaryVisible = false;
        boolean buttonsFlag = false;
        PrimaryClickListener primaryClickListenerAndViewModelStartOperation = null;
        SecondaryClickListener secondaryClickListenerAndViewModelCancelOperation = null;

        // 0x7f covers all seven bits, so a pass with no dirty bits reads nothing from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean loadingFlag = null;
                    if (viewModel != null) {
                        loadingFlag = viewModel.getBannerState();
                    }
                // Re-registering slot 0 on each pass moves the listener to whatever object
                // getBannerState now returns, or removes it when that is null.
                updateRegistration(0, loadingFlag);

                boolean loading = false;
                if (loadingFlag != null) {
                    loading = loadingFlag.get();
                }
                boolean notLoading = !loading;
                // Example: a banner state of true gives progressBarVisible true and iconVisible
                // false, so the progress bar replaces the icon.
                progressBarVisible = ViewDataBinding.safeUnbox(loading);
                iconVisible = ViewDataBinding.safeUnbox(notLoading);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean primaryFlag = null;
                    if (viewModel != null) {
                        primaryFlag = viewModel.getCtaState();
                    }
                updateRegistration(1, primaryFlag);


                if (primaryFlag != null) {
                    // A null getCtaState value leaves primaryVisible false, hiding the primary
                    // button.
                    primaryVisible = primaryFlag.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelTitleText = null;
                    if (viewModel != null) {
                        viewModelTitleText = viewModel.getLabelState();
                    }
                updateRegistration(2, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // A null getLabelState field leaves titleText null, which clears the title.
                    titleText = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean secondaryFlag = null;
                    if (viewModel != null) {
                        secondaryFlag = viewModel.getSecondaryState();
                    }
                updateRegistration(3, secondaryFlag);


                if (secondaryFlag != null) {
                    secondaryVisible = secondaryFlag.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean viewModelButtonsFlag = null;
                    if (viewModel != null) {
                        viewModelButtonsFlag = viewModel.getFooterState();
                    }
                updateRegistration(4, viewModelButtonsFlag);
                // A null getFooterState value gives false, which disables both buttons.
                buttonsFlag = ViewDataBinding.safeUnbox(viewModelButtonsFlag != null ? viewModelButtonsFlag.get() : false);
            }
            // 0x60 holds only the model and invalidate bits, because the listeners depend on the
            // model object and not on any observable.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    if (primaryClickListener == null) {
                        primaryClickListener = new PrimaryClickListener();
                    }
                    primaryClickListenerAndViewModelStartOperation = primaryClickListener;
                // The model is non-null here, so bindViewModel returns the cached listener itself.
                primaryClickListenerAndViewModelStartOperation = primaryClickListenerAndViewModelStartOperation.bindViewModel(viewModel);
                    if (secondaryClickListener == null) {
                        secondaryClickListener = new SecondaryClickListener();
                    }
                    secondaryClickListenerAndViewModelCancelOperation = secondaryClickListener;
                secondaryClickListenerAndViewModelCancelOperation = secondaryClickListenerAndViewModelCancelOperation.bindViewModel(viewModel);
                }
            }
        }
        // Example: a change on getSecondaryState gives dirtyFlags 0x8, and of the blocks below
        // only the 0x68 block runs, so only the secondary button's visibility is rewritten.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindings.setVisible(this.icon, iconVisible);
            ViewBindings.setVisible(this.progressBar, progressBarVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.primaryButton.setEnabled(buttonsFlag);
            this.secondaryButton.setEnabled(buttonsFlag);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null model both listeners are null, which removes the buttons' click
            // handlers.
            this.primaryButton.setOnClickListener(primaryClickListenerAndViewModelStartOperation);
            this.secondaryButton.setOnClickListener(secondaryClickListenerAndViewModelCancelOperation);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindings.setVisible(this.primaryButton, primaryVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindings.setVisible(this.secondaryButton, secondaryVisible);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements View.OnClickListener{
        private WalletDetailBindings viewModel;

        public PrimaryClickListener bindViewModel(WalletDetailBindings value) {
            this.viewModel = value;
            // Returns null for a null value, so the caller can clear the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the model's onCtaClick.
            this.viewModel.onCtaClick(arg0);
        }
    }
    public static class SecondaryClickListener implements View.OnClickListener{
        private WalletDetailBindings viewModel;

        public SecondaryClickListener bindViewModel(WalletDetailBindings value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the model's onSecondaryClick.
            this.viewModel.onSecondaryClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
