/*
 * Binds an IeoDescriptionBindings view model onto a card with an icon, a title, a subtitle and a
 * clickable action text. Changes are tracked in one long bitmask: bits 1, 2, 4 and 8 mark the
 * title, image URL, subtitle and action-text observables, 16 marks a new view model, and 32 marks
 * a full rebind. The observable callbacks and setViewModel only set bits and request a rebind.
 * executeBindings then takes the mask, re-reads and re-registers just the affected observables,
 * and pushes the values to the views. A cached ItemClickListener forwards clicks on the action
 * text to the view model.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDescriptionBindings;

public class InvestmentItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Cached across rebinds, so an ItemClickListener is created only the first time a non-null
     * view model is bound, and is then re-pointed at each later model.
     */
    private ItemClickListener mViewModelOnItemClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the mask with 32.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView actionText;
    @Nullable
    private IeoDescriptionBindings mViewModel;

    public InvestmentItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Collects 5 views into an array indexed by binding position; the indices 0 to 4 are read
        // below. With sViewsWithIds null, no view is found by id alone.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        this.setRootTag(root);
        // Bit 32 is in every mask checked by executeBindings, so the first pass reads and binds
        // every value.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed because bit 32 alone already selects every branch, so any
            // older bits add nothing.
            this.mDirtyFlags = 32L;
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

        // 27 is the id this layout uses for its view model variable; any other id returns false to
        // tell the caller the variable does not belong here.
        if (27 == variableId) {
            this.setViewModel((IeoDescriptionBindings) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable IeoDescriptionBindings viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every mask (48, 49, 50, 52, 56), so a new model refreshes the listener
            // and all four fields, and the re-registration in executeBindings moves observers off
            // the old model's fields.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so slots 0 to 3 map to bits 1, 2,
        // 4 and 8. Returning true makes the base class schedule a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {

            case 0:
                return this.onChangeViewModelTitle((ObservableField<String>) object,
                fieldId);

            case 1:
                return this.onChangeViewModelImageUrl((ObservableField<String>) object,
                fieldId);

            case 2:
                return this.onChangeViewModelSubtitle((ObservableField<String>) object,
                fieldId);

            case 3:
                return this.onChangeViewModelActionText((ObservableField<String>) object,
                fieldId);

        }

        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set reports, marks the
        // title dirty; any other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(ObservableField<String> viewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelActionText(ObservableField<String> viewModelActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands while binding runs sets
        // fresh bits and triggers another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String imageUrl = null;
        ItemClickListener vmOnItemClickAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelSubtitle = null;
        ObservableField<String> viewModelImageUrl = null;
        ObservableField<String> viewModelActionText = null;
        String actionLabel = null;
        String title = null;
        String subtitle = null;
        IeoDescriptionBindings viewModel = this.mViewModel;
        ObservableField<String> viewModelTitle = null;

        if ((dirtyFlags & 63L) != 0) {


                // 48 is bits 16 and 32: the listener depends only on which model is bound, not on
                // any of its fields.
                if ((dirtyFlags & 48L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onItemClick
                            vmOnItemClickAndroidViewViewOnClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener == null ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new ItemClickListener()) : mViewModelOnItemClickAndroidViewViewOnClickListener;
                            // Inside this branch the model is non-null, so setViewModel returns
                            // the listener itself; with no model the local stays null and the
                            // action text loses its click listener below.
                            vmOnItemClickAndroidViewViewOnClickListener = vmOnItemClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                        }
                }
            // 49 is bits 1, 16 and 32. For example, title.set("A") sets bit 1, giving a mask of 1;
            // 1 & 49 is nonzero but 1 & 50, 52, 56 and 48 are all 0, so only the title is re-read
            // and set.
            if ((dirtyFlags & 49L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Runs even when the observable is null, so an observer on the previous
                        // model's field is dropped instead of keeping it alive.
                        this.updateRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            title = viewModelTitle.get();
                        }
                 }
            if ((dirtyFlags & 50L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.getImageUrl();
                        }
                        this.updateRegistration(1, viewModelImageUrl);


                        if (viewModelImageUrl != null) {
                            // read viewModel.imageUrl.get()
                            imageUrl = viewModelImageUrl.get();
                        }
                }
            if ((dirtyFlags & 52L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        this.updateRegistration(2, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            subtitle = viewModelSubtitle.get();
                        }
                }
            if ((dirtyFlags & 56L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.actionText
                            viewModelActionText = viewModel.getActionText();
                        }
                        this.updateRegistration(3, viewModelActionText);


                        if (viewModelActionText != null) {
                            // read viewModel.actionText.get()
                            actionLabel = viewModelActionText.get();
                        }
                }
        }

        // 50 is bits 2, 16 and 32, matching the image-URL read above; a null model or field passes
        // a null URL.
        if ((dirtyFlags & 50L) != 0) {
            ViewBindings.loadImage(this.iconImage, imageUrl, (Drawable) null, (Drawable) null);
        }
        if ((dirtyFlags & 49L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 52L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 48L) != 0) {

            // Sets a null listener when no model is bound, which removes any earlier click
            // handling.
            this.actionText.setOnClickListener(vmOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 56L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
        }
    }

    /**
     * setViewModel returns null for a null model so the caller installs no listener at all.
     * onClick never checks for null, which holds because executeBindings only installs this object
     * right after giving it a non-null model.
     */
    public static class ItemClickListener implements View.OnClickListener {
        private IeoDescriptionBindings viewModel;

        public ItemClickListener setViewModel(IeoDescriptionBindings value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View parameterView0) {
            viewModel.onItemClick(parameterView0);
        }
    }
}
