/*
 * Binds a DashboardCardModel to a card with two images and four texts, each fed by its own
 * ObservableField on the model. Setting the card only sets bit 0x80; the seven fields are looked
 * up and registered in slots 0 to 6 during executeBindings, and a change event in slot n sets bit
 * 1 << n. Each field's read and its view write are guarded by a mask of 0x180 plus that field's
 * own bit, so a full invalidate (0x100) or a new card (0x80) refreshes everything, while one
 * field's change refreshes only the view it feeds.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.dashboard.chart.DashboardCardModel;

public class DashboardCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds one entry: card_view at index 7, so mapBindings finds the CardView by its id even
     * though no expression binds it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 7);
    }

    // views
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final ImageView trendIcon;
    public final TextView percentText;
    public final CardView cardView;
    private final LinearLayout rootLayout;
    // variables
    private DashboardCardModel dashboardCard;

    private long dirtyFlags = -1L;

    public DashboardCardBinding(DataBindingComponent bindingComponent, View view) {
        // Seven observable slots, one for each ObservableField read from the card.
        super(bindingComponent, view, 7);
        // Eight views in total: indexes 0 to 6 come from the binding layout and index 7 is the
        // CardView found by id.
        final Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        // The CardView keeps its tag; only the views mapped by binding tags get setTag(null)
        // below.
        this.cardView = ((CardView) bindings[7]);
        this.iconView = ((ImageView) bindings[5]);
        this.iconView.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText = ((TextView) bindings[6]);
        this.titleText.setTag(null);
        this.subtitleText = ((TextView) bindings[4]);
        this.subtitleText.setTag(null);
        this.amountText = ((TextView) bindings[3]);
        this.amountText.setTag(null);
        this.trendIcon = ((ImageView) bindings[1]);
        this.trendIcon.setTag(null);
        this.percentText = ((TextView) bindings[2]);
        this.percentText.setTag(null);
        setRootTag(view);
        /* flag mapping
            flag 0 (0x1L): dashboardCard.tintColor
            flag 1 (0x2L): dashboardCard.title
            flag 2 (0x4L): dashboardCard.subtitle
            flag 3 (0x8L): dashboardCard.iconUrl
            flag 4 (0x10L): dashboardCard.rotation
            flag 5 (0x20L): dashboardCard.value
            flag 6 (0x40L): dashboardCard.label
            flag 7 (0x80L): dashboardCard
            flag 8 (0x100L): null
        flag mapping end*/
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the invalidate bit; every section mask below includes it, so this alone
            // rebinds all views.
            dirtyFlags = 0x100L;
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
        // Only variable id 27 is handled; any other id returns false.
        if (27 == variableId) {
            setDashboardCard((DashboardCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDashboardCard(DashboardCardModel DashboardCard) {
        // The card itself is not registered as an observable, so a change to which field objects
        // the card returns shows up only after another setDashboardCard or invalidateAll.
        this.dashboardCard = DashboardCard;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id matches the updateRegistration index used for that field in
        // executeBindings, so slot n maps to dirty bit 1 << n.
        switch (localFieldId) {
            case 0:
                return onChangeDashboardCardTintColor((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeDashboardCardTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDashboardCardSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDashboardCardIconUrl((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeDashboardCardRotation((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeDashboardCardValue((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeDashboardCardLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDashboardCardTintColor(ObservableField<Integer> DashboardCardTintColor, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and set nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardCardTitle(ObservableField<String> DashboardCardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardCardSubtitle(ObservableField<String> DashboardCardSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardCardIconUrl(ObservableField<String> DashboardCardIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardCardRotation(ObservableField<Integer> DashboardCardRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardCardValue(ObservableField<String> DashboardCardValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardCardLabel(ObservableField<String> DashboardCardLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then clear under the lock, so a field change during binding sets a new bit
            // and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        String dashboardCardIconUrl = null;
        String dashboardCardValue = null;
        String dashboardCardSubtitle = null;
        String dashboardCardTitle = null;
        Drawable trendIconPlaceholder = null;
        int dashboardCardRotationAndroidVIntBinding = 0;
        DashboardCardModel dashboardCard = this.dashboardCard;
        String dashboardCardLabel = null;
        Integer dashboardCardRotationAndroidVIntGetValue = null;
        Integer dashboardCardTintColorAndroidVIntGetValue = null;
        ObservableField<Integer> dashboardCardTintColor = null;
        int dashboardCardTintColorAndroidVIntBinding = 0;
        ObservableField<String> dashboardCardTitleField = null;
        ObservableField<String> dashboardCardSubtitleField = null;
        ObservableField<String> dashboardCardIconUrlField = null;
        ObservableField<String> dashboardCardValueField = null;
        ObservableField<String> dashboardCardLabelAndroidTextDashboardCardLabel = null;
        ObservableField<Integer> dashboardCardRotation = null;

        // 0x1ff is all nine bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is invalidate, new card or tint change. Example: only the title field fires,
            // giving 0x2, and 0x2 & 0x181 is 0, so this block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                if (dashboardCard != null) {
                    // read dashboardCard.getChangeColor()
                    dashboardCardTintColor = dashboardCard.getChangeColor();
                }
                // Re-registers slot 0 with the current field; with no card this passes null, so
                // the previous tint field no longer triggers rebinds.
                updateRegistration(0, dashboardCardTintColor);

                if (dashboardCardTintColor != null) {
                    // read dashboardCard.tintColor.get()
                    dashboardCardTintColorAndroidVIntGetValue = dashboardCardTintColor.get();
                }

                // safeUnbox turns a null Integer into 0, so a missing tint becomes color 0 instead
                // of throwing.
                dashboardCardTintColorAndroidVIntBinding = ViewDataBinding.safeUnbox(
                        dashboardCardTintColorAndroidVIntGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (dashboardCard != null) {
                    // read dashboardCard.getNameText()
                    dashboardCardTitleField = dashboardCard.getNameText();
                }
                // Keeps slot 1 pointed at the field just read, so later title changes reach
                // onChangeDashboardCardTitle.
                updateRegistration(1, dashboardCardTitleField);

                if (dashboardCardTitleField != null) {
                    dashboardCardTitle = dashboardCardTitleField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (dashboardCard != null) {
                    // read dashboardCard.getCryptoBalanceText()
                    dashboardCardSubtitleField = dashboardCard.getCryptoBalanceText();
                }
                updateRegistration(2, dashboardCardSubtitleField);

                if (dashboardCardSubtitleField != null) {
                    dashboardCardSubtitle = dashboardCardSubtitleField.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (dashboardCard != null) {
                    // read dashboardCard.getLogoUrlText()
                    dashboardCardIconUrlField = dashboardCard.getLogoUrlText();
                }
                updateRegistration(3, dashboardCardIconUrlField);

                if (dashboardCardIconUrlField != null) {
                    dashboardCardIconUrl = dashboardCardIconUrlField.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (dashboardCard != null) {
                    // read dashboardCard.getChangeRotation()
                    dashboardCardRotation = dashboardCard.getChangeRotation();
                }
                updateRegistration(4, dashboardCardRotation);

                if (dashboardCardRotation != null) {
                    // read dashboardCard.rotation.get()
                    dashboardCardRotationAndroidVIntGetValue = dashboardCardRotation.get();
                }

                // A null rotation unboxes to 0, so the icon is drawn unrotated.
                dashboardCardRotationAndroidVIntBinding = ViewDataBinding.safeUnbox(
                        dashboardCardRotationAndroidVIntGetValue);
            }
            // 0x1a0 is 0x100, 0x80 and the value bit 0x20.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (dashboardCard != null) {
                    // read dashboardCard.getFiatValueText()
                    dashboardCardValueField = dashboardCard.getFiatValueText();
                }
                updateRegistration(5, dashboardCardValueField);

                if (dashboardCardValueField != null) {
                    dashboardCardValue = dashboardCardValueField.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (dashboardCard != null) {
                    // read dashboardCard.getChangeText()
                    dashboardCardLabelAndroidTextDashboardCardLabel = dashboardCard.getChangeText();
                }
                // Slot 6 follows the label field, whose changes set bit 0x40 and refresh titleText
                // through mask 0x1c0.
                updateRegistration(6, dashboardCardLabelAndroidTextDashboardCardLabel);

                if (dashboardCardLabelAndroidTextDashboardCardLabel != null) {
                    // read dashboardCard.label.get()
                    dashboardCardLabel = dashboardCardLabelAndroidTextDashboardCardLabel.get();
                }
            }
        }

        // The same mask as the rotation read above, so the 0 default is never written when that
        // read was skipped; every write below pairs with its read mask in the same way.
        if ((dirtyFlags & 0x190L) != 0) {
            // setRotation exists only from API 11, so older builds leave the icon unrotated.
            if (getBuildSdkInt() >= 11) {
                this.iconView.setRotation(dashboardCardRotationAndroidVIntBinding);
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Tint lists need API 21. This call and setTextColor below both get the unboxed int.
            if (getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(Converters.convertColorToColorStateList(
                        dashboardCardTintColorAndroidVIntBinding));
            }
            // Runs on every SDK level, so titleText follows the tint color even where the icon
            // tint is skipped.
            this.titleText.setTextColor(dashboardCardTintColorAndroidVIntBinding);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // titleText shows the label field, while the title field goes to subtitleText just
            // below.
            TextViewBindingAdapter.setText(this.titleText, dashboardCardLabel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Example: a title change sets 0x2, and 0x2 & 0x182 is 2, so only this text is
            // rewritten and the other views keep their values.
            TextViewBindingAdapter.setText(this.subtitleText, dashboardCardTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, dashboardCardSubtitle);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // trendIconPlaceholder is never assigned, so both Drawable arguments are always null
            // and only the URL varies.
            ViewBindings.loadImage(this.trendIcon, dashboardCardIconUrl,
                    trendIconPlaceholder, trendIconPlaceholder);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // percentText shows the value field, refreshed on bit 0x20, a new card or invalidate.
            TextViewBindingAdapter.setText(this.percentText, dashboardCardValue);
        }
    }

}
