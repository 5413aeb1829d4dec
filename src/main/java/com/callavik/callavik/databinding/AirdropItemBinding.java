/*
 * Keeps an airdrop card's button, icon and two text views in step with an AirdropItemObservables
 * model, using bits in dirtyFlags to track what has to be redrawn. A new model, or a change in any
 * of the five observable fields the model hands out, sets a bit. executeBindings then snapshots
 * and clears those bits. It rereads only the fields whose masks match, re-registers listeners on
 * the field objects the current model returns, and writes the values to the views. Bit 0x20 marks
 * a new model and 0x40 a full refresh, and every read and write mask contains both, so either bit
 * redraws every view.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropItemObservables;

public class AirdropItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final Button actionButton;

    private final CardView container;

    private final ImageView iconView;

    private final TextView subtitleText;

    private final TextView titleText;

    private AirdropItemObservables viewModel;

    /**
     * Bits 0x1 to 0x10 stand for registration slots 0 to 4, 0x20 for a new model and 0x40 for
     * invalidateAll. The field starts at -1 with all bits set, but the constructor's invalidateAll
     * replaces it with 0x40 before any pass.
     */
    private long dirtyFlags = -1;

    public AirdropItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of local observable slots, matching registration ids 0 to 4 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 5);

        // Collects the layout's five tagged views into an array by binding index. Each view found
        // here has its tag cleared, since the tag was only needed for this lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.container = (CardView) bindings[0];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);

        setRootTag(root);

        // Invalidate.
        invalidateAll();
    }

    /**
     * The bits are assigned rather than ORed, so other pending bits are dropped. Nothing is lost
     * in effect, because 0x40 is in every mask and the next pass refreshes every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((AirdropItemObservables) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The model object itself is never registered as an observable; only the fields it returns
     * are, and that happens during executeBindings. Setting 0x20 makes the requested pass reread
     * all five fields from the new model.
     */
    public void setViewModel(AirdropItemObservables viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers marks its bit only for fieldId 0. Any other property id returns
     * false, so no rebind follows from it.
     */
    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(ObservableField<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and causes another pass instead of being overwritten.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float viewModelGetVisibleBooleanFloat = 0f;
        boolean viewModelGetVisibleBoolean = false;
        ObservableField<String> viewModelGetAmount = null;
        ObservableField<Boolean> viewModelGetVisible = null;
        ObservableField<String> viewModelGetName = null;
        Drawable viewModelGetIconGet = null;
        java.lang.String viewModelGetNameGet = null;
        ObservableField<Drawable> viewModelGetIcon = null;
        ObservableField<String> viewModelGetSubtitle = null;
        java.lang.String viewModelGetAmountGet = null;
        java.lang.String viewModelGetSubtitleGet = null;
        AirdropItemObservables viewModel = this.viewModel;

        // 0x7f covers every bit the read branches test; with none set, all reads are skipped and
        // every variable keeps its null, false or 0 default.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.Visible
                viewModelGetVisible = viewModel != null ? viewModel.getVisible() : null;
                // Re-registering on every read moves slot 0's listener to whatever object
                // getVisible now returns, and drops it when the model or the field is null.
                updateRegistration(0, viewModelGetVisible);


                // read viewModel.Visible.Get()
                viewModelGetVisibleBoolean = safeUnbox(viewModelGetVisible != null ? viewModelGetVisible.get() : null);
                if ((dirtyFlags & 0x61L) != 0) {

                    dirtyFlags |= viewModelGetVisibleBoolean ? 0x100 : 0x80;
                } // end if
                // dimmed button while disabled
                viewModelGetVisibleBooleanFloat = viewModelGetVisibleBoolean ? 1.0f : 0.5f;
            } // end if
            // If the model or its subtitle field is null, the string stays null and null is what
            // gets written to titleText below.
            if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.Subtitle
                viewModelGetSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
                updateRegistration(1, viewModelGetSubtitle);


                if (viewModelGetSubtitle != null) {
                    // read viewModel.Subtitle.Get()
                    viewModelGetSubtitleGet = viewModelGetSubtitle.get();
                } // end if
            } // end if
            if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.Amount
                viewModelGetAmount = viewModel != null ? viewModel.getAmount() : null;
                updateRegistration(2, viewModelGetAmount);


                if (viewModelGetAmount != null) {
                    // read viewModel.Amount.Get()
                    viewModelGetAmountGet = viewModelGetAmount.get();
                } // end if
            } // end if
            // Example: a change in the name field sets 0x8. 0x8 & 0x68 is nonzero, while 0x8 &
            // 0x61, 0x62, 0x64 and 0x70 are all zero, so only this read and the button-label write
            // run.
            if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.Name
                viewModelGetName = viewModel != null ? viewModel.getName() : null;
                updateRegistration(3, viewModelGetName);


                if (viewModelGetName != null) {
                    // read viewModel.Name.Get()
                    viewModelGetNameGet = viewModelGetName.get();
                } // end if
            } // end if
            if ((dirtyFlags & 0x70L) != 0) {

                // read viewModel.Icon
                viewModelGetIcon = viewModel != null ? viewModel.getIcon() : null;
                updateRegistration(4, viewModelGetIcon);


                if (viewModelGetIcon != null) {
                    // read viewModel.Icon.Get()
                    viewModelGetIconGet = viewModelGetIcon.get();
                } // end if
            } // end if
        } // end if
        // Example: if getVisible holds true, the button gets alpha 1.0 and is enabled. If it holds
        // false, or the field is null (safeUnbox turns null into false), the button gets alpha 0.5
        // and is disabled.
        final boolean visibleChanged = (dirtyFlags & 0x61L) != 0;
        if (visibleChanged) {
            // setAlpha exists only from API 11, so older builds change only the enabled state.
            if (getBuildSdkInt() >= 11) {
                this.actionButton.setAlpha(viewModelGetVisibleBooleanFloat);
            } // end if
            this.actionButton.setEnabled(viewModelGetVisibleBoolean);
        } // end if
        if ((dirtyFlags & 0x68L) != 0) {
            // The button's label comes from the getName field, under bit 0x8.
            TextViewBindingAdapter.setText(this.actionButton, viewModelGetNameGet);
        } // end if
        if ((dirtyFlags & 0x62L) != 0) {
            // titleText shows the getSubtitle value (bit 0x2) and subtitleText the getAmount value
            // (bit 0x4), as read above.
            TextViewBindingAdapter.setText(this.titleText, viewModelGetSubtitleGet);
        } // end if
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelGetAmountGet);
        } // end if
        if ((dirtyFlags & 0x70L) != 0) {
            // A null icon field or value passes null here, which empties the ImageView.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelGetIconGet);
        } // end if
    }

}
