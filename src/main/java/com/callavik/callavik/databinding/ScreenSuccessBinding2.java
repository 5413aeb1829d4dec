/*
 * Binds a DrawableScreen model to a success layout: a progress bar, an icon with two text views, a
 * second image with two more text views, and three clickable views. setModel, and change events
 * from the model or its getPrimaryBinding observable, set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, recomputes what they cover and writes
 * it to the views. Three reused listener objects forward clicks to the model's onPrimaryClick,
 * onTitleClick and onSubtitleClick. Content follows the model, while the progress bar's visibility
 * follows the observable.
 */
package com.callavik.callavik.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.base.screen.DrawableScreen;

public class ScreenSuccessBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of the three containers that carry no binding expression, placed in mapBindings slots 11
     * to 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.screen_success_header_container, 11);
        sViewsWithIds.put(R.id.screen_success_center_container, 12);
        sViewsWithIds.put(R.id.screen_success_button_container, 13);
    }

    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ProgressBar progressBar;
    /**
     * Field names do not follow the getters that feed them. firstButton shows getFooter, titleView
     * shows getSubtitle, subtitleView shows getDescription, secondButton shows getTag and
     * thirdButton shows getHelpText.
     */
    private final android.widget.Button firstButton;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private final android.widget.TextView secondButton;
    private final android.widget.Button thirdButton;
    public final android.widget.LinearLayout buttonContainer;
    public final android.widget.LinearLayout centerContainer;
    public final android.widget.LinearLayout headerContainer;
    /**
     * These public views are also bound: iconImage takes getBackground and getActiveIcon,
     * titleText takes getTitle and subtitleText takes getLabel.
     */
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * Each listener is created on the first content pass that has a model and is pointed at the
     * current model on every later content pass.
     */
    private SuccessFirstActionListener firstListener;
    private SuccessSecondActionListener secondListener;
    private SuccessThirdActionListener thirdListener;
    private DrawableScreen model;
    // 0x1: model, 0x2: loading flag of the model, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ScreenSuccessBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves two observable slots: 0 for the model and 1 for the getPrimaryBinding
        // observable.
        super(bindingComponent, root, 2);
        // The array has 14 entries. 0 to 10 are the bound views, but not in field order
        // (firstButton is 10, secondButton is 8, thirdButton is 9), and 11 to 13 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.firstButton = (android.widget.Button) bindings[10];
        this.firstButton.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.secondButton = (android.widget.TextView) bindings[8];
        this.secondButton.setTag(null);
        this.thirdButton = (android.widget.Button) bindings[9];
        this.thirdButton.setTag(null);
        this.buttonContainer = (android.widget.LinearLayout) bindings[13];
        this.centerContainer = (android.widget.LinearLayout) bindings[12];
        this.headerContainer = (android.widget.LinearLayout) bindings[11];
        this.iconImage = (android.widget.ImageView) bindings[5];
        this.iconImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[6];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Queues a full pass, so every view is filled once even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone meets both masks tested in executeBindings, 0x7 and 0x5, so overwriting
            // pending bits loses no work.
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
        // Only variable id 27 is accepted; any other id returns false. A value that is not a
        // DrawableScreen throws ClassCastException.
        if (27 == variableId) {
            setModel((DrawableScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(DrawableScreen model) {
        // Slot 0 routes the model's later change events to onFieldChange. A null model removes the
        // earlier model's registration.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that variable 27 changed, and schedules a binding pass rather than
        // running it.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so no rebind is scheduled for them.
        switch (localFieldId) {
            case 0:
                return onChangeModel((DrawableScreen) object, fieldId);
            case 1:
                return onChangeLiveData((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(DrawableScreen model, int fieldId) {
        // Only fieldId 0, the all-properties notification, marks the model dirty; a
        // single-property notification returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData(ObservableBoolean liveData, int fieldId) {
        // Slot 1 holds the getPrimaryBinding observable. Its change sets 0x2, which re-applies
        // only the progress bar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock shared with the change handlers keeps a change that
        // arrives during this pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DrawableScreen model = this.model;
        boolean loading;
        String modelFooter;
        String modelSubtitle;
        String modelDescription;
        SuccessThirdActionListener successThirdActionListener;
        SuccessSecondActionListener successSecondActionListener;
        Drawable modelIcon;
        String modelTag;
        boolean modelIsSelectable;
        SuccessFirstActionListener successFirstActionListener;
        String modelHelpText;
        Drawable modelBackground;
        Drawable modelActiveIcon;
        String modelTitle;
        String modelLabel;
        if ((dirtyFlags & 0x7L) != 0L) {
            // 0x5 means model or full rebind. Example: only the observable fired, so the flags are
            // 0x2. 0x2 & 0x5 is 0, so the content locals fall to null here. The write-back below
            // is gated by 0x5 too, so the views are left untouched.
            if ((dirtyFlags & 0x5L) != 0L && model != null) {
                if (firstListener == null) {
                    firstListener = new SuccessFirstActionListener();
                }
                successFirstActionListener = firstListener.setModel(model);
                modelIcon = model.getIcon();
                modelTitle = model.getTitle();
                modelHelpText = model.getHelpText();
                modelDescription = model.getDescription();
                modelFooter = model.getFooter();
                modelBackground = model.getBackground();
                if (secondListener == null) {
                    secondListener = new SuccessSecondActionListener();
                }
                successSecondActionListener = secondListener.setModel(model);
                modelSubtitle = model.getSubtitle();
                // isSelectable decides the visibility of secondButton.
                modelIsSelectable = model.isSelectable();
                if (thirdListener == null) {
                    thirdListener = new SuccessThirdActionListener();
                }
                successThirdActionListener = thirdListener.setModel(model);
                modelActiveIcon = model.getActiveIcon();
                modelTag = model.getTag();
                modelLabel = model.getLabel();
            } else {
                modelIsSelectable = false;
                successFirstActionListener = null;
                successSecondActionListener = null;
                modelIcon = null;
                modelTitle = null;
                modelHelpText = null;
                modelDescription = null;
                modelFooter = null;
                modelBackground = null;
                modelSubtitle = null;
                successThirdActionListener = null;
                modelActiveIcon = null;
                modelTag = null;
                modelLabel = null;
            }
            // Fetched and re-registered on every non-empty pass, so a new model's observable
            // replaces the old one in slot 1 and a null model clears the slot.
            ObservableBoolean liveData;
            if (model != null) {
                liveData = model.getPrimaryBinding();
            } else {
                liveData = null;
            }
            updateRegistration(1, liveData);
            // A missing observable counts as not loading, so with no model the progress bar's
            // visibility is set from false.
            if (liveData != null) {
                loading = liveData.get();
            } else {
                loading = false;
            }
        } else {
            loading = false;
            modelFooter = null;
            modelSubtitle = null;
            modelDescription = null;
            successThirdActionListener = null;
            successSecondActionListener = null;
            modelIcon = null;
            modelTag = null;
            modelIsSelectable = false;
            successFirstActionListener = null;
            modelHelpText = null;
            modelBackground = null;
            modelActiveIcon = null;
            modelTitle = null;
            modelLabel = null;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            ViewBindings.setVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // firstButton calls onTitleClick through the listener in secondListener. secondButton
            // calls onSubtitleClick through thirdListener, and thirdButton calls onPrimaryClick
            // through firstListener.
            this.firstButton.setOnClickListener(successSecondActionListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, modelFooter);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, modelIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, modelDescription);
            this.secondButton.setOnClickListener(successThirdActionListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, modelTag);
            ViewBindings.setVisible(this.secondButton, modelIsSelectable);
            this.thirdButton.setOnClickListener(successFirstActionListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdButton, modelHelpText);
            // iconImage gets both a background and an image, and the ImageView draws the image
            // over the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.iconImage, modelBackground);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, modelActiveIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelLabel);
        }
    }

    /**
     * Forwards clicks to onPrimaryClick. setModel returns null for a null model, which clears the
     * view's listener. onClick uses the stored model unchecked, so it relies on being attached
     * only after a non-null setModel.
     */
    public static class SuccessFirstActionListener implements android.view.View.OnClickListener {
        private DrawableScreen model;

        public SuccessFirstActionListener setModel(DrawableScreen model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            model.onPrimaryClick(arg0);
        }
    }

    /**
     * Same pattern for onTitleClick; it sits in secondListener and is attached to firstButton.
     */
    public static class SuccessSecondActionListener implements android.view.View.OnClickListener {
        private DrawableScreen model;

        public SuccessSecondActionListener setModel(DrawableScreen model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            model.onTitleClick(arg0);
        }
    }

    /**
     * Same pattern for onSubtitleClick; it sits in thirdListener and is attached to secondButton.
     */
    public static class SuccessThirdActionListener implements android.view.View.OnClickListener {
        private DrawableScreen model;

        public SuccessThirdActionListener setModel(DrawableScreen model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            model.onSubtitleClick(arg0);
        }
    }
}
