/*
 * Binds a security settings screen to a SecurityActions view model. Three rows and the two-factor
 * switch forward clicks to the view model through four cached listener objects. The twoFaEnabled
 * field decides which of the text view and the switch gets a true visibility flag, and
 * passwordChangeAllowed sets the switch's checked state. Changes mark bits in dirtyFlags, either
 * through setSecurityViewModel or through the two observable fields that executeBindings registers
 * in slots 0 and 1. Each pass then refreshes only the views whose mask overlaps the bits it takes.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.profile.security.SecurityActions;

public class SecuritySettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView scrollView;
    private final LinearLayout firstLayout;
    private final LinearLayout secondLayout;
    private final TextView textView;
    private final LinearLayout fourthLayout;
    public final SwitchCompat twofaSwitch;
    /**
     * Bit layout: 1 twoFaEnabled, 2 passwordChangeAllowed, 4 view model, 8 full invalidation. It
     * starts with every bit set until invalidateAll narrows it to 8.
     */
    private long dirtyFlags = -1;
    /**
     * Each of these four listeners is created on the first pass that has a non-null view model and
     * reused afterwards.
     */
    private ChangePasswordClickListener changePasswordListener;
    private TwoFaClickListener twoFaListener;
    private TwoFaToggleClickListener twoFaToggleListener;
    private WebSecurityClickListener webSecurityListener;
    private SecurityActions viewModel;

    public SecuritySettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // All six views are bound and have their tags cleared below, so no id-only map is needed
        // and sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstLayout = (LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        this.fourthLayout = (LinearLayout) bindings[5];
        this.fourthLayout.setTag(null);
        this.twofaSwitch = (SwitchCompat) bindings[4];
        this.twofaSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 collapses any pending bits, and every mask in executeBindings includes
            // 8, so the whole pass runs again.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false.
        if (27 == variableId) {
            setSecurityViewModel((SecurityActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSecurityViewModel(SecurityActions viewModel) {


        // The view model object itself is not registered for notifications; only its two fields
        // are, inside executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass rebuild all four listeners and re-read both fields.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // Slot 0 is twoFaEnabled and slot 1 is passwordChangeAllowed, as registered in
        // executeBindings.
        switch (i) {
            case 0: {
                return onChangeViewModelEnabled((ObservableField<Boolean>) o, i1);
            }
            case 1: {
                return onChangeViewModelChecked((ObservableField<Boolean>) o, i1);
            }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> two_fa_enabled, int i) {
        // Only field id 0 sets the bit; any other id returns false, and the same holds for the
        // handler below with bit 2.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChecked(ObservableField<Boolean> password_change_allowed, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;

            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults apply when the view model is null: no listeners, both booleans false, and
        // the switch's visibility flag true.
        TwoFaClickListener viewModelKt = null;
        TwoFaToggleClickListener viewModelKt1 = null;
        ChangePasswordClickListener viewModelKt2 = null;
        long dirtyFlags = 0;
        Boolean two_fa_enabledgetValueNot = false;
        boolean two_fa_enabledgetValue = false;
        Boolean password_change_allowedgetValue = false;
        WebSecurityClickListener viewModelKt3 = null;

        ObservableField<Boolean> twoFaEnabled = null;

        // Flags are taken and cleared under the lock, so changes during the pass set bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SecurityActions viewModel = this.viewModel;

        ObservableField<Boolean> password_change_allowed = null;

        if ((dirtyFlags & 15) != 0) {

            // 12 is 8 plus 4, so the listeners are rebuilt only on a full invalidation or a new
            // view model, never on a field change.
            if ((dirtyFlags & 12) != 0) {

                if (viewModel != null) {
                    // read viewModelKt2
                    viewModelKt2 = changePasswordListener;
                    if (viewModelKt2 == null) {
                        viewModelKt2 = new ChangePasswordClickListener();
                        changePasswordListener = viewModelKt2;
                    }

                    // withViewModel returns the listener here because viewModel is non-null; when
                    // it is null, all four locals stay null and the views' click listeners are
                    // cleared below.
                    viewModelKt2 = viewModelKt2.withViewModel(viewModel);
                }
                if (viewModel != null) {
                    // read viewModelKt
                    viewModelKt = twoFaListener;
                    if (viewModelKt == null) {
                        viewModelKt = new TwoFaClickListener();
                        twoFaListener = viewModelKt;
                    }

                    viewModelKt = viewModelKt.withViewModel(viewModel);
                }
                if (viewModel != null) {
                    // read viewModelKt1
                    viewModelKt1 = twoFaToggleListener;
                    if (viewModelKt1 == null) {
                        viewModelKt1 = new TwoFaToggleClickListener();
                        twoFaToggleListener = viewModelKt1;
                    }

                    viewModelKt1 = viewModelKt1.withViewModel(viewModel);
                }
                if (viewModel != null) {
                    // read viewModelKt3
                    viewModelKt3 = webSecurityListener;
                    if (viewModelKt3 == null) {
                        viewModelKt3 = new WebSecurityClickListener();
                        webSecurityListener = viewModelKt3;
                    }

                    viewModelKt3 = viewModelKt3.withViewModel(viewModel);
                }
            }

            // 13 is 8, 4 and 1. If only twoFaEnabled changed, dirtyFlags is 1: 1 & 13 recomputes
            // visibility, while 1 & 12 and 1 & 14 are 0, so the listeners and the checked state
            // stay as they were.
            if ((dirtyFlags & 13) != 0) {

                if (viewModel != null) {
                    // read viewModelTwoFaEnabled
                    twoFaEnabled = viewModel.getTwoFaEnabled();
                }
                // Re-registering slot 0 follows the field of the current view model, or drops
                // observation when that field is null.
                updateRegistration(0, twoFaEnabled);


                if (twoFaEnabled != null) {
                    // read viewModelTwoFaEnabledGetValue
                    two_fa_enabledgetValue = safeUnbox(twoFaEnabled.get());
                }
                // read !viewModelTwoFaEnabledGetValue
                two_fa_enabledgetValueNot = !two_fa_enabledgetValue;
            }

            if ((dirtyFlags & 14) != 0) {


                if (viewModel != null) {
                    // read viewModelPasswordChangeAllowed
                    password_change_allowed = viewModel.getPasswordChangeAllowed();
                }
                // Slot 1 follows passwordChangeAllowed so that its changes set bit 2.
                updateRegistration(1, password_change_allowed);


                if (password_change_allowed != null) {
                    // read viewModelPasswordChangeAllowedGetValue
                    password_change_allowedgetValue = safeUnbox(password_change_allowed.get());
                }
            }
        }
        if ((dirtyFlags & 12) != 0) {

            // firstLayout routes to onChangePasswordClicked, secondLayout to onTwoFaClicked,
            // fourthLayout to onWebSecurityClicked, and clicks on the switch to
            // onTwoFaToggleClicked.
            this.firstLayout.setOnClickListener(viewModelKt2);
            this.secondLayout.setOnClickListener(viewModelKt);
            this.fourthLayout.setOnClickListener(viewModelKt3);
            this.twofaSwitch.setOnClickListener(viewModelKt1);
        }
        if ((dirtyFlags & 13) != 0) {

            ViewBindings.setVisible(this.textView, two_fa_enabledgetValue);
            ViewBindings.setVisible(this.twofaSwitch, two_fa_enabledgetValueNot);
        }
        if ((dirtyFlags & 14) != 0) {

            // The switch's checked state comes from passwordChangeAllowed, which is false when the
            // field or its value is null.
            CompoundButtonBindingAdapter.setChecked(this.twofaSwitch, password_change_allowedgetValue);
        }
    }

    /**
     * All four listener classes follow one pattern: withViewModel stores the value and returns
     * this, or null for a null value, and onClick passes the clicked view to a single view model
     * method.
     */
    public static class ChangePasswordClickListener implements View.OnClickListener {
        private SecurityActions viewModel;

        public ChangePasswordClickListener withViewModel(SecurityActions value) {
            viewModel = value;
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(View arg0) {
            viewModel.onChangePasswordClicked(arg0);
        }

    }

    public static class TwoFaClickListener implements View.OnClickListener {
        private SecurityActions viewModel;

        public TwoFaClickListener withViewModel(SecurityActions value) {
            viewModel = value;
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(View arg0) {
            viewModel.onTwoFaClicked(arg0);
        }

    }

    public static class TwoFaToggleClickListener implements View.OnClickListener {
        private SecurityActions viewModel;

        public TwoFaToggleClickListener withViewModel(SecurityActions value) {
            viewModel = value;
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(View arg0) {
            viewModel.onTwoFaToggleClicked(arg0);
        }

    }

    public static class WebSecurityClickListener implements View.OnClickListener {
        private SecurityActions viewModel;

        public WebSecurityClickListener withViewModel(SecurityActions value) {
            viewModel = value;
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(View arg0) {
            viewModel.onWebSecurityClicked(arg0);
        }

    }

}
