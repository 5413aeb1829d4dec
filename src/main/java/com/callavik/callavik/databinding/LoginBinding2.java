/*
 * Binds a ViewBinder model to a login layout made of a frame root, a progress bar, title and
 * subtitle text, and three clickable views, using the Android data binding base class. setModel,
 * and change events from the model or from its two ObservableBoolean values, set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and writes
 * only the affected values into the views. Three small listener classes hold the current model and
 * forward clicks to it; each is created once and then reused. Text, visibility and listeners
 * follow the model, while the buttons' enabled state and the progress bar each follow one of the
 * two observables.
 */
package com.callavik.callavik.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.base.screen.ViewBinder;

public class LoginBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two containers that carry no binding expression to slots 7 and 8 of the
     * mapBindings array, which fill the public container fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.login_input_container, 7);
        sViewsWithIds.put(R.id.button_container, 8);
    }

    private final android.widget.FrameLayout rootLayout;
    private final android.widget.ProgressBar progressBar;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private final android.widget.TextView firstButton;
    private final android.widget.Button secondButton;
    private final android.widget.Button thirdButton;
    public final android.widget.LinearLayout buttonContainer;
    public final android.widget.RelativeLayout inputContainer;
    /**
     * Listener instances are created on the first content pass that has a model. Every later
     * content pass reuses them and points them at the current model.
     */
    private LoginFirstActionListener firstListener;
    private ViewBinder model;
    /**
     * Field names and listener types are crossed: secondListener holds a LoginThirdActionListener
     * and thirdListener holds a LoginSecondActionListener. executeBindings keeps that pairing when
     * it attaches them.
     */
    private LoginThirdActionListener secondListener;
    private LoginSecondActionListener thirdListener;
    // 0x1: model, 0x2: enabled flag, 0x4: loading flag, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public LoginBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves three observable slots: 0 for the model, 1 for the getSecondaryBinding
        // observable and 2 for the getPrimaryBinding observable. These are the localFieldId values
        // that onFieldChange switches on.
        super(bindingComponent, root, 3);
        // The array has 9 entries: 0 to 6 are the bound views, and 7 and 8 are the id-only
        // containers registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttonContainer = (android.widget.LinearLayout) bindings[8];
        this.inputContainer = (android.widget.RelativeLayout) bindings[7];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on each bound view; setRootTag then marks the root as belonging
        // to this binding.
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.firstButton = (android.widget.TextView) bindings[4];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.Button) bindings[5];
        this.secondButton.setTag(null);
        this.thirdButton = (android.widget.Button) bindings[6];
        this.thirdButton.setTag(null);
        setRootTag(root);
        // Queues a full pass, so the first executeBindings fills every view even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x8 alone meets every mask that
            // executeBindings tests (0xf, 0x9, 0xb and 0xd).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed; the flags return to 0 only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id leaves the binding unchanged and returns
        // false. A value that is not a ViewBinder throws ClassCastException.
        if (27 == variableId) {
            setModel((ViewBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ViewBinder model) {
        // Registering slot 0 first routes the model's later change events to onFieldChange with
        // localFieldId 0. A null model removes any earlier registration.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that variable 27 changed, then schedules a pass
        // instead of running it now, so several setters in a row share one pass.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the change as
        // handled, which lets the base class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((ViewBinder) object, fieldId);
            case 1:
                return onChangeLiveData((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeOtherLiveData((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ViewBinder model, int fieldId) {
        // Only fieldId 0, the all-properties notification, marks the model dirty. A change to a
        // single property id returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData(ObservableBoolean liveData, int fieldId) {
        // Slot 1 is the getSecondaryBinding observable, and its change sets the bit that drives
        // the buttons' enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtherLiveData(ObservableBoolean otherLiveData, int fieldId) {
        // Slot 2 is the getPrimaryBinding observable, and its change sets the bit that drives the
        // progress bar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the same lock the change handlers use. A change that
        // arrives during this pass therefore sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ViewBinder model = this.model;
        boolean loading;
        String modelTitle;
        String modelSubtitle;
        LoginThirdActionListener loginThirdActionListener;
        String modelHint;
        LoginFirstActionListener loginFirstActionListener;
        boolean hintVisible;
        LoginSecondActionListener loginSecondActionListener;
        String modelSubhint;
        boolean subhintVisible;
        boolean enabled;
        // Each value is read only when a mask covering its inputs is hit. The null or false
        // defaults in the else branches never reach the views, because the write-back blocks below
        // test the same masks.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0x9 means model or full rebind. A change from either observable alone (0x2 or 0x4)
            // skips re-reading text, visibility and listeners.
            if ((dirtyFlags & 0x9L) != 0L) {
                boolean modelIsHintVisible;
                boolean modelIsSubhintVisible;
                if (model != null) {
                    if (firstListener == null) {
                        firstListener = new LoginFirstActionListener();
                    }
                    loginFirstActionListener = firstListener.setModel(model);
                    // isEnabled feeds secondButton's visibility and isVisible feeds thirdButton's
                    // visibility, not their enabled state.
                    modelIsHintVisible = model.isEnabled();
                    modelSubhint = model.getSubhint();
                    modelTitle = model.getTitle();
                    modelSubtitle = model.getSubtitle();
                    modelIsSubhintVisible = model.isVisible();
                    if (thirdListener == null) {
                        thirdListener = new LoginSecondActionListener();
                    }
                    loginSecondActionListener = thirdListener.setModel(model);
                    if (secondListener == null) {
                        secondListener = new LoginThirdActionListener();
                    }
                    loginThirdActionListener = secondListener.setModel(model);
                    modelHint = model.getHint();
                } else {
                    // With no model, every text and listener becomes null and both visibility
                    // flags are false.
                    modelIsHintVisible = false;
                    modelIsSubhintVisible = false;
                    loginFirstActionListener = null;
                    loginSecondActionListener = null;
                    modelSubhint = null;
                    modelTitle = null;
                    modelSubtitle = null;
                    loginThirdActionListener = null;
                    modelHint = null;
                }
                // safeUnbox of a freshly boxed primitive returns the same value; null cannot occur
                // here.
                hintVisible = safeUnbox(Boolean.valueOf(modelIsHintVisible));
                subhintVisible = safeUnbox(Boolean.valueOf(modelIsSubhintVisible));
            } else {
                hintVisible = false;
                subhintVisible = false;
                loginFirstActionListener = null;
                loginSecondActionListener = null;
                modelSubhint = null;
                modelTitle = null;
                modelSubtitle = null;
                loginThirdActionListener = null;
                modelHint = null;
            }
            // 0xb means model, slot 1 observable or full rebind. The observable is fetched again
            // and re-registered, so a new model's observable replaces the old one and a null model
            // drops it. Example: only slot 1 fired, so the flags are 0x2. 0x2 & 0xb is 2, so
            // enabled is re-read. 0x2 & 0x9 and 0x2 & 0xd are both 0, so text, listeners and the
            // progress bar are left as they are.
            if ((dirtyFlags & 0xbL) != 0L) {
                ObservableBoolean liveData;
                if (model != null) {
                    liveData = model.getSecondaryBinding();
                } else {
                    liveData = null;
                }
                updateRegistration(1, liveData);
                // A missing observable reads as false, so with no model the three buttons end up
                // disabled.
                enabled = safeUnbox(Boolean.valueOf(liveData != null ? liveData.get() : false));
            } else {
                enabled = false;
            }
            // 0xd means model, slot 2 observable or full rebind. Slot 2 is re-registered the same
            // way as slot 1 above.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableBoolean otherLiveData;
                if (model != null) {
                    otherLiveData = model.getPrimaryBinding();
                } else {
                    otherLiveData = null;
                }
                updateRegistration(2, otherLiveData);
                loading = safeUnbox(Boolean.valueOf(otherLiveData != null ? otherLiveData.get() : false));
            } else {
                loading = false;
            }
        } else {
            loading = false;
            modelTitle = null;
            modelSubtitle = null;
            loginThirdActionListener = null;
            modelHint = null;
            loginFirstActionListener = null;
            hintVisible = false;
            loginSecondActionListener = null;
            modelSubhint = null;
            subhintVisible = false;
            enabled = false;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            ViewBindings.setVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, modelSubtitle);
            this.firstButton.setOnClickListener(loginFirstActionListener);
            // secondButton runs onSubtitleClick and shows the hint (open the mail app); thirdButton
            // below runs onActionClick and shows the subhint; firstButton runs onHeaderClick.
            this.secondButton.setOnClickListener(loginSecondActionListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, modelHint);
            ViewBindings.setVisible(this.secondButton, hintVisible);
            this.thirdButton.setOnClickListener(loginThirdActionListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdButton, modelSubhint);
            ViewBindings.setVisible(this.thirdButton, subhintVisible);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // All three views share one enabled value, read from the slot 1 observable.
            this.firstButton.setEnabled(enabled);
            this.secondButton.setEnabled(enabled);
            this.thirdButton.setEnabled(enabled);
        }
    }

    /**
     * Forwards clicks to onHeaderClick. setModel returns itself only for a non-null model, so a
     * null return clears the view's listener. onClick uses the stored model without a check, so it
     * relies on being attached only after a non-null setModel.
     */
    public static class LoginFirstActionListener implements android.view.View.OnClickListener {
        private ViewBinder model;

        public LoginFirstActionListener setModel(ViewBinder model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            model.onHeaderClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onSubtitleClick; its instance lives in the thirdListener field.
     */
    public static class LoginSecondActionListener implements android.view.View.OnClickListener {
        private ViewBinder model;

        public LoginSecondActionListener setModel(ViewBinder model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            model.onSubtitleClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onActionClick; its instance lives in the secondListener field.
     */
    public static class LoginThirdActionListener implements android.view.View.OnClickListener {
        private ViewBinder model;

        public LoginThirdActionListener setModel(ViewBinder model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            model.onActionClick(arg0);
        }
    }
}
