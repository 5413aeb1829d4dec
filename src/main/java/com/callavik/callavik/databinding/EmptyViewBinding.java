/*
 * Fills a five-view empty-state layout (a LinearLayout root, an ImageView and three TextViews)
 * from one EmptyViewHost.EmptyState and sends clicks on the action text back to that state.
 * setState or invalidateAll sets a dirty bit and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads every getter of the state once and pushes the
 * values into the views. The state itself is not observed, so changes made inside it show only
 * after setState is called again. One EmptyViewClickListener is created on first use and reused on
 * later rebinds.
 */
package com.callavik.callavik.databinding;

import android.view.View;
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost;

public class EmptyViewBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because this layout includes no other layouts and binds no views that are
     * looked up by id alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView iconImage;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView actionText;
    // variables
    private EmptyViewHost.EmptyState state;
    // listeners
    private EmptyViewBinding.EmptyViewClickListener clickListener;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public EmptyViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below must match the view type at each index in the layout, or construction
        // throws ClassCastException; index 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[4];
        this.actionText.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views show the null-state defaults before any setState call.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 marks a full refresh and the value 1 a new state; executeBindings tests
            // both with the mask 0x3, so either one refreshes every view.
            mDirtyFlags = 2L;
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
        // Only variable id 27 belongs to this layout; any other id returns false and changes
        // nothing.
        if (27 == variableId) {
            setState((com.callavik.callavik.ui.base.emptyview.EmptyViewHost.EmptyState) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setState(EmptyViewHost.EmptyState State) {
        // The field is written before the dirty bit is set, so the pass that requestRebind starts
        // reads the new state.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Always false, because the superclass was given zero observable fields and none are
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setState arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateVisible = false;
        java.lang.String stateActionText = null;
        java.lang.String stateTitle = null;
        java.lang.String stateDescription = null;
        com.callavik.callavik.ui.base.emptyview.EmptyViewHost.EmptyState state = this.state;
        EmptyViewBinding.EmptyViewClickListener stateOnActionClick = null;
        boolean stateVerificationRequired = false;
        android.graphics.drawable.Drawable stateActionIcon = null;
        android.graphics.drawable.Drawable statePlaceholderImage = null;

        // With a null state no getter runs and the defaults above stand: texts and drawables
        // become null, both visibility flags are false and the action text loses its click
        // listener.
        if (((dirtyFlags & 0x3L) != 0) && (state != null)) {

                // read state::onActionClick
                if (clickListener == null) {
                    clickListener = new EmptyViewClickListener();
                }
                // For a non-null state this returns the shared listener, now pointed at the newest
                // state, so clicks always reach the state bound last.
                stateOnActionClick = clickListener.setState(state);
                // read state.title
                stateTitle = state.getTitle();
                // read state.description
                stateDescription = state.getDescription();
                // read state.placeholderImage
                statePlaceholderImage = state.getPlaceholderImage();
                // read state.actionVisible
                stateVisible = state.isActionVisible();
                // read state.actionText
                stateActionText = state.getActionText();
                // read state.actionIcon
                stateActionIcon = state.getActionIcon();
                // read state.verificationRequired
                stateVerificationRequired = state.isVerificationRequired();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, statePlaceholderImage);
            // The icon's visibility follows isActionVisible, while the action text's visibility
            // below follows isVerificationRequired.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.iconImage, stateVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stateTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stateDescription);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.actionText, stateActionIcon);
            this.actionText.setOnClickListener(stateOnActionClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, stateActionText);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.actionText, stateVerificationRequired);
        }
    }
    // Listener Stub Implementations
    public static class EmptyViewClickListener implements android.view.View.OnClickListener{
        private EmptyViewHost.EmptyState value;
        public EmptyViewClickListener setState(EmptyViewHost.EmptyState value) {
            this.value = value;
            // Returns null for a null state, so the view gets no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionClick(arg0); 
        }
    }
}
