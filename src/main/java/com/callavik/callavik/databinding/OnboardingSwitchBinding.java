/*
 * Binds an OnboardingViewState to a row holding a description TextView and a SwitchCompat, in both
 * directions. executeBindings reads the item's form-visible flag, enabled flag and spanned text.
 * It registers each observable so that later changes set dirty bits through onFieldChange, then
 * pushes the values into the views. The inverse listener on the switch writes user toggles back
 * into the item's enabled field. The dirtyFlags bitmask drives all rebinding: setItem,
 * invalidateAll and the field handlers set it under the object lock, and executeBindings reads and
 * clears it in one step.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.v7.widget.SwitchCompat;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.onboarding.OnboardingViewState;

/**
 * Data binding class between an xml view and the databinding framework.
 */
public class OnboardingSwitchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final TextView descriptionText;
    private final SwitchCompat switchView;
    private OnboardingViewState item;
    private InverseBindingListener checkedChangeCallback;
    /**
     * Pending-change bits are 1 for the form-visible field, 2 for the enabled field, 4 for the
     * text field, 8 for a replaced item and 16 for full invalidation; every access is synchronized
     * on this binding.
     */
    private long dirtyFlags;

    public OnboardingSwitchBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 3 is the number of observable local fields, matching the registration slots 0 to 2
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3);
        // writes the switch state back into item.enabled
        this.checkedChangeCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs after the user flips the switch; the checked state is read first, and
                // nothing is written when the item or its enabled field is null.
                final boolean fieldItemEnabledGet = switchView.isChecked();
                final OnboardingViewState itemModel = item;
                boolean modelItemNotNull = false;
                boolean fieldItemEnablePopupModelenabledNotNull = false;
                modelItemNotNull = (itemModel != null);
                if (modelItemNotNull) {
                    // read item.enabled
                    final ObservableBoolean itemEnable = itemModel.getEnabled();
                    fieldItemEnablePopupModelenabledNotNull = (itemEnable != null);
                    if (fieldItemEnablePopupModelenabledNotNull) {
                        // Setting the observable fires onFieldChange for slot 1, which marks bit 2
                        // and schedules a rebind that pushes the same value back to the switch.
                        itemEnable.set(fieldItemEnabledGet);
                    }
                }
            }
        };
        // -1 sets every bit until invalidateAll below narrows it to 16.
        this.dirtyFlags = -1L;
        // Three views are mapped: index 0 is the container, 1 the description and 2 the switch;
        // clearing their tags afterwards removes the layout markers used for the lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.switchView = (SwitchCompat) bindings[2];
        this.switchView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone refreshes everything, since it is part of each mask (25, 26, 28) tested
            // in executeBindings, and it is the only bit that installs the switch listeners.
            this.dirtyFlags = 16L;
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
        // Only variable id 27 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows it was not set.
        if (27 == variableId) {
            this.setItem((OnboardingViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(final OnboardingViewState Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 8 is in every section mask, so a new item, or null, re-reads all three fields
            // and moves the observers onto the new item's fields.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    public OnboardingViewState getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean returnValue;
        // localFieldId is the slot passed to updateRegistration: 0 is the form-visible field, 1
        // the enabled field and 2 the text; any other slot returns false.
        switch (localFieldId) {
            case 0:
                returnValue = this.onEnabledChanged((ObservableField<Boolean>) object, fieldId);
                return returnValue;
            case 1:
                returnValue = this.onCheckedChanged((ObservableBoolean) object, fieldId);
                return returnValue;
            case 2:
                returnValue = this.onTextChanged((ObservableField<Spanned>) object, fieldId);
                return returnValue;
        }
        return false;
    }

    private boolean onEnabledChanged(final ObservableField<Boolean> PopupModelenabledDefaultBooleanObserver, final int fieldId) {
        // Only fieldId 0 (the whole observable changed) marks the slot dirty; other ids return
        // false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckedChanged(final ObservableBoolean PopupModelcheckedDefaultBooleanObserver, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(final ObservableField<Spanned> PopupModeltextDefaultTextObserver, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float formVisibleViewAlpha = 0.0f;
        boolean itemEnablePopupModelenabledGet = false;
        Spanned itemTextPopupModeltextDefaultText = null;
        OnboardingViewState item = this.item;
        boolean itemFormVisiblePopupModelformVisibleDefDefBooleanGet = false;
        if ((dirtyFlags & 31L) != 0L) {
            // 25 is 16|8|1: full refresh, new item, or a form-visible change. For example,
            // formVisible false gives alpha 0.25 and a disabled switch, and true gives 1.0 and an
            // enabled one; a null item or null value unboxes to false.
            if ((dirtyFlags & 25L) != 0L) {
                // read item.formVisible
                ObservableField<Boolean> itemFormVisible = null;
                if (item != null) {
                    itemFormVisible = item.getFormVisible();
                }
                // Registering null when the item is absent drops any observer on the previous
                // item's field in slot 0.
                updateRegistration(0, itemFormVisible);

                // read item.formVisible.get()
                itemFormVisiblePopupModelformVisibleDefDefBooleanGet = ViewDataBinding.safeUnbox(itemFormVisible != null ? itemFormVisible.get() : null);
                if ((dirtyFlags & 25L) != 0L) {
                    if (itemFormVisiblePopupModelformVisibleDefDefBooleanGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read item.formVisible ? 1f : 0.25f
                formVisibleViewAlpha = itemFormVisiblePopupModelformVisibleDefDefBooleanGet ? 1.0f : 0.25f;
            }
            // 26 is 16|8|2: the enabled value is re-read, and with no item or no field the switch
            // gets false.
            if ((dirtyFlags & 26L) != 0L) {
                // read item.enabled
                ObservableBoolean itemEnable = null;
                if (item != null) {
                    // read item.enabled
                    itemEnable = item.getEnabled();
                }
                updateRegistration(1, itemEnable);

                if (itemEnable != null) {
                    // read item.enabled.get()
                    itemEnablePopupModelenabledGet = itemEnable.get();
                }
            }
            // 28 is 16|8|4: the spanned text, which is null when the item or field is missing, is
            // handed to ViewBindings.setHtmlText.
            if ((dirtyFlags & 28L) != 0L) {
                // read item.text

                ObservableField<Spanned> itemText = null;
                if (item != null) {
                    // read item.text

                itemText = item.getSpannedText();
                }
                updateRegistration(2, itemText);

                if (itemText != null) {
                    // read item.text.get()
                    itemTextPopupModeltextDefaultText = itemText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 26L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, itemEnablePopupModelenabledGet);
        }
        if ((dirtyFlags & 25L) != 0L) {
            this.switchView.setEnabled(itemFormVisiblePopupModelformVisibleDefDefBooleanGet);
            // View.setAlpha exists only from API 11, so older devices keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.descriptionText.setAlpha(formVisibleViewAlpha);
            }
        }
        if ((dirtyFlags & 16L) != 0L) {
            // Runs only on bit 16, that is, after invalidateAll: the inverse callback is attached,
            // and no plain checked-change listener is set.
            CompoundButtonBindingAdapter.setListeners(this.switchView, (CompoundButton.OnCheckedChangeListener) null, this.checkedChangeCallback);
        }
        if ((dirtyFlags & 28L) != 0L) {
            ViewBindings.setHtmlText(this.descriptionText, itemTextPopupModeltextDefaultText);
        }
    }
}
