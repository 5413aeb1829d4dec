/*
 * Binds a CoinPriceItemViewModel to a card. Price, name, percent change and euro change fill four
 * text views; the logo URL goes through ViewBindings.loadImage() to image; the arrow rotation and
 * negative flag set the icon's rotation and tint, and the flag also colors amount. The model
 * itself is observed at local id 0 and its seven observable fields at ids 1 to 7, each with dirty
 * bit 1 << id, while 0x100 means a full refresh. setModel() and the onChange handlers only set
 * bits. executeBindings() takes and clears them, re-reads only the fields whose masks are hit and
 * writes only the matching views, and it never writes the chart.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.dashboard.CoinPriceItemViewModel;

public class DashboardChartBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The chart is found by id and placed at index 7. Its tag is not cleared below, and executeBindings()
        // never writes to it.
        sViewsWithIds.put(R.id.chart, 7);
    }
    // views
    public final ImageView icon;
    public final com.github.mikephil.charting.charts.LineChart chart;
    public final TextView label;
    public final TextView value;
    public final TextView change;
    public final ImageView image;
    // variables
    private CoinPriceItemViewModel model;
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces this with 0x100.
     */
    private long mDirtyFlags = -1L;

    public DashboardChartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 observable slots: the model at id 0 and its seven fields at ids 1 to 7.
        super(bindingComponent, root, 8);
        // Slot order is 0 card, 1 image, 2 value, 3 label, 4 icon, 5 amount, 6 change, 7 chart.
        // The casts below rely on it.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.icon = ((ImageView) (bindings[4]));
        this.icon.setTag(null);
        this.chart = ((com.github.mikephil.charting.charts.LineChart) (bindings[7]));
        this.label = ((TextView) (bindings[3]));
        this.label.setTag(null);
        this.value = ((TextView) (bindings[2]));
        this.value.setTag(null);
        this.change = ((TextView) (bindings[6]));
        this.change.setTag(null);
        this.image = ((ImageView) (bindings[1]));
        this.image.setTag(null);
        this.card = ((CardView) (bindings[0]));
        this.card.setTag(null);
        this.amount = ((TextView) (bindings[5]));
        this.amount.setTag(null);
        setRootTag(root);
        // Schedules a first full pass. Until a model is set, it writes null texts, rotation 0, the
        // success colors and a null URL.
        invalidateAll();
    }
    /**
     * Declared after the constructor but still assigned in it, which Java allows for final fields.
     */
    private final CardView card;
    public final TextView amount;

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x100 is inside every mask tested in executeBindings(), so the next
            // pass rewrites every view.
            mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings(). Bits set before it runs are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x100 from invalidateAll(), means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 27 is the binding id of the model variable
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setModel(((CoinPriceItemViewModel) (variable)));
        } else {
            // Any other id returns false and leaves the model as it was.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(CoinPriceItemViewModel model) {
        // The model is observed as well as its fields, so a whole-model change reaches
        // onChangeModel(). Passing null drops that listener.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // Bit 0x1 is part of every field mask, so a new model, or null, makes executeBindings() re-read all
            // seven fields.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 27 changed, then schedules the rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n maps to dirty bit 1 << n, so id 5 (change) sets 0x20. These ids match the
        // ones executeBindings() passes with each field it reads.
        switch (localFieldId) {
            case 0:
                return onChangeModel(((CoinPriceItemViewModel) (object)), fieldId);
            case 1:
                return onChangeModelValue(((ObservableField<String>) (object)), fieldId);
            case 2:
                return onChangeModelName(((ObservableField<String>) (object)), fieldId);
            case 3:
                return onChangeModelSubtitle(((ObservableField<String>) (object)), fieldId);
            case 4:
                return onChangeModelPercent(((ObservableField<String>) (object)), fieldId);
            case 5:
                return onChangeModelChange(((ObservableField<Integer>) (object)), fieldId);
            case 6:
                return onChangeModelImage(((ObservableField<String>) (object)), fieldId);
            case 7:
                return onChangeModelIsPositive(((ObservableField<Boolean>) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeModel(CoinPriceItemViewModel model, int fieldId) {
        // Only fieldId 0, a change of the whole model, is handled. A notification naming a single
        // property returns false, so it causes no re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelValue(ObservableField<String> modelValue, int fieldId) {
        // Each field handler sets its own bit when its ObservableField reports set() with fieldId
        // 0. Returning true makes the framework request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelName(ObservableField<String> modelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitle(ObservableField<String> modelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPercent(ObservableField<String> modelPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelChange(ObservableField<Integer> modelChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelImage(ObservableField<String> modelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsPositive(ObservableField<Boolean> modelIsPositive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and reset under the lock, so a change during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CoinPriceItemViewModel model = this.model;
        java.lang.String modelValue;
        java.lang.String modelName;
        java.lang.String modelSubtitle;
        java.lang.String modelPercent;
        java.lang.String modelImage;
        int iconTint;
        int amountTextColor;
        int modelChange;

        // 0x1ff spans the model bit, the seven field bits and the full refresh. Outside it, every
        // local keeps a default that no write below uses.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each read mask is the field's own bit plus 0x1 and 0x100, and it equals the mask on
            // that field's write below. Example: a price set() gives 0x2, so only this read and
            // the value write run; 0x2 & 0x105 is 0, so label is untouched.
            if ((dirtyFlags & 0x103L) != 0) {
                // read model.value
                ObservableField<String> valueField = model != null ? model.getPrice() : null;
                updateRegistration(1, valueField);
                modelValue = valueField != null ? valueField.get() : null;
            } else {
                modelValue = null;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                // read model.name
                ObservableField<String> nameField = model != null ? model.getName() : null;
                // Re-registering id 2 moves the listener to the current model's field. A null
                // field leaves that id unobserved.
                updateRegistration(2, nameField);
                modelName = nameField != null ? nameField.get() : null;
            } else {
                modelName = null;
            }
            if ((dirtyFlags & 0x109L) != 0) {
                // read model.subtitle
                ObservableField<String> subtitleField = model != null ? model.getEuroChange() : null;
                updateRegistration(3, subtitleField);
                modelSubtitle = subtitleField != null ? subtitleField.get() : null;
            } else {
                modelSubtitle = null;
            }
            if ((dirtyFlags & 0x111L) != 0) {
                // read model.percent
                ObservableField<String> percentField = model != null ? model.getPercentChange() : null;
                updateRegistration(4, percentField);
                modelPercent = percentField != null ? percentField.get() : null;
            } else {
                modelPercent = null;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // read model.change
                ObservableField<Integer> changeField = model != null ? model.getArrowRotation() : null;
                updateRegistration(5, changeField);
                // A missing field or value unboxes to 0, which leaves the icon unrotated.
                modelChange = ViewDataBinding.safeUnbox(changeField != null ? changeField.get() : null);
            } else {
                modelChange = 0;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // read model.image
                ObservableField<String> imageField = model != null ? model.getLogoUrl() : null;
                updateRegistration(6, imageField);
                modelImage = imageField != null ? imageField.get() : null;
            } else {
                modelImage = null;
            }
            long isPositiveFlags = dirtyFlags & 0x181L;
            if (isPositiveFlags != 0) {
                // read model.isPositive
                ObservableField<Boolean> isPositiveField = model != null ? model.getNegative() : null;
                updateRegistration(7, isPositiveField);
                boolean modelIsPositive = ViewDataBinding.safeUnbox(isPositiveField != null ? isPositiveField.get() : null);
                if (isPositiveFlags != 0) {
                    if (modelIsPositive) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read model.isPositive ? @color/error : @color/success
                    amountTextColor = modelIsPositive ? getColorFromResource(amount, R.color.error) : getColorFromResource(amount, R.color.success);
                    // read model.isPositive ? @color/error : @color/success
                    iconTint = modelIsPositive ? getColorFromResource(icon, R.color.error) : getColorFromResource(icon, R.color.success);
            } else {
                // These defaults never reach a view, because the 0x181 write below is skipped
                // whenever this branch runs.
                iconTint = 0;
                amountTextColor = 0;
            }
        } else {
            modelValue = null;
            modelName = null;
            modelSubtitle = null;
            modelPercent = null;
            modelImage = null;
            iconTint = 0;
            amountTextColor = 0;
            modelChange = 0;
        }
        // Rotation, in degrees, is written only on API 11 or later. A lower level leaves the icon
        // as it was.
        if ((dirtyFlags & 0x121L) != 0 && getBuildSdkInt() >= 11) {
            icon.setRotation(modelChange);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // convertColorToColorStateList wraps the single color so that every view state
                // uses it.
                icon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(iconTint));
            }
            amount.setTextColor(amountTextColor);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(label, modelName);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(value, modelValue);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(change, modelPercent);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            Drawable noDrawable = null;
            // Both drawable arguments are null. The URL is null too when the model or its logo
            // field is missing.
            ViewBindings.loadImage(image, modelImage, noDrawable, noDrawable);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The amount text view shows the euro change.
            android.databinding.adapters.TextViewBindingAdapter.setText(amount, modelSubtitle);
        }
    }
}
