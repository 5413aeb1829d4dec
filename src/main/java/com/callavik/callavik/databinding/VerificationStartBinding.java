/*
 * Binds a VerificationStartViewModel to a logo, a primary button and a secondary text button.
 * Local field 0 is the model (bit 0x1) and field 1 is its loading observable (bit 0x2), while 0x4
 * forces a full refresh. A model change reapplies the logo drawable, both click listeners and the
 * secondary button's visibility. A loading change reruns only the enabled state of both buttons.
 * Clicks reach the model through StartPrimaryClickListener and StartSecondaryClickListener.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.verification.flow.VerificationStartViewModel;

public class VerificationStartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ImageView logo;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Button primaryButton;
    @NonNull
    private final TextView secondaryButton;
    // variables
    @Nullable
    private VerificationStartViewModel viewModel;
    // values
    private long dirtyFlags = -1L;
    @Nullable
    private VerificationStartBinding.StartPrimaryClickListener startClickListener;
    @Nullable
    private VerificationStartBinding.StartSecondaryClickListener secondaryClickListener;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button container is found by id, into slot 4; it receives no bindings.
        sViewsWithIds.put(R.id.fragment_verification_start_button_container, 4);
    }

    public VerificationStartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable local fields: the model and its loading flag.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonContainer = (LinearLayout) bindings[4];
        this.logo = (ImageView) bindings[1];
        this.logo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton = (Button) bindings[2];
        this.primaryButton.setTag(null);
        this.secondaryButton = (TextView) bindings[3];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks, 0x5 and 0x7, so a full refresh runs every block of
            // executeBindings.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((VerificationStartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VerificationStartViewModel viewModel) {
        // Local field 0 subscribes to the new model in place of the previous one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((VerificationStartViewModel) object, fieldId);
            case 1:
                return onChangeEnabledData((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets 0x1; any other property id returns false and leaves the views
     * unchanged.
     */
    private boolean onChangeViewModel(@Nullable VerificationStartViewModel localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 is registered as the model's loading observable; its bit 0x2 matches only mask 0x7.
     */
    private boolean onChangeEnabledData(@Nullable ObservableBoolean localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsMultipleProvidersGet = false;
        boolean viewModelLoadingGet = false;
        Drawable viewModelIconGet = null;
        VerificationStartBinding.StartPrimaryClickListener viewModelJavaLangObjectNullStartClickListenerViewModelListener = null;
        VerificationStartViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelLoading = null;
        VerificationStartBinding.StartSecondaryClickListener viewModelJavaLangObjectNullSecondaryClickListenerViewModelListener = null;
        boolean viewModelLoadingGetBoolean = false;

        // Mask 0x5 means a model change or a full refresh. A loading change alone (0x2) skips this
        // block, leaving the icon, visibility and listeners as they are.
        if ((dirtyFlags & 0x5L) != 0) {


            if (viewModel != null) {
                // read viewModel.multipleProviders
                viewModelIsMultipleProvidersGet = viewModel.isMultipleProviders();
                // read viewModel.icon
                viewModelIconGet = viewModel.getIcon();
            }

            // read viewModel != null
            if ((viewModel) != (null)) {


                // Both listeners are created once and then retargeted by withViewModel, so later
                // models reuse the same instances.
                if (startClickListener == null) {
                    startClickListener = new VerificationStartBinding.StartPrimaryClickListener();
                }
                viewModelJavaLangObjectNullStartClickListenerViewModelListener = startClickListener.withViewModel(viewModel);
            }

            // read viewModel != null
            if ((viewModel) != (null)) {


                if (secondaryClickListener == null) {
                    secondaryClickListener = new VerificationStartBinding.StartSecondaryClickListener();
                }
                viewModelJavaLangObjectNullSecondaryClickListenerViewModelListener = secondaryClickListener.withViewModel(viewModel);
            }
        }
        // Mask 0x7 includes the model bit, so a new model also moves the registration to its own
        // loading observable.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            updateRegistration(1, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }
            // read android.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
            viewModelLoadingGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logo, viewModelIconGet);
            // The listeners are null when no model is set, which clears both click handlers.
            this.primaryButton.setOnClickListener(viewModelJavaLangObjectNullStartClickListenerViewModelListener);
            this.secondaryButton.setOnClickListener(viewModelJavaLangObjectNullSecondaryClickListenerViewModelListener);
            // The secondary button is visible only when isMultipleProviders returns true; with no
            // model it receives false.
            ViewBindings.setVisible(this.secondaryButton, viewModelIsMultipleProvidersGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both buttons are enabled exactly when loading is true. A false value, or a missing
            // model or observable, disables them.
            this.primaryButton.setEnabled(viewModelLoadingGetBoolean);
            this.secondaryButton.setEnabled(viewModelLoadingGetBoolean);
        }

    }
    // Listener Stub Implementations
    public static class StartSecondaryClickListener implements android.view.View.OnClickListener {
        private VerificationStartViewModel value;

        /**
         * Points the shared instance at the given model and returns it, or returns null for a null
         * model so that no handler is set.
         */
        public VerificationStartBinding.StartSecondaryClickListener withViewModel(VerificationStartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onChooseProviderClicked on the most recently set model.
            this.value.onChooseProviderClicked(arg0);
        }
    }

    public static class StartPrimaryClickListener implements View.OnClickListener {
        private VerificationStartViewModel value;

        /**
         * Points the shared instance at the given model and returns it, or returns null for a null
         * model.
         */
        public VerificationStartBinding.StartPrimaryClickListener withViewModel(VerificationStartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onStartClicked on the most recently set model.
            this.value.onStartClicked(arg0);
        }
    }
}
