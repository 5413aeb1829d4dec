/*
 * Binds a PriceAlertItemState to a card layout. Its title, color, enabled and subtitle observable
 * fields fill the title text, the text color of title and description, the description visibility
 * and indicator alpha, and the description text. Each observable field has a local id 0 to 3 and a
 * dirty bit 1 << id; 0x10 marks a new item and 0x20 a full refresh. setItem() and the onChange
 * handlers only set bits and request a rebind. executeBindings() later takes and clears the bits
 * under the lock, then re-reads, re-registers and writes only what those bits select.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ObservableField;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.dashboard.charts.PriceAlertItemState;

public class ChartItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The cancel view is found by id at index 4 and kept as icon. Its tag is not cleared, and
        // executeBindings() never writes to it.
        sViewsWithIds.put(R.id.cancel, 4);
    }
    // views
    public final ImageView icon;
    private final CardView card;
    private final ImageView indicator;
    private final TextView title;
    private final TextView description;
    // variables
    private PriceAlertItemState item;
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces this with 0x20, so the
     * first pass still writes every view.
     */
    private long mDirtyFlags = -1L;

    public ChartItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching local ids 0 to 3 in onFieldChange()
        // and executeBindings().
        super(bindingComponent, root, 4);
        // mapBindings() fills 5 slots: 0 card, 1 indicator, 2 title, 3 description and 4 the
        // id-mapped view. The casts below rely on this order, and the tags of the tag-found views
        // are cleared once mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = ((ImageView) (bindings[4]));
        this.card = ((CardView) (bindings[0]));
        this.card.setTag(null);
        this.indicator = ((ImageView) (bindings[1]));
        this.indicator.setTag(null);
        this.title = ((TextView) (bindings[2]));
        this.title.setTag(null);
        this.description = ((TextView) (bindings[3]));
        this.description.setTag(null);
        setRootTag(root);
        // Schedules a first full pass even before an item is set. With a null item it writes a
        // null title, color 0, a GONE description and indicator alpha 1.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x20, which lies inside every write mask in executeBindings(), so all views are
            // rewritten.
            mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings(). Bits set by several calls before it runs are merged
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set. executeBindings() clears all bits as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 27 is the binding id of the item variable
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setItem(((PriceAlertItemState) (variable)));
        } else {
            // Any other id returns false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(PriceAlertItemState Item) {
        // The item itself gets no local field id. Only its four fields, read in executeBindings(), are observed.
        // A null item makes every field read as null.
        this.item = Item;
        synchronized (this) {
            // 0x10 is in all four read masks, so a new item makes the next pass re-read and
            // re-register every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets dirty bit 1 << n, matching the ids given to updateRegistration() in
        // executeBindings(). An unknown id returns false and triggers nothing.
        switch (localFieldId) {
            case 0:
                return onChangeItemTitle(((ObservableField<String>) (object)), fieldId);
            case 1:
                return onChangeItemColor(((ObservableField<Integer>) (object)), fieldId);
            case 2:
                return onChangeItemVisible(((ObservableField<Boolean>) (object)), fieldId);
            case 3:
                return onChangeItemDescription(((ObservableField<String>) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeItemTitle(ObservableField<String> itemTitle, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set(). Returning true
        // makes the framework request a rebind; any other fieldId is ignored. The three handlers
        // below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemColor(ObservableField<Integer> itemColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVisible(ObservableField<Boolean> itemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDescription(ObservableField<String> itemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PriceAlertItemState item = this.item;
        java.lang.String itemDescription = null;
        java.lang.String itemTitle;
        float indicatorAlpha;
        int descriptionVisibility;
        int itemColor;

        // 0x3f covers bits 0x1 to 0x20. With none set, every value keeps a default, and each write
        // mask below also misses, so no view changes.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the title bit, the item bit and the full-refresh bit. The same mask guards
            // the title write below, so the null default never reaches the view.
            if ((dirtyFlags & 0x31L) != 0) {
                // read item.title
                ObservableField<String> titleField = item != null ? item.getTitle() : null;
                // Re-registering id 0 moves the listener to the current item's field, so a set()
                // on a former item's field no longer reaches this binding. A null field leaves id
                // 0 unobserved.
                updateRegistration(0, titleField);
                itemTitle = titleField != null ? titleField.get() : null;
            } else {
                itemTitle = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read item.color
                ObservableField<Integer> colorField = item != null ? item.getColor() : null;
                updateRegistration(1, colorField);
                // safeUnbox turns a null color into 0, which as a color int is fully transparent.
                itemColor = ViewDataBinding.safeUnbox(colorField != null ? colorField.get() : null);
            } else {
                itemColor = 0;
            }
            long visibleFlags = dirtyFlags & 0x34L;
            if (visibleFlags != 0) {
                // read item.visible
                ObservableField<Boolean> visibleField = item != null ? item.getEnabled() : null;
                updateRegistration(2, visibleField);
                Boolean visible = visibleField != null ? visibleField.get() : null;
                boolean itemVisibleForAlpha = ViewDataBinding.safeUnbox(visible);
                boolean itemVisible = ViewDataBinding.safeUnbox(visible);
                if (visibleFlags != 0) {
                    if (itemVisibleForAlpha) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (itemVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read item.visible ? View.VISIBLE : View.GONE
                    descriptionVisibility = itemVisible ? View.VISIBLE : View.GONE;
                    // read item.visible ? 0.5f : 1f
                    indicatorAlpha = itemVisibleForAlpha ? 0.5f : 1f;
            } else {
                // These defaults never reach a view, because the 0x34 write below is skipped
                // whenever this branch runs.
                indicatorAlpha = 0f;
                descriptionVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read item.description
                ObservableField<String> descriptionField = item != null ? item.getSubtitle() : null;
                updateRegistration(3, descriptionField);
                // Without a field, itemDescription keeps its null start, and the description text
                // is then set to null.
                if (descriptionField != null) {
                    itemDescription = descriptionField.get();
                }
            }
        } else {
            itemTitle = null;
            itemDescription = null;
            indicatorAlpha = 0f;
            descriptionVisibility = 0;
            itemColor = 0;
        }
        // Alpha is written only on API 11 or later, while the visibility is written at every API
        // level.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                indicator.setAlpha(indicatorAlpha);
            }
            description.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(title, itemTitle);
        }
        // One color goes to both text views, so a single color change rewrites both.
        if ((dirtyFlags & 0x32L) != 0) {
            title.setTextColor(itemColor);
            description.setTextColor(itemColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(description, itemDescription);
        }
    }
}
