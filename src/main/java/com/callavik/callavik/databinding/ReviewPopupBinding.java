/*
 * Binds a ReviewCardActions model to a review prompt card with a message, two text buttons and an
 * action image. executeBindings observes the model's message field and shows its text. It also
 * attaches three click listeners that forward to the model's yes, no and dismiss handlers. The
 * listeners are created once, pointed at each new model, and detached when the model is null.
 * dirtyFlags decides which parts are refreshed and is changed under the object lock by
 * setPopupModel, invalidateAll and the message handler.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.callavik.callavik.ui.dashboard.reviewPopup.ReviewCardActions;

/**
 * Data binding class between an xml view and the databinding framework.
 */
public class ReviewPopupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    private final TextView messageText;
    private ReviewCardActions popupModel;
    private ReviewPopupClickListenerA listenerA;
    private ReviewPopupClickListenerB listenerB;
    private ReviewPopupClickListenerC listenerC;
    /**
     * Bits are 1 for a changed message field, 2 for a replaced model and 4 for full invalidation.
     */
    private long dirtyFlags;

    public ReviewPopupBinding(final DataBindingComponent bindingComponent, final View root) {
        // There is one observable slot, for the message field; mapBindings finds five views: 0
        // card, 1 message, 2 action image, 3 second button, 4 first button.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.actionImage = (ImageView) bindings[2];
        this.actionImage.setTag(null);
        this.secondButton = (TextView) bindings[3];
        this.secondButton.setTag(null);
        this.firstButton = (TextView) bindings[4];
        this.firstButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private final ImageView actionImage;
    private final TextView secondButton;
    private final TextView firstButton;

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both mask 7 and mask 6, so it refreshes the message and all three
            // listeners.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 27 sets the model; other ids return false.
        if (27 == variableId) {
            this.setPopupModel((ReviewCardActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPopupModel(final ReviewCardActions PopupModel) {
        this.popupModel = PopupModel;
        synchronized (this) {
            // Bit 2 is in both masks too, so a new model rebinds the listeners and moves the
            // message observer to the new model's field.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean returnValue;
        // Slot 0 is the only registration: the model's message field.
        switch (localFieldId) {
            case 0:
                returnValue = this.onMessageChanged((ObservableField<String>) object, fieldId);
                return returnValue;
        }
        return false;
    }

    private boolean onMessageChanged(final ObservableField<String> PopupModelmessageDefaultTextObserver, final int fieldId) {
        // Only fieldId 0 marks bit 1; a message change then refreshes the text alone, because mask
        // 6 excludes bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // mid-pass schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String messageText = null;
        ReviewPopupClickListenerC actionClickListeners = null;
        ReviewCardActions popupModel = this.popupModel;
        ReviewPopupClickListenerA firstClickListeners = null;
        ReviewPopupClickListenerB secondClickListeners = null;

        if ((dirtyFlags & 7L) != 0L) {
            // For example, after setPopupModel the bits are 2, and 2 & 6 is non-zero, so all three
            // listeners are rebound; after only a message change the bits are 1, this block is
            // skipped, and the listeners stay as they were.
            if ((dirtyFlags & 6L) != 0L && popupModel != null) {
                if (listenerC == null) {
                    listenerC = new ReviewPopupClickListenerC();
                }
                actionClickListeners = listenerC.withPopupModel(popupModel);
                if (listenerA == null) {
                    listenerA = new ReviewPopupClickListenerA();
                }
                firstClickListeners = listenerA.withPopupModel(popupModel);
                if (listenerB == null) {
                    listenerB = new ReviewPopupClickListenerB();
                }
                secondClickListeners = listenerB.withPopupModel(popupModel);
            }

            ObservableField<String> messagePopupmessageDefaultTextObserver = null;
            if (popupModel != null) {
                messagePopupmessageDefaultTextObserver = popupModel.getMessage();
            }
            // A null model registers null, releasing the observer on the old model's message.
            updateRegistration(0, messagePopupmessageDefaultTextObserver);

            if (messagePopupmessageDefaultTextObserver != null) {
                // read popupModel.message.get()
                messageText = messagePopupmessageDefaultTextObserver.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 7L) != 0L) {
            // this.messageText is the TextView, while the bare messageText is the string just
            // read; it is null when the model or field is missing, which clears the text.
            TextViewBindingAdapter.setText(this.messageText, messageText);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // The image dismisses, the second button answers no and the first answers yes; null
            // listeners (from a null model) remove the handlers.
            this.actionImage.setOnClickListener(actionClickListeners);
            this.secondButton.setOnClickListener(secondClickListeners);
            this.firstButton.setOnClickListener(firstClickListeners);
        }
    }

    public static class ReviewPopupClickListenerA implements View.OnClickListener {
        private ReviewCardActions actions;

        public ReviewPopupClickListenerA withPopupModel(final ReviewCardActions value) {
            this.actions = value;
            // Returning null for a null model lets the binding clear the click handler instead of
            // installing one with no target; the other two listener classes follow the same rule.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.actions.onYesClicked(arg0);
        }
    }

    public static class ReviewPopupClickListenerB implements View.OnClickListener {
        private ReviewCardActions actions;

        public ReviewPopupClickListenerB withPopupModel(final ReviewCardActions value) {
            this.actions = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.actions.onNoClicked(arg0);
        }
    }

    public static class ReviewPopupClickListenerC implements View.OnClickListener {
        private ReviewCardActions actions;

        public ReviewPopupClickListenerC withPopupModel(final ReviewCardActions value) {
            this.actions = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.actions.onDismissClicked(arg0);
        }
    }
}
