/*
 * Binds a LinearLayout holding a logo ImageView, five TextViews and a menu ImageView to a
 * SavingsPlanViewState whose nine ObservableFields drive the texts, a colour, an alpha, visibility
 * and the logo image. executeBindings registers each field under a local id from 0 to 8. When a
 * field changes, onFieldChange sets the matching bit 1<<id; setViewModel sets 0x200 and
 * invalidateAll sets 0x400. executeBindings snapshots and clears the flags. For each field whose
 * own bit, or either high bit, is set, it re-reads that value and writes only the affected views.
 * Two reusable click listeners forward clicks on the primary action and on the menu to the view
 * model.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.savingsPlan.adapters.SavingsPlanViewState;

public class SavingsPlanBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout contentLayout;
    private final ImageView logoImage;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView valueText;
    private final TextView primaryAction;
    private final TextView statusText;
    public final ImageView menu;
    // Bits 0-8 mark the observed fields, bit 9 the view model, bit 10 a full rebind.
    private long dirtyFlags = -1;
    private SavingsPlanViewState viewModel;
    private PrimaryClickListener primaryListener;
    private SecondaryClickListener secondaryListener;

    public SavingsPlanBinding(DataBindingComponent bindingComponent, View root) {
        // Nine local observable slots, one for each field registered in executeBindings under ids
        // 0 to 8.
        super(bindingComponent, root, 9);
        // Eight slots: the root at 0 and the seven child views at 1 to 7. sViewsWithIds is null,
        // so no view is matched by id.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.primaryAction = (TextView) bindings[5];
        this.primaryAction.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.menu = (ImageView) bindings[7];
        this.menu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 10 alone. Every mask in executeBindings includes 0x400, so a full rebind
            // re-reads every field and writes every view.
            this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((SavingsPlanViewState) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SavingsPlanViewState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 9 is also in every mask, so a new view model refreshes every view and moves all
            // nine registrations to the new model's fields.
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateRegistration in executeBindings, and the
        // handler names do not match the getters: local id 1, for example, holds the field from
        // getSubtitle.
        switch (localFieldId) {
            case 0:
                return onChangeStatus((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSecondaryVisible((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeValue((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeStatusColor((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangePrimaryVisible((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeAlpha((ObservableField<Float>) object, fieldId);
            case 7:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeLogo((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatus(ObservableField<String> field, int fieldId) {
        // Every onChange handler follows the same rule. Field id 0, which ObservableField uses for
        // a new value, sets the handler's bit and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondaryVisible(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValue(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusColor(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrimaryVisible(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlpha(ObservableField<Float> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLogo(ObservableField<String> field, int fieldId) {
        // Bit 0x100 belongs to local id 8, the headline field that is passed to the logo loader.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener primaryListenerViewModelOnStartClickAndroidViewViewOnClickListener = null;
        String subtitleTextJavaLangStringGet1 = null;
        String statusTextJavaLangStringGet = null;
        boolean secondaryActionB = false;
        OnClickListener secondaryListenerViewModelOnConfirmClickAndroidViewViewOnClickListener = null;
        Spanned titleTextJavaLangStringHtmlFromHtmlJavaLangStringGet = null;
        boolean primaryActionB = false;
        String valueTextJavaLangStringGet = null;
        int statusTextTextColorJavaLangIntegerGet = 0;
        String logoImageBindingAdapterStringAttrValue = null;
        float ratioFloatGet = 0;
        SavingsPlanViewState viewModel = this.viewModel;
        // 0x7ff covers bits 0 to 10, so the read phase is skipped only when nothing is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Example: a currency-text change sets 0x1. Flags 0x001 then match 0x601 here and in
            // the statusText write below, every other mask misses, and no other view is touched.
            if ((dirtyFlags & 0x601L) != 0) {

                // A null view model gives a null field, and the registration below then drops slot
                // 0's listener.
                ObservableField<String> currencyText = viewModel != null ? viewModel.getCurrencyText() : null;
                updateRegistration(0, currencyText);

                statusTextJavaLangStringGet = (currencyText != null) ? currencyText.get() : null;
            }
            // The listeners depend only on the view model, so field changes never rebuild them.
            // With a null view model both stay null, and the clicks are cleared further down.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {

                if (primaryListener == null) {
                    primaryListener = new PrimaryClickListener();
                }
                // Returns the same instance each time, so a rebind points the existing listener at
                // the new view model.
                primaryListenerViewModelOnStartClickAndroidViewViewOnClickListener = primaryListener.setViewModel(viewModel);
                if (secondaryListener == null) {
                    secondaryListener = new SecondaryClickListener();
                }
                secondaryListenerViewModelOnConfirmClickAndroidViewViewOnClickListener = secondaryListener.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                ObservableField<String> subtitle = viewModel != null ? viewModel.getSubtitle() : null;
                updateRegistration(1, subtitle);
                String subtitleValue = subtitle != null ? subtitle.get() : null;
                // The subtitle string is parsed as HTML, so markup in it is shown as styled text
                // in titleText. A null value stays null and is never passed to fromHtml.
                titleTextJavaLangStringHtmlFromHtmlJavaLangStringGet = subtitleValue != null ? Html.fromHtml(subtitleValue) : null;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                ObservableField<Boolean> enabled = viewModel != null ? viewModel.isEnabled() : null;
                updateRegistration(2, enabled);
                // safeUnbox turns a null field or a null value into false.
                secondaryActionB = safeUnbox(enabled != null ? enabled.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                ObservableField<String> amountText = viewModel != null ? viewModel.getAmountText() : null;
                updateRegistration(3, amountText);
                valueTextJavaLangStringGet = (amountText != null) ? amountText.get() : null;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                ObservableField<Integer> progress = viewModel != null ? viewModel.getProgress() : null;
                updateRegistration(4, progress);
                // The progress value is used as the text colour of statusText. A null gives 0,
                // which as an ARGB colour is fully transparent.
                statusTextTextColorJavaLangIntegerGet = safeUnbox(progress != null ? progress.get() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                ObservableField<Boolean> loading = viewModel != null ? viewModel.isLoading() : null;
                updateRegistration(5, loading);
                primaryActionB = safeUnbox(loading != null ? loading.get() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                ObservableField<Float> ratio = viewModel != null ? viewModel.getRatio() : null;
                updateRegistration(6, ratio);
                // A null ratio gives 0f, which the alpha writes below turn into fully transparent
                // views.
                ratioFloatGet = safeUnbox(ratio != null ? ratio.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                ObservableField<String> feeText = viewModel != null ? viewModel.getFeeText() : null;
                updateRegistration(7, feeText);
                subtitleTextJavaLangStringGet1 = (feeText != null) ? feeText.get() : null;
            }
            if ((dirtyFlags & 0x700L) != 0) {

                ObservableField<String> headline = viewModel != null ? viewModel.getHeadline() : null;
                updateRegistration(8, headline);
                logoImageBindingAdapterStringAttrValue = (headline != null) ? headline.get() : null;
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // View.setAlpha exists only from API 11, so on older platforms the views keep their
            // current alpha.
            if (getBuildSdkInt() >= 11) {
                // Only these five views take the ratio; statusText and primaryAction keep their
                // alpha.
                this.logoImage.setAlpha(ratioFloatGet);
                this.titleText.setAlpha(ratioFloatGet);
                this.subtitleText.setAlpha(ratioFloatGet);
                this.valueText.setAlpha(ratioFloatGet);
                this.menu.setAlpha(ratioFloatGet);
            }
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The headline string is handed to the image loader as the logo source, and both
            // drawable arguments are null.
            ViewBindings.loadImage(this.logoImage,
                    logoImageBindingAdapterStringAttrValue,
                    (Drawable) null, (Drawable) null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.titleText,
                    titleTextJavaLangStringHtmlFromHtmlJavaLangStringGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText,
                    subtitleTextJavaLangStringGet1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.valueText,
                    valueTextJavaLangStringGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Null listeners here clear any listener left over from an earlier view model.
            this.primaryAction.setOnClickListener(primaryListenerViewModelOnStartClickAndroidViewViewOnClickListener);
            this.menu.setOnClickListener(secondaryListenerViewModelOnConfirmClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            ViewBindings.setVisible(this.primaryAction, primaryActionB);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.statusText,
                    statusTextJavaLangStringGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.statusText.setTextColor(statusTextTextColorJavaLangIntegerGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            ViewBindings.setVisible(this.menu, secondaryActionB);
        }
    }

    public static class PrimaryClickListener implements OnClickListener {
        private SavingsPlanViewState viewModel;

        public PrimaryClickListener setViewModel(SavingsPlanViewState viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so the view ends up with no listener.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The primary action calls onStartClick, while SecondaryClickListener on the menu
            // calls onConfirmClick.
            this.viewModel.onStartClick(arg0);
        }
    }

    public static class SecondaryClickListener implements OnClickListener {
        private SavingsPlanViewState viewModel;

        public SecondaryClickListener setViewModel(SavingsPlanViewState viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onConfirmClick(arg0);
        }
    }
}
