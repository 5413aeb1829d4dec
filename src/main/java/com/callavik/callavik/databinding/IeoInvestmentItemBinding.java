/*
 * Binds one investment list row to an IeoTextState holder of five observable strings, each shown
 * in its own TextView inside a card. The constructor pulls the six views out of the inflated
 * layout and schedules a full first pass. After that, setViewModel and changes to any of the five
 * observed fields set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock. It then refreshes only the text views whose bits are set, and
 * re-registers listeners on whichever field objects the current holder returns.
 */
package com.callavik.callavik.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callavik.callavik.BR;
import com.callavik.callavik.ui.ieoInvestments.viewmodel.IeoTextState;

public class IeoInvestmentItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views looked up by id,
        // so mapBindings finds all six views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView changeText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView titleText;
    // variables
    @Nullable
    private IeoTextState viewModel;
    /**
     * Pending-work bit set: 0x1 title, 0x2 description, 0x4 amount, 0x8 endnote, 0x10
     * counterTitle, 0x20 holder replaced, 0x40 full invalidation. It starts at -1 (every bit), but
     * the constructor's invalidateAll overwrites it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public IeoInvestmentItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // The 6-slot array is indexed by each view's binding tag, so priceText comes from slot 3,
        // amountText from 4 and changeText from 5 regardless of field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.changeText = (android.widget.TextView) bindings[5];
        this.changeText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every block in executeBindings tests a
                // mask containing 0x40 (0x61, 0x62, 0x64, 0x68, 0x70), so this single bit redraws
                // all five texts.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only id this binding accepts. Any other id leaves state untouched and returns
        // false, telling the caller the variable does not belong here.
        if (27 == variableId) {
            setViewModel((IeoTextState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IeoTextState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The holder itself is never registered; only its five fields are. Bit 0x20 is in all
            // five masks, so a new holder makes executeBindings re-read and re-register every
            // field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots given to updateRegistration in executeBindings: 0 title, 1
        // description, 2 amount, 3 endnote, 4 counterTitle. Unknown ids return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChange((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        // Only BR._all is acted on, which ObservableField reports from set(). Returning true makes
        // the base class request a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> viewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(android.databinding.ObservableField<java.lang.String> viewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(android.databinding.ObservableField<java.lang.String> viewModelEndnote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChange(android.databinding.ObservableField<java.lang.String> viewModelCounterTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change arriving while
            // views are being written sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelCounterTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndnote = null;
        java.lang.String viewModelAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelCounterTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelEndnoteGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        com.callavik.callavik.ui.ieoInvestments.viewmodel.IeoTextState viewModel = this.viewModel;


        // 0x61 = 0x40 | 0x20 | 0x1, so the title is re-read on full invalidation, on a new holder,
        // or on a change to the title field. A change only to amount (0x4) skips this block.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // This runs even when viewModelTitle is null. That drops the listener on whatever
                // slot 0 watched before, so a replaced holder's old field stops triggering
                // rebinds.
                updateRegistration(0, viewModelTitle);


                // A null holder or null field leaves the string null, and the text view is then
                // given null text.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                updateRegistration(2, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endnote
                    viewModelEndnote = viewModel.getEndnote();
                }
                updateRegistration(3, viewModelEndnote);


                if (viewModelEndnote != null) {
                    // read viewModel.endnote.get()
                    viewModelEndnoteGet = viewModelEndnote.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.counterTitle
                    viewModelCounterTitle = viewModel.getCounterTitle();
                }
                updateRegistration(4, viewModelCounterTitle);


                if (viewModelCounterTitle != null) {
                    // read viewModel.counterTitle.get()
                    viewModelCounterTitleGet = viewModelCounterTitle.get();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDescriptionGet);
        }
        // counterTitle (bit 0x10, slot 4) fills priceText, and endnote (bit 0x8, slot 3) fills
        // changeText. Each write reuses the mask of the block that read its value, so a view is
        // written only when its string was just read.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelCounterTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, viewModelEndnoteGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelAmountGet);
        }
    }
}
