/*
 * Binds a TafFaqCell to an expandable question-and-answer row made of a title, an answer text and
 * an arrow icon. executeBindings sets the question and answer texts and observes the cell's icon
 * and expanded fields, so either change repaints only its own view. The answer is shown only while
 * expanded is true. One reusable click listener on the icon and title forwards taps to the cell's
 * toggle method. dirtyFlags drives rebinding and is set under the object lock by setItem,
 * invalidateAll and the two field handlers.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.profile.taf.TafFaqCell;

/**
 * Data binding class between an xml view and the databinding framework.
 */
public class ProfileTafItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView iconView;
    private final LinearLayout container;
    private final TextView subtitleText;
    private final TextView titleText;
    /**
     * Created lazily on the first bind, then reused and pointed at each new item.
     */
    private ProfileTafClickListener listener;

    private TafFaqCell item;
    /**
     * Bits are 1 for the icon field, 2 for the expanded field, 4 for a replaced item and 8 for
     * full invalidation; masks 12, 13 and 14 combine 8|4 with nothing, with 1 and with 2.
     */
    private long dirtyFlags;

    public ProfileTafItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // There are two observable slots (icon and expanded), while mapBindings below looks up
        // four views: 0 container, 1 title, 2 icon, 3 subtitle.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside masks 12, 13 and 14, so it refreshes the texts, click listeners,
            // icon and answer visibility together.
            this.dirtyFlags = 8L;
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
        // Only variable id 27 is handled; other ids return false and change nothing.
        if (27 == variableId) {
            this.setItem((TafFaqCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(final TafFaqCell Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 4 re-reads all item data and moves both observer registrations to the new item's
            // fields.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean returnValue;
        // Slot 0 is the arrow icon and slot 1 the expanded field, as registered in
        // executeBindings; only fieldId 0 marks them dirty.
        switch (localFieldId) {
            case 0:
                returnValue = this.onIconChanged((ObservableField<Drawable>) object, fieldId);
                return returnValue;
            case 1:
                returnValue = this.onVisibleChanged((ObservableField<Boolean>) object, fieldId);
                return returnValue;
        }
        return false;
    }

    private boolean onIconChanged(final ObservableField<Drawable> PopupModeliconDefaultDrawableObserver, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(final ObservableField<Boolean> PopupModelvisibleDefaultBooleanObserver, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        Drawable itemIconPopupModeliconDefaultGet = null;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so concurrent changes schedule a
            // new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String itemSubtitle = null;
        TafFaqCell item = this.item;
        String itemTitle = null;
        boolean itemVisiblePopupModelvisibleDefaultBooleanGet = false;
        ProfileTafClickListener itemClickListener = null;
        if ((dirtyFlags & 15L) != 0L) {
            // Title, answer and listener are read only when the item changed or everything was
            // invalidated, not when just the icon or expanded state changed; with a null item they
            // stay null, so the texts are cleared and the click listeners removed.
            if ((dirtyFlags & 12L) != 0L && item != null) {
                // read item.title
                itemTitle = item.getQuestion();

                if (this.listener == null) {
                    this.listener = new ProfileTafClickListener();
                }
                itemClickListener = this.listener.withItem(item);
                // read item.subtitle
                itemSubtitle = item.getAnswer();
            }
            if ((dirtyFlags & 13L) != 0L) {
                // read item.icon
                ObservableField<Drawable> itemIcon = null;
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getArrowIcon();
                }
                // Registering null when there is no item stops observing the previous item's icon.
                updateRegistration(0, itemIcon);

                if (itemIcon != null) {
                    // read item.icon.get()
                    itemIconPopupModeliconDefaultGet = itemIcon.get();
                }
            }
            if ((dirtyFlags & 14L) != 0L) {
                // read item.visible
                ObservableField<Boolean> itemVisible = null;
                if (item != null) {
                    // read item.visible
                    itemVisible = item.getExpanded();
                }
                // A missing item or a null expanded value unboxes to false, which hides the answer
                // through ViewBindings.setVisible.
                updateRegistration(1, itemVisible);

                // read item.visible.get()
                itemVisiblePopupModelvisibleDefaultBooleanGet = ViewDataBinding.safeUnbox(itemVisible != null ? itemVisible.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 12L) != 0L) {
            this.iconView.setOnClickListener(itemClickListener);
            this.titleText.setOnClickListener(itemClickListener);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
        }
        if ((dirtyFlags & 13L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, itemIconPopupModeliconDefaultGet);
        }
        if ((dirtyFlags & 14L) != 0L) {
            ViewBindings.setVisible(this.subtitleText, itemVisiblePopupModelvisibleDefaultBooleanGet);
        }
    }

    /**
     * One instance is shared by the icon and the title, so tapping either toggles the same cell.
     */
    public static class ProfileTafClickListener implements View.OnClickListener {
        private TafFaqCell item;

        public ProfileTafClickListener withItem(final TafFaqCell value) {
            this.item = value;
            // Returning null for a null item makes setOnClickListener remove the listener rather
            // than install one with nothing to call.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.item.toggle(arg0);
        }
    }
}
