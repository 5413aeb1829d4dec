/*
 * Binds a screen for choosing between two verification types to a VerificationForm and two
 * IntroContent items. The constructor maps the inflated views. The setters and the
 * observable-field callbacks raise bits in mDirtyFlags, and executeBindings later consumes those
 * bits to push text, visibility, checked state, enabled state and click listeners into the views.
 * Four ObservableField values taken from the form are watched through observer slots 0 to 3, and
 * each slot owns one low dirty bit. Two included cell bindings are driven as children: lifecycle
 * owner, invalidation and pending checks are forwarded to them, and their own bindings run only
 * after this binding has handed them their items.
 */
package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class VerificationTypesBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the two cell layouts included inside the view at binding index 3; they are placed
     * at indices 7 and 8 of the 10-slot binding array built in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"verification_type_cell", "verification_type_cell"},
            new int[] {7, 8},
            new int[] {com.callavik.callavik.R.layout.verification_type_cell, com.callavik.callavik.R.layout.verification_type_cell});
        // Only help is found by resource id rather than by binding tag, and it lands at index 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callavik.callavik.R.id.help, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView help;
    /**
     * Child binding for the included cell at index 7; this class sets only its root visibility and
     * its item, and the cell binds its own content.
     */
    @NonNull
    private final com.callavik.callavik.databinding.VerificationItemBinding firstTypeCell;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.support.v7.widget.CardView typeCard;
    @NonNull
    private final android.widget.LinearLayout typeContainer;
    @NonNull
    private final com.callavik.callavik.databinding.VerificationItemBinding secondTypeCell;
    @NonNull
    private final android.widget.RadioButton firstOption;
    @NonNull
    private final android.widget.RadioButton secondOption;
    @NonNull
    private final android.widget.Button continueButton;
    // variables
    @Nullable
    private com.callavik.callavik.ui.verification.flow.VerificationForm mViewModel;
    @Nullable
    private com.callavik.callavik.ui.verification.flow.IntroContent mFirstItem;
    @Nullable
    private com.callavik.callavik.ui.verification.flow.IntroContent mSecondItem;
    // listeners
    private FirstOptionClickListenerImpl mViewModelOnFirstOptionClickedAndroidViewViewOnClickListener;
    private SecondOptionClickListenerImpl mViewModelOnSecondOptionClickedAndroidViewViewOnClickListener;
    private ContinueClickListenerImpl mViewModelOnContinueClickedAndroidViewViewOnClickListener;

    public VerificationTypesBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observer slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings fills the 10-entry array from view tags, the included layouts and the id
        // table; the indices below must match that layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // help is looked up by id, so it carries no binding tag to clear.
        this.help = (android.widget.TextView) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The binding tag served only to locate this view during mapBindings, so it is cleared
        // once the reference is held.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.typeCard = (android.support.v7.widget.CardView) bindings[2];
        this.typeCard.setTag(null);
        this.typeContainer = (android.widget.LinearLayout) bindings[3];
        this.typeContainer.setTag(null);
        this.firstTypeCell = (com.callavik.callavik.databinding.VerificationItemBinding) bindings[7];
        // Registering the included binding as contained ties its rebinding to this binding.
        setContainedBinding(this.firstTypeCell);
        this.secondTypeCell = (com.callavik.callavik.databinding.VerificationItemBinding) bindings[8];
        setContainedBinding(this.secondTypeCell);
        this.firstOption = (android.widget.RadioButton) bindings[4];
        this.firstOption.setTag(null);
        this.secondOption = (android.widget.RadioButton) bindings[5];
        this.secondOption.setTag(null);
        this.continueButton = (android.widget.Button) bindings[6];
        this.continueButton.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned so that the first executeBindings performs a full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x80 alone passes every mask tested in executeBindings, so
                // it forces a full rebind and replaces any partial bits already set.
                mDirtyFlags = 0x80L;
        }
        // Both cells are invalidated as well, so a full refresh reaches their contents too.
        firstTypeCell.invalidateAll();
        secondTypeCell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either cell counts, so a caller waiting on this binding also waits for
        // both children.
        if (firstTypeCell.hasPendingBindings()) {
            return true;
        }
        if (secondTypeCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing, which tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.verification.flow.VerificationForm) variable);
        }
        else if (13 == variableId) {
            setFirstItem((com.callavik.callavik.ui.verification.flow.IntroContent) variable);
        }
        else if (21 == variableId) {
            setSecondItem((com.callavik.callavik.ui.verification.flow.IntroContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callavik.callavik.ui.verification.flow.VerificationForm ViewModel) {
        // The field is stored before the flag is raised so the bind that requestRebind schedules
        // reads the new form; observers on the form's fields are re-registered inside
        // executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setFirstItem(@Nullable com.callavik.callavik.ui.verification.flow.IntroContent FirstItem) {
        // Bit 0x20 feeds only the mask 0xa0, so a new first item rebinds one cell and no other
        // view.
        this.mFirstItem = FirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setSecondItem(@Nullable com.callavik.callavik.ui.verification.flow.IntroContent SecondItem) {
        // Bit 0x40 feeds only the mask 0xc0, so this rebinds the other cell alone.
        this.mSecondItem = SecondItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so both cells run under the screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstTypeCell.setLifecycleOwner(lifecycleOwner);
        secondTypeCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: slots 0 to 3 map to dirty
        // bits 0x1, 0x2, 0x4 and 0x8, and returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCardVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFirstEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContinueText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFirstChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCardVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsCardVisible, int fieldId) {
        // An ObservableField reports field id 0 when its value is set, so that case marks bit 0x1;
        // any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstEnabled(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsFirstEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueText(android.databinding.ObservableField<java.lang.String> ViewModelContinueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstChecked(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsFirstChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-bind raises fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callavik.callavik.ui.verification.flow.VerificationForm viewModel = mViewModel;
        com.callavik.callavik.ui.verification.flow.IntroContent firstItem = mFirstItem;
        com.callavik.callavik.ui.verification.flow.IntroContent secondItem = mSecondItem;
        java.lang.String viewModelFirstText = null;
        java.lang.String viewModelSecondText = null;
        int firstTypeCellVisibility = 0;
        boolean secondOptionChecked = false;
        int typeCardVisibility = 0;
        android.view.View.OnClickListener viewModelOnFirstOptionClickedAndroidViewView = null;
        android.view.View.OnClickListener viewModelOnContinueClickedAndroidViewView = null;
        android.view.View.OnClickListener viewModelOnSecondOptionClickedAndroidViewView = null;
        java.lang.String viewModelTitle = null;
        int secondTypeCellVisibility = 0;
        boolean viewModelIsFirstCheckedGet = false;
        boolean viewModelIsFirstEnabledGet = false;
        java.lang.String viewModelContinueTextGet = null;

        // 0x9f joins the full-refresh bit, the form bit and the four field bits; only the item
        // bits 0x20 and 0x40 skip this block. Example: a change in slot 0 sets 0x1, so among the
        // blocks here only the 0x91 one runs, and afterwards only typeCard is updated.
        if ((dirtyFlags & 0x9fL) != 0) {

            if ((dirtyFlags & 0x91L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelIsCardVisible = null;
                if (viewModel != null) {
                    // read viewModel.isCardVisible()
                    viewModelIsCardVisible = viewModel.getLiteOptionVisible();
                }
                // updateRegistration moves slot 0 onto the current field, so observers follow a
                // replaced form; with a null form the value unboxes to false and the card becomes
                // GONE.
                updateRegistration(0, viewModelIsCardVisible);
                // read viewModel.isCardVisible().get()
                boolean viewModelIsCardVisibleGet = safeUnbox(viewModelIsCardVisible != null ? viewModelIsCardVisible.get() : null);
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModelIsCardVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.isCardVisible().get() ? View.VISIBLE : View.GONE
                typeCardVisibility = viewModelIsCardVisibleGet ? View.VISIBLE : View.GONE;
            }

            // Listeners and plain texts are read only when the form itself changed or everything
            // was invalidated; a null form leaves them null, which removes the click listeners and
            // clears the texts below.
            if ((dirtyFlags & 0x90L) != 0 && viewModel != null) {
                // read viewModel::onContinueClicked
                viewModelOnContinueClickedAndroidViewView = (((mViewModelOnContinueClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnContinueClickedAndroidViewViewOnClickListener = new ContinueClickListenerImpl()) : mViewModelOnContinueClickedAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onFirstOptionClicked
                viewModelOnFirstOptionClickedAndroidViewView = (((mViewModelOnFirstOptionClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFirstOptionClickedAndroidViewViewOnClickListener = new FirstOptionClickListenerImpl()) : mViewModelOnFirstOptionClickedAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.firstText
                viewModelFirstText = viewModel.getLiteTitle();
                // read viewModel::onSecondOptionClicked
                viewModelOnSecondOptionClickedAndroidViewView = (((mViewModelOnSecondOptionClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSecondOptionClickedAndroidViewViewOnClickListener = new SecondOptionClickListenerImpl()) : mViewModelOnSecondOptionClickedAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.secondText
                viewModelSecondText = viewModel.getFullTitle();
            }

            if ((dirtyFlags & 0x92L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelIsFirstEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isFirstEnabled()
                    viewModelIsFirstEnabled = viewModel.getLiteOptionVisible();
                }
                // A null field unboxes to false, which disables firstOption when the views are
                // applied.
                updateRegistration(1, viewModelIsFirstEnabled);
                // read viewModel.isFirstEnabled().get()
                viewModelIsFirstEnabledGet = safeUnbox(viewModelIsFirstEnabled != null ? viewModelIsFirstEnabled.get() : null);
            }

            if ((dirtyFlags & 0x94L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelContinueText = null;
                if (viewModel != null) {
                    // read viewModel.continueText
                    viewModelContinueText = viewModel.getButtonText();
                }
                updateRegistration(2, viewModelContinueText);
                // A null field leaves the continue text null.
                if (viewModelContinueText != null) {
                    // read viewModel.continueText.get()
                    viewModelContinueTextGet = viewModelContinueText.get();
                }
            }

            if ((dirtyFlags & 0x98L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelIsFirstChecked = null;
                if (viewModel != null) {
                    // read viewModel.isFirstChecked()
                    viewModelIsFirstChecked = viewModel.getOption1();
                }
                updateRegistration(3, viewModelIsFirstChecked);
                java.lang.Boolean viewModelIsFirstCheckedValue = null;
                if (viewModelIsFirstChecked != null) {
                    // read viewModel.isFirstChecked().get()
                    viewModelIsFirstCheckedValue = viewModelIsFirstChecked.get();
                }
                // safeUnbox turns null into false, so with no field the first cell is GONE, the
                // second VISIBLE and secondOptionChecked becomes true.
                viewModelIsFirstCheckedGet = safeUnbox(viewModelIsFirstCheckedValue);
                boolean firstChecked = safeUnbox(viewModelIsFirstCheckedValue);
                if ((dirtyFlags & 0x98L) != 0) {
                    if (firstChecked) {
                            dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                    }
                }
                // read viewModel.isFirstChecked().get() ? View.VISIBLE : View.GONE
                firstTypeCellVisibility = firstChecked ? View.VISIBLE : View.GONE;
                // read viewModel.isFirstChecked().get() ? View.GONE : View.VISIBLE
                secondTypeCellVisibility = firstChecked ? View.GONE : View.VISIBLE;
                // read !(viewModel.isFirstChecked().get())
                secondOptionChecked = safeUnbox(java.lang.Boolean.valueOf(!viewModelIsFirstCheckedGet));
            }
        }

        // Each group of views is applied under the same mask that computed its values, so a view
        // is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x90L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.firstOption.setOnClickListener(viewModelOnFirstOptionClickedAndroidViewView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstOption, viewModelFirstText);
            this.secondOption.setOnClickListener(viewModelOnSecondOptionClickedAndroidViewView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondOption, viewModelSecondText);
            this.continueButton.setOnClickListener(viewModelOnContinueClickedAndroidViewView);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.typeCard.setVisibility(typeCardVisibility);
        }
        // Because both sides derive from one Boolean, exactly one cell is VISIBLE and exactly one
        // radio button is checked on every pass.
        if ((dirtyFlags & 0x98L) != 0) {
            this.firstTypeCell.getRoot().setVisibility(firstTypeCellVisibility);
            this.secondTypeCell.getRoot().setVisibility(secondTypeCellVisibility);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstOption, viewModelIsFirstCheckedGet);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondOption, secondOptionChecked);
        }
        // Items are handed to the cells here; the cells apply them when executeBindingsOn runs
        // below.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.firstTypeCell.setViewModel(secondItem);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.secondTypeCell.setViewModel(firstItem);
        }
        // Uses the value from slot 1, so a change there alone re-enables or disables firstOption.
        if ((dirtyFlags & 0x92L) != 0) {
            this.firstOption.setEnabled(viewModelIsFirstEnabledGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, viewModelContinueTextGet);
        }
        // The children run last so they bind with the items set earlier in this same pass.
        executeBindingsOn(firstTypeCell);
        executeBindingsOn(secondTypeCell);
    }
    // Listener Stub Implementations
    public static class FirstOptionClickListenerImpl implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.verification.flow.VerificationForm value;
        /**
         * Returning null for a null form makes the caller install no listener at all; the stored
         * value is still replaced.
         */
        public FirstOptionClickListenerImpl setValue(com.callavik.callavik.ui.verification.flow.VerificationForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // otherwise.
            this.value.onLiteSelected(arg0); 
        }
    }
    public static class SecondOptionClickListenerImpl implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.verification.flow.VerificationForm value;
        /**
         * Same contract as the first listener: a null form yields no listener.
         */
        public SecondOptionClickListenerImpl setValue(com.callavik.callavik.ui.verification.flow.VerificationForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFullSelected(arg0); 
        }
    }
    public static class ContinueClickListenerImpl implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.verification.flow.VerificationForm value;
        /**
         * Same contract: a null form leaves continueButton with no listener.
         */
        public ContinueClickListenerImpl setValue(com.callavik.callavik.ui.verification.flow.VerificationForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContinueClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCardVisible()
        flag 1 (0x2L): viewModel.isFirstEnabled()
        flag 2 (0x4L): viewModel.continueText
        flag 3 (0x8L): viewModel.isFirstChecked()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): firstItem
        flag 6 (0x40L): secondItem
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isFirstChecked().get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isFirstChecked().get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isCardVisible().get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isCardVisible().get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isFirstChecked().get() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.isFirstChecked().get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
