/*
 * Binds a WalletViewModel to a card row: name and balance fields go to two TextViews, a logo URL
 * to the icon via ViewBindings.loadImage, and a Boolean field dims the card. The item is observed
 * in slot 1, and its selected, name and balance fields in slots 0, 2 and 3, with change events
 * setting bits 0x2, 0x1, 0x4 and 0x8. executeBindings reads and writes each value only when its
 * own bit, the item bit or the invalidate bit 0x10 is set.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.dashboard.WalletViewModel;

public class DashboardItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconView;
    private final LinearLayout rootLayout;
    /**
     * Kept because its alpha is bound; it is not exposed to callers.
     */
    private final CardView cardView;
    // variables
    private WalletViewModel dashboardItem;

    /**
     * All bits set at first; the constructor's invalidateAll reduces this to 0x10 so the first
     * pass binds everything.
     */
    private long dirtyFlags = -1L;

    public DashboardItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four observable slots: 0 the Boolean field, 1 the item itself, 2 the name field and 3
        // the balance field.
        super(bindingComponent, view, 4);
        // Five tagged views: 0 root layout, 1 card, 2 icon, 3 subtitle, 4 title.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.titleText = ((TextView) bindings[4]);
        this.titleText.setTag(null);
        this.subtitleText = ((TextView) bindings[3]);
        this.subtitleText.setTag(null);
        this.iconView = ((ImageView) bindings[2]);
        this.iconView.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.cardView = ((CardView) bindings[1]);
        this.cardView.setTag(null);
        setRootTag(view);
        /* flag mapping
            flag 0 (0x1L): dashboardItem.selected
            flag 1 (0x2L): dashboardItem
            flag 2 (0x4L): dashboardItem.title
            flag 3 (0x8L): dashboardItem.subtitle
            flag 4 (0x10L): null
            flag 5 (0x20L): dashboardItem.selected ? 0.5f : 1.0f, false branch
            flag 6 (0x40L): dashboardItem.selected ? 0.5f : 1.0f, true branch
        flag mapping end*/
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in every mask in executeBindings, so this refreshes all views.
            dirtyFlags = 0x10L;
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
        // Only variable id 27 is accepted; other ids return false.
        if (27 == variableId) {
            setDashboardItem((WalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDashboardItem(WalletViewModel DashboardItem) {
        // Slot 1 observes the item, so a change event from it with field id 0 sets 0x2 and rebinds
        // every view, as every mask includes 0x2.
        updateRegistration(1, DashboardItem);
        this.dashboardItem = DashboardItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings and map to dirty bits
        // 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeDashboardItemSelected((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeDashboardItem((WalletViewModel) object, fieldId);
            case 2:
                return onChangeDashboardItemTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDashboardItemSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDashboardItemSelected(ObservableField<Boolean> DashboardItemSelected, int fieldId) {
        // Only field id 0 marks the flag; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardItem(WalletViewModel DashboardItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardItemTitle(ObservableField<String> DashboardItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardItemSubtitle(ObservableField<String> DashboardItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so changes made while binding get their own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        String dashboardItemIconUrl = null;
        String dashboardItemSubtitle = null;
        String dashboardItemTitle = null;
        Boolean dashboardItemSelectedAndroidDatabindingObservableGetValue = null;
        ObservableField<String> dashboardItemTitleAndroidTextDashboardItemTitle = null;
        ObservableField<String> dashboardItemSubtitleAndroidTextDashboardItemSubtitle = null;
        ObservableField<Boolean> dashboardItemSelected = null;
        boolean dashboardItemSelectedAndroidDatabindingObservableGetValueDashboardItemSelectedAndroidDatabindingObservableGet = false;
        float dashboardItemSelectedIfLetSalpha00F5F = 0;
        WalletViewModel dashboardItem = this.dashboardItem;
        Drawable iconPlaceholder = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is the Boolean field, the item or invalidate. Example: a name change gives 0x4,
            // and 0x4 & 0x13 is 0, so the alpha is left alone.
            if ((dirtyFlags & 0x13L) != 0) {
                if (dashboardItem != null) {
                    // read dashboardItem.selected
                    dashboardItemSelected = dashboardItem.getEmpty();
                }
                updateRegistration(0, dashboardItemSelected);

                if (dashboardItemSelected != null) {
                    // read dashboardItem.selected.get()
                    dashboardItemSelectedAndroidDatabindingObservableGetValue = dashboardItemSelected.get();
                }

                // safeUnbox makes a null Boolean false, so a missing flag leaves the card fully
                // opaque.
                dashboardItemSelectedAndroidDatabindingObservableGetValueDashboardItemSelectedAndroidDatabindingObservableGet = ViewDataBinding.safeUnbox(
                        dashboardItemSelectedAndroidDatabindingObservableGetValue);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (dashboardItemSelectedAndroidDatabindingObservableGetValueDashboardItemSelectedAndroidDatabindingObservableGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // true gives alpha 0.5, dimming the card; false or null gives 1.0.
                dashboardItemSelectedIfLetSalpha00F5F = dashboardItemSelectedAndroidDatabindingObservableGetValueDashboardItemSelectedAndroidDatabindingObservableGet ? 0.5f : 1.0f;
            }
            // The logo URL is a plain getter, not an observable, so it refreshes only on a new
            // item or invalidate (mask 0x12).
            if ((dirtyFlags & 0x12L) != 0) {
                if (dashboardItem != null) {
                    // read dashboardItem.iconUrl
                    dashboardItemIconUrl = dashboardItem.getLogoUrl();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (dashboardItem != null) {
                    // read dashboardItem.title
                    dashboardItemTitleAndroidTextDashboardItemTitle = dashboardItem.getName();
                }
                // Slot 2 follows the name field; a null item passes null and stops the old field
                // from triggering rebinds.
                updateRegistration(2, dashboardItemTitleAndroidTextDashboardItemTitle);

                if (dashboardItemTitleAndroidTextDashboardItemTitle != null) {
                    dashboardItemTitle = dashboardItemTitleAndroidTextDashboardItemTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (dashboardItem != null) {
                    // read dashboardItem.subtitle
                    dashboardItemSubtitleAndroidTextDashboardItemSubtitle = dashboardItem.getBalance();
                }
                // Slot 3 follows the balance field, whose changes set 0x8 and match mask 0x1a.
                updateRegistration(3, dashboardItemSubtitleAndroidTextDashboardItemSubtitle);

                if (dashboardItemSubtitleAndroidTextDashboardItemSubtitle != null) {
                    dashboardItemSubtitle = dashboardItemSubtitleAndroidTextDashboardItemSubtitle.get();
                }
            }
        }

        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dashboardItemTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, dashboardItemSubtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // iconPlaceholder is never assigned, so both Drawable arguments are null.
            ViewBindings.loadImage(this.iconView, dashboardItemIconUrl,
                    iconPlaceholder,
                    iconPlaceholder);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // setAlpha is called only from API 11; older builds keep the default alpha.
            if (getBuildSdkInt() >= 11) {
                this.cardView.setAlpha(dashboardItemSelectedIfLetSalpha00F5F);
            }
        }
    }

}
