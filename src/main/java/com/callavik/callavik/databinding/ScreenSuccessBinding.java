/*
 * Binds a ViewSettings model onto a full-screen layout with a progress bar, an icon, a logo,
 * several text views, two buttons and a clickable action text. The mask has three bits: 1 for the
 * loading observable, 2 for a new view model and 4 for a full rebind. Only the loading flag is
 * observed; every other value is a plain getter read when bit 2 or 4 is set. executeBindings takes
 * the mask, re-registers the loading observable, and pushes text, drawables, visibility and click
 * listeners to the views. Three small listener classes each forward clicks to a different method
 * of the model.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.callavik.callavik.ui.base.screen.ViewSettings;

public class ScreenSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have no binding expressions and are found by id; the values 11 to 13 are
        // their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screen_success_header_container, 11);
        sViewsWithIds.put(R.id.screen_success_center_container, 12);
        sViewsWithIds.put(R.id.screen_success_button_container, 13);
    }

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final LinearLayout centerContainer;
    @NonNull
    public final LinearLayout headerContainer;
    /**
     * Each of the three cached listeners is created once and re-pointed at each non-null model, so
     * rebinding does not allocate new listeners.
     */
    private ThirdClickListener mViewModelOnSubtitleClickAndroidViewViewOnClickListener;
    private SecondClickListener mViewModelOnTitleClickAndroidViewViewOnClickListener;
    /**
     * All bits set until the constructor's invalidateAll assigns 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final Button primaryButton;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final Button secondaryButton;
    private FirstClickListener mViewModelOnPrimaryClickAndroidViewViewOnClickListener;
    @Nullable
    private ViewSettings viewModel;

    public ScreenSuccessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one observable slot is needed, the loading flag registered at id 0.
        super(bindingComponent, root, 1);
        // 14 slots: 0 to 10 are views with bindings, 11 to 13 the containers mapped by id. Indices
        // follow layout position, not field order, so primaryButton is 10 while secondaryButton is
        // 9.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.primaryButton = (Button) bindings[10];
        this.primaryButton.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.actionText = (TextView) bindings[8];
        this.actionText.setTag(null);
        this.secondaryButton = (Button) bindings[9];
        this.secondaryButton.setTag(null);
        // The three containers are public and get no setTag call, unlike the bound views above.
        this.buttonContainer = (LinearLayout) bindings[13];
        this.centerContainer = (LinearLayout) bindings[12];
        this.headerContainer = (LinearLayout) bindings[11];
        this.logoImage = (ImageView) bindings[5];
        this.logoImage.setTag(null);
        this.labelText = (TextView) bindings[7];
        this.labelText.setTag(null);
        this.detailText = (TextView) bindings[6];
        this.detailText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks used by executeBindings (7 and 6), so everything is re-read.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Same variable id 27 as the view model in the card binding; other ids return false.
        if (27 == variableId) {
            this.setViewModel((ViewSettings) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ViewSettings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in both masks, so a new model refreshes every getter and moves the loading
            // registration to the new model.
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLoading((ObservableBoolean) object, fieldId);
        }

        return false;
    }

    /**
     * Only field id 0, a whole-value change on the ObservableBoolean, sets bit 1 and asks for a
     * rebind.
     */
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes made during binding set new bits and cause
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean selectable = false;
        boolean expanded = false;
        String primaryButtonText = null;
        Drawable backgroundDrawable = null;
        String label = null;
        Drawable iconDrawable = null;
        ThirdClickListener vmOnSubtitleClickAndroidViewViewOnClickListener = null;
        String subtitle = null;
        String title = null;
        String actionLabel = null;
        String detail = null;
        String secondaryButtonText = null;
        Drawable logo = null;
        SecondClickListener vmOnTitleClickAndroidViewViewOnClickListener = null;
        FirstClickListener vmOnPrimaryClickAndroidViewViewOnClickListener = null;
        boolean loadingBoolTrue = false;
        ViewSettings viewModel = this.viewModel;
        ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 7L) != 0) {
            // 6 is bits 2 and 4. These getters are read only when the model is replaced or
            // everything is invalidated; a value that changes inside the same ViewSettings without
            // an observable will not reach the views until one of those happens.
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    vmOnTitleClickAndroidViewViewOnClickListener = mViewModelOnTitleClickAndroidViewViewOnClickListener == null ? (mViewModelOnTitleClickAndroidViewViewOnClickListener = new SecondClickListener()) : mViewModelOnTitleClickAndroidViewViewOnClickListener;
                    vmOnTitleClickAndroidViewViewOnClickListener = vmOnTitleClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                }

                if (viewModel != null) {
                    iconDrawable = viewModel.getIcon();
                }

                if (viewModel != null) {
                    label = viewModel.getLabel();
                }

                if (viewModel != null) {
                    selectable = viewModel.isSelectable();
                }

                if (viewModel != null) {
                    secondaryButtonText = viewModel.getFooter();
                }

                if (viewModel != null) {
                    subtitle = viewModel.getSubtitle();
                }

                if (viewModel != null) {
                    // The primary button's text comes from getHelpText, the secondary button's
                    // from getFooter, and the action label from getTag.
                    primaryButtonText = viewModel.getHelpText();
                }

                if (viewModel != null) {
                    backgroundDrawable = viewModel.getBackground();
                }

                if (viewModel != null) {
                    vmOnPrimaryClickAndroidViewViewOnClickListener = mViewModelOnPrimaryClickAndroidViewViewOnClickListener == null ? (mViewModelOnPrimaryClickAndroidViewViewOnClickListener = new FirstClickListener()) : mViewModelOnPrimaryClickAndroidViewViewOnClickListener;
                    vmOnPrimaryClickAndroidViewViewOnClickListener = vmOnPrimaryClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                }

                if (viewModel != null) {
                    title = viewModel.getTitle();
                }

                if (viewModel != null) {
                    expanded = viewModel.isExpanded();
                }

                if (viewModel != null) {
                    vmOnSubtitleClickAndroidViewViewOnClickListener = mViewModelOnSubtitleClickAndroidViewViewOnClickListener == null ? (mViewModelOnSubtitleClickAndroidViewViewOnClickListener = new ThirdClickListener()) : mViewModelOnSubtitleClickAndroidViewViewOnClickListener;
                    vmOnSubtitleClickAndroidViewViewOnClickListener = vmOnSubtitleClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                }

                if (viewModel != null) {
                    logo = viewModel.getActiveIcon();
                }

                if (viewModel != null) {
                    actionLabel = viewModel.getTag();
                }

                if (viewModel != null) {
                    detail = viewModel.getDescription();
                }
            }

            // Mask 7 includes bit 1, so a loading change alone reaches here. Example:
            // loading.set(true) gives a mask of 1; 1 & 7 is nonzero but 1 & 6 is 0, so only the
            // progress bar is updated.
            if (viewModel != null) {
                viewModelLoading = viewModel.getPrimaryBinding();
            }

            // Re-registered on every pass so the observer follows the current model; a null model
            // unregisters slot 0.
            this.updateRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                loadingBoolTrue = viewModelLoading.get();
            }
        }

        if ((dirtyFlags & 7L) != 0) {
            // loadingBoolTrue stays false when the model or its observable is null, so the
            // progress bar follows that false value.
            ViewBindings.setVisible(this.progressBar, loadingBoolTrue);
        }

        if ((dirtyFlags & 6L) != 0) {
            // The primary button's visibility follows isSelectable, and the action text's
            // visibility follows isExpanded.
            ViewBindings.setVisible(this.primaryButton, selectable);
            // Listeners are null when no model is bound, which clears any earlier click handling
            // on the two buttons and the action text.
            this.primaryButton.setOnClickListener(vmOnPrimaryClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconDrawable);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.actionText.setOnClickListener(vmOnSubtitleClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
            ViewBindings.setVisible(this.actionText, expanded);
            this.secondaryButton.setOnClickListener(vmOnTitleClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
            // logoImage takes its background from getBackground and its image from getActiveIcon.
            ViewBindingAdapter.setBackground(this.logoImage, backgroundDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, logo);
            TextViewBindingAdapter.setText(this.labelText, label);
            TextViewBindingAdapter.setText(this.detailText, detail);
        }
    }

    /**
     * Bound to actionText. setViewModel returns null for a null model so no listener is installed;
     * onClick does not check for null because it is only installed with a non-null model.
     */
    public static class ThirdClickListener implements View.OnClickListener {
        private ViewSettings viewModel;

        public ThirdClickListener setViewModel(ViewSettings value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View parameterView0) {
            viewModel.onSubtitleClick(parameterView0);
        }
    }

    /**
     * Bound to secondaryButton and forwards to onTitleClick, with the same null rule as the other
     * listeners.
     */
    public static class SecondClickListener implements View.OnClickListener {
        private ViewSettings viewModel;

        public SecondClickListener setViewModel(ViewSettings value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View parameterView0) {
            viewModel.onTitleClick(parameterView0);
        }
    }

    /**
     * Bound to primaryButton and forwards to onPrimaryClick; returns null from setViewModel when
     * given no model.
     */
    public static class FirstClickListener implements View.OnClickListener {
        private ViewSettings viewModel;

        public FirstClickListener setViewModel(ViewSettings value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View parameterView0) {
            viewModel.onPrimaryClick(parameterView0);
        }
    }
}
