/*
 * Binds an onboarding layout to an OnboardingViewModel, sending taps on the next button to the
 * model's onLoginClick and taps on the skip text to its onRegisterClick. Setting a model, or a
 * change notification from it, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, then reattaches both click listeners. The
 * listener objects are created once and reused, with only their model reference replaced, and the
 * remaining views are exposed as public fields.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.onboarding.OnboardingViewModel;

public class OnboardingFragmentBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves every view from this root alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3–7 of the bindings array; slots 0–2 are found through binding tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout buttonHolder;
    public final LinearLayout contentHolder;
    public final TextView onboardingDescriptionTv;
    public final ImageView logoImage;
    public final Button nextButton;
    public final RecyclerView recycleView;
    public final TextView skipText;
    private OnboardingViewModel model;
    private OnboardingFragmentBinding.SkipClickListener skipListener;
    private OnboardingFragmentBinding.ActionClickListener actionListener;
    /**
     * Bit 1 means the model changed and bit 2 means a full rebind; it starts at -1 (every bit) and
     * the constructor's invalidateAll replaces that with 2.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_holder, 3);
        sViewsWithIds.put(R.id.onboarding_logo_iv, 4);
        sViewsWithIds.put(R.id.onboarding_description_tv, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.button_holder, 7);
    }

    public OnboardingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observable is tracked, under local field id 0: the model.
        super(bindingComponent, root, 1);
        // Eight slots, indices 0 to 7, cast one by one into the fields below.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttonHolder = (LinearLayout) bindings[7];
        this.contentHolder = (LinearLayout) bindings[3];
        this.nextButton = (Button) bindings[1];
        // Clears the binding tag that was used to locate this view.
        this.nextButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onboardingDescriptionTv = (TextView) bindings[5];
        this.logoImage = (ImageView) bindings[4];
        this.skipText = (TextView) bindings[2];
        this.skipText.setTag(null);
        this.recycleView = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but bit 2 alone still passes executeBindings' mask of 3, so
            // a full rebind loses no pending model change.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 27 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if(27 == variableId) {
            this.setModel((OnboardingViewModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setModel(OnboardingViewModel model) {
        // Registers the model under local field id 0 so its change notifications reach
        // onFieldChange case 0.
        this.updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeModel((OnboardingViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(OnboardingViewModel model, int fieldId) {
        // Only field id 0 marks the binding dirty; any other property id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing under the lock means changes that arrive while binding runs set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnboardingViewModel model = this.model;
        OnboardingFragmentBinding.SkipClickListener skipListener1 = null;
        OnboardingFragmentBinding.ActionClickListener actionListener1 = null;
        // With a null model both listener locals stay null, so the step below detaches any earlier
        // click handlers.
        if ((dirtyFlags & 3L) != 0L && model != null) {
            if (this.actionListener == null) {
                this.actionListener = new OnboardingFragmentBinding.ActionClickListener();
                actionListener1 = this.actionListener;
            } else {
                actionListener1 = this.actionListener;
            }

            actionListener1 = actionListener1.setModel(model);
            if (this.skipListener == null) {
                this.skipListener = new OnboardingFragmentBinding.SkipClickListener();
                skipListener1 = this.skipListener;
            } else {
                skipListener1 = this.skipListener;
            }

            skipListener1 = skipListener1.setModel(model);
        }

        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so both listeners are set
        // even when no model change is pending.
        if ((dirtyFlags & 3L) != 0L) {
            this.nextButton.setOnClickListener(actionListener1);
            this.skipText.setOnClickListener(skipListener1);
        }

    }

    /**
     * Holds the current model; one instance is reused across rebinds.
     */
    public static class ActionClickListener implements View.OnClickListener {
        private OnboardingViewModel model;

        public OnboardingFragmentBinding.ActionClickListener setModel(OnboardingViewModel model) {
            this.model = model;
            // Returning null for a null model leaves the button without a listener, so onClick
            // only runs while a model is set.
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.model.onLoginClick(view);
        }
    }

    public static class SkipClickListener implements View.OnClickListener {
        private OnboardingViewModel model;

        /**
         * Same contract as ActionClickListener.setModel: null in gives null out, so the skip text
         * gets no listener.
         */
        public OnboardingFragmentBinding.SkipClickListener setModel(OnboardingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.model.onRegisterClick(view);
        }
    }
}
