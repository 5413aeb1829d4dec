/*
 * Binds a DialogViewModel to a result layout: an icon, a title, a subtitle, an action button and
 * two optional text actions. setModel, and change events from the model or its getLoading
 * observable, set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, recomputes what they cover and writes it to the views. Three reused listener objects
 * forward clicks on the three actions to the model's primary, secondary and tertiary handlers.
 * Content follows the model, while the enabled state of all three actions follows the getLoading
 * observable.
 */
package com.callavik.callavik.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.base.DialogViewModel;

public class ScreenResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of the two containers that carry no binding expression, placed in mapBindings slots 7
     * and 8 so the public container fields can be filled.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.screen_result_center_container, 7);
        sViewsWithIds.put(R.id.screen_result_button_container, 8);
    }

    private final android.support.constraint.ConstraintLayout mainContainer;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private final android.widget.TextView primaryTextView;
    private final android.widget.Button actionButton;
    private final android.widget.TextView secondaryTextView;
    public final android.widget.LinearLayout buttonContainer;
    public final android.widget.LinearLayout centerContainer;
    /**
     * Field names do not match the listener types: firstListener holds a ResultThirdActionListener
     * and thirdListener holds a ResultFirstActionListener. Each is created on the first content
     * pass that has a model and is then pointed at the current model on every later one.
     */
    private ResultThirdActionListener firstListener;
    private DialogViewModel model;
    private ResultFirstActionListener thirdListener;
    private ResultSecondActionListener secondListener;
    // 0x1: model, 0x2: enabled flag of the model, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ScreenResultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves two observable slots: 0 for the model and 1 for the getLoading observable.
        super(bindingComponent, root, 2);
        // Entries 0 to 6 are the bound views, and 7 and 8 come from sViewsWithIds. The container
        // fields are assigned without clearing a tag because they carry no binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mainContainer = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mainContainer.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.primaryTextView = (android.widget.TextView) bindings[4];
        this.primaryTextView.setTag(null);
        this.actionButton = (android.widget.Button) bindings[5];
        this.actionButton.setTag(null);
        this.secondaryTextView = (android.widget.TextView) bindings[6];
        this.secondaryTextView.setTag(null);
        this.buttonContainer = (android.widget.LinearLayout) bindings[8];
        this.centerContainer = (android.widget.LinearLayout) bindings[7];
        setRootTag(root);
        // Queues a full pass, so every view is filled once even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone meets both masks that executeBindings tests, 0x7 and 0x5, so overwriting
            // other pending bits loses nothing.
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
        // Only variable id 27 is accepted; other ids return false without touching the binding. A
        // value that is not a DialogViewModel throws ClassCastException.
        if (27 == variableId) {
            setModel((com.callavik.callavik.ui.base.DialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(DialogViewModel model) {
        // Registering slot 0 routes the model's later change events to onFieldChange. Passing null
        // removes the earlier model's registration.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that variable 27 changed, then schedules a pass
        // instead of binding at once.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for a handled change in a known slot, which lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((DialogViewModel) object, fieldId);
            case 1:
                return onChangeLiveData((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(DialogViewModel model, int fieldId) {
        // Only fieldId 0, the all-properties notification, counts. A notification for a single
        // property id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData(ObservableBoolean liveData, int fieldId) {
        // Slot 1 holds the getLoading observable. Its change sets 0x2, which re-applies only the
        // enabled state.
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
        DialogViewModel model = this.model;
        Drawable modelIcon;
        Drawable modelBackgroundDrawable;
        String modelTitle;
        ResultSecondActionListener resultSecondActionListener;
        ResultFirstActionListener resultFirstActionListener;
        String modelPrimaryText;
        boolean modelPrimaryVisible;
        String modelSubtitle;
        ResultThirdActionListener resultThirdActionListener;
        String modelActionText;
        String modelSecondaryText;
        boolean modelSecondaryVisible;
        boolean enabled;
        // 0x7 covers every bit, so any pass with pending work enters this block. The else branch
        // runs only when the flags were already 0.
        if ((dirtyFlags & 0x7L) != 0L) {
            // 0x5 means model or full rebind. Example: only the getLoading observable fired, so
            // the flags are 0x2. 0x2 & 0x5 is 0, so the content locals take the null defaults. The
            // write-back block below is also gated by 0x5, so those defaults never reach the
            // views.
            if ((dirtyFlags & 0x5L) != 0L && model != null) {
                if (firstListener == null) {
                    firstListener = new ResultThirdActionListener();
                }
                resultThirdActionListener = firstListener.setModel(model);
                modelSubtitle = model.getSubtitle();
                // The action button's text comes from getMessage.
                modelActionText = model.getMessage();
                modelSecondaryText = model.getSecondaryText();
                // getPrimaryIcon becomes iconView's background and getSecondaryIcon becomes its
                // image; both are written at the end of the pass.
                modelIcon = model.getPrimaryIcon();
                if (secondListener == null) {
                    secondListener = new ResultSecondActionListener();
                }
                resultSecondActionListener = secondListener.setModel(model);
                modelPrimaryVisible = model.getPrimaryButtonVisible();
                if (thirdListener == null) {
                    thirdListener = new ResultFirstActionListener();
                }
                resultFirstActionListener = thirdListener.setModel(model);
                modelBackgroundDrawable = model.getSecondaryIcon();
                modelSecondaryVisible = model.getSecondaryButtonVisible();
                modelPrimaryText = model.getPrimaryText();
                modelTitle = model.getTitle();
            } else {
                modelSecondaryVisible = false;
                resultThirdActionListener = null;
                resultSecondActionListener = null;
                modelSubtitle = null;
                modelActionText = null;
                modelSecondaryText = null;
                modelIcon = null;
                resultFirstActionListener = null;
                modelBackgroundDrawable = null;
                modelPrimaryVisible = false;
                modelPrimaryText = null;
                modelTitle = null;
            }
            // The getLoading observable is fetched and re-registered on every non-empty pass. A
            // new model's observable therefore takes over slot 1, and a null model clears the
            // slot.
            ObservableBoolean liveData;
            if (model != null) {
                liveData = model.getLoading();
            } else {
                liveData = null;
            }
            updateRegistration(1, liveData);
            // A missing observable reads as false, so with no model all three actions end up
            // disabled.
            enabled = safeUnbox(Boolean.valueOf(liveData != null ? liveData.get() : false));
        } else {
            modelIcon = null;
            modelBackgroundDrawable = null;
            modelTitle = null;
            resultSecondActionListener = null;
            resultFirstActionListener = null;
            modelPrimaryText = null;
            modelPrimaryVisible = false;
            modelSubtitle = null;
            resultThirdActionListener = null;
            modelActionText = null;
            modelSecondaryText = null;
            modelSecondaryVisible = false;
            enabled = false;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, modelIcon);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, modelBackgroundDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, modelSubtitle);
            this.primaryTextView.setOnClickListener(resultFirstActionListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, modelPrimaryText);
            ViewBindings.setVisible(this.primaryTextView, modelPrimaryVisible);
            // actionButton gets the listener held in firstListener, which calls
            // onTertiaryButtonClick. primaryTextView and secondaryTextView call the primary and
            // secondary handlers.
            this.actionButton.setOnClickListener(resultThirdActionListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, modelActionText);
            this.secondaryTextView.setOnClickListener(resultSecondActionListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, modelSecondaryText);
            ViewBindings.setVisible(this.secondaryTextView, modelSecondaryVisible);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // Enabled is written on every non-empty pass, and all three actions share the value
            // read from getLoading.
            this.primaryTextView.setEnabled(enabled);
            this.actionButton.setEnabled(enabled);
            this.secondaryTextView.setEnabled(enabled);
        }
    }

    /**
     * Forwards clicks to onPrimaryButtonClick. setModel returns null for a null model, so the
     * view's listener is cleared. onClick uses the stored model without a null check, so it relies
     * on a non-null setModel before it is attached.
     */
    public static class ResultFirstActionListener implements android.view.View.OnClickListener {
        private DialogViewModel model;

        public ResultFirstActionListener setModel(DialogViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            model.onPrimaryButtonClick(arg0);
        }
    }

    /**
     * Same pattern for onSecondaryButtonClick, attached to secondaryTextView.
     */
    public static class ResultSecondActionListener implements android.view.View.OnClickListener {
        private DialogViewModel model;

        public ResultSecondActionListener setModel(DialogViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            model.onSecondaryButtonClick(arg0);
        }
    }

    /**
     * Same pattern for onTertiaryButtonClick; it is held in firstListener and attached to
     * actionButton.
     */
    public static class ResultThirdActionListener implements android.view.View.OnClickListener {
        private DialogViewModel model;

        public ResultThirdActionListener setModel(DialogViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            model.onTertiaryButtonClick(arg0);
        }
    }
}
