/*
 * Binds a LinearLayout with two TextViews and a Button to a KillSwitchViewModel. Setting the view
 * model marks bit 0x2. A change in the view model's body-text ObservableField marks bit 0x1
 * through onFieldChange, and invalidateAll marks 0x4; each of these schedules executeBindings.
 * executeBindings snapshots and clears the flags, re-reads only what the set bits require, and
 * writes the two texts, the button text and the click listener. The button's listener is one
 * reused KillSwitchClickListener that forwards clicks to the view model's openPlayStore.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.ui.maintenance.KillSwitchViewModel;

public class KillSwitchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final Button actionButton;
    private final TextView titleText;
    private final TextView messageText;
    /**
     * Bit 0x1 means the body-text field changed, 0x2 that the view model was replaced, and 0x4 a
     * full rebind from invalidateAll.
     */
    private long dirtyFlags = -1;
    private KillSwitchViewModel viewModel;
    private KillSwitchClickListener clickListener;

    public KillSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // One local observable slot: the body-text field, registered under local id 0.
        super(bindingComponent, root, 1);
        // Four slots: the root at 0 and the three child views at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((KillSwitchViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(KillSwitchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any bit already pending, so a field change waiting for the next rebind is
            // not lost.
            this.dirtyFlags |= 0x2L;
        }
        // 27 is the same variable id that setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(ObservableField<String> field, int fieldId) {
        // ObservableField reports a new value with field id 0. Other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleTextAndroidStringClickableAndActionJavaLangStringGet = null;
        String messageTextJavaLangStringGet = null;
        String actionButtonAndroidStringClickableAndActionJavaLangStringGet = null;
        OnClickListener actionButtonAndroidViewViewOnClickListener = null;
        KillSwitchViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits, so the body text is re-read on any pending change.
        if ((dirtyFlags & 0x7L) != 0) {

            // The texts and the listener depend only on the view model, so a body-text-only change
            // (flags 0x1) skips these getters.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // As the setText calls below show, getCtaText goes to actionButton and
                    // getTitle goes to titleText, whatever the local names suggest.
                    titleTextAndroidStringClickableAndActionJavaLangStringGet = viewModel.getCtaText();
                    actionButtonAndroidStringClickableAndActionJavaLangStringGet = viewModel.getTitle();

                    if (clickListener == null) {
                        clickListener = new KillSwitchClickListener();
                    }
                    // setViewModel returns the same listener instance, so each rebind reuses it
                    // instead of allocating a new one.
                    actionButtonAndroidViewViewOnClickListener = clickListener.setViewModel(viewModel);
                }
            }

            ObservableField<String> bodyText = viewModel != null ? viewModel.getBodyText() : null;
            // Re-registering slot 0 moves the change listener to the new view model's field, or
            // drops it when bodyText is null. Without this step, a body-text change would never
            // set bit 0x1.
            updateRegistration(0, bodyText);

            if (bodyText != null) {
                messageTextJavaLangStringGet = bodyText.get();
            }
        }
        // When viewModel is null these values stay null, so the texts are cleared and the click
        // listener is removed.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText,
                    actionButtonAndroidStringClickableAndActionJavaLangStringGet);
            this.actionButton.setOnClickListener(actionButtonAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.actionButton,
                    titleTextAndroidStringClickableAndActionJavaLangStringGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.messageText,
                    messageTextJavaLangStringGet);
        }
    }

    public static class KillSwitchClickListener implements OnClickListener {
        private KillSwitchViewModel viewModel;

        public KillSwitchClickListener setViewModel(KillSwitchViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so the button ends up with no listener at all.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.openPlayStore(arg0);
        }
    }
}
