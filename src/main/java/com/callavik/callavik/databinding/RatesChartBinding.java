/*
 * Binds a rates chart layout to an InputStateHolder. Twelve observable fields of the holder drive
 * the title, the price switcher, the open and close texts, the icon, the trend icon's rotation and
 * tint, the range bar's visibility and the fade of four action texts. Plain getters supply those
 * action texts, their visibility and five click listeners. Each observable change, setViewModel
 * and invalidateAll set a bit in dirtyFlags and request a rebind. executeBindings later takes
 * those bits, re-reads and re-registers only the affected values, and writes only the affected
 * views; the LineChart is exposed to callers and is not written here.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.custom.InputStateHolder;
import com.github.mikephil.charting.charts.LineChart;

public class RatesChartBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the chart is found by resource id, into slot 16. Every other slot comes from its
        // binding tag, which the constructor clears after mapping.
        sViewsWithIds.put(R.id.rates_chart, 16);
    }
    // views
    public final TextView valueText;
    public final TextView changeText;
    public final TextView highText;
    public final TextView lowText;
    public final TextView openText;
    public final TextView closeText;
    public final ImageView iconImage;
    public final RadioButton day;
    /**
     * chartFrame, titleText and rangeBar stay private because only executeBindings writes to them.
     */
    private final FrameLayout chartFrame;
    private final TextView titleText;
    private final LinearLayout rangeBar;
    public final RadioButton month;
    public final TextSwitcher overallBalance;
    public final ImageView trendIcon;
    public final LineChart ratesChart;
    public final RadioButton week;
    public final RadioButton year;
    // variables
    private com.callavik.callavik.ui.custom.InputStateHolder viewModel;
    /**
     * Bits 0x1 to 0x800 are the twelve observed fields by local id (id n is bit 1 << n), 0x1000 is
     * the viewModel variable and 0x2000 is invalidateAll. Starting at -1 sets every bit until the
     * constructor's invalidateAll narrows it.
     */
    private long dirtyFlags = -1L;
    // listeners
    private com.callavik.callavik.databinding.RatesChartBinding.SecondClickListener secondListener;
    private com.callavik.callavik.databinding.RatesChartBinding.FirstClickListener firstListener;
    private com.callavik.callavik.databinding.RatesChartBinding.RangeClickListener rangeListener;
    private com.callavik.callavik.databinding.RatesChartBinding.ThirdClickListener thirdListener;
    private com.callavik.callavik.databinding.RatesChartBinding.FourthClickListener fourthListener;

    public RatesChartBinding(DataBindingComponent bindingComponent, View root) {
        // The 12 here is the number of observable slots, matching the local field ids 0 to 11 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12);
        // 17 is the count of view slots, indices 0 to 16, filled from the binding tags and from
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.valueText = (TextView) bindings[12];
        this.valueText.setTag(null);
        this.changeText = (TextView) bindings[13];
        this.changeText.setTag(null);
        this.highText = (TextView) bindings[14];
        this.highText.setTag(null);
        this.lowText = (TextView) bindings[15];
        this.lowText.setTag(null);
        this.openText = (TextView) bindings[5];
        this.openText.setTag(null);
        this.closeText = (TextView) bindings[6];
        this.closeText.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.day = (RadioButton) bindings[10];
        // The four range buttons get fixed string tags instead of a cleared one. They share one
        // click listener that passes the clicked View on, so the differing tags are available on
        // that View.
        this.day.setTag("day");
        this.chartFrame = (FrameLayout) bindings[0];
        this.chartFrame.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.rangeBar = (LinearLayout) bindings[11];
        this.rangeBar.setTag(null);
        this.month = (RadioButton) bindings[8];
        this.month.setTag("month");
        this.overallBalance = (TextSwitcher) bindings[3];
        this.overallBalance.setTag(null);
        this.trendIcon = (ImageView) bindings[4];
        this.trendIcon.setTag(null);
        // The chart was found by its id, not by a binding tag, so no tag is reset for it.
        this.ratesChart = (LineChart) bindings[16];
        this.week = (RadioButton) bindings[9];
        this.week.setTag("week");
        this.year = (RadioButton) bindings[7];
        this.year.setTag("year");
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 lies inside every mask that executeBindings tests, so a full invalidation
            // rewrites every view.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending from any change until executeBindings takes and clears
            // this field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the binding id of the view model variable
        if (27 == variableId) {
            setViewModel((InputStateHolder) variable);
        }
        else {
            // Ids other than 27 return false and store nothing. For id 27 the cast throws
            // ClassCastException if the value is not an InputStateHolder.
            variableSet = false;
        }
        return variableSet;
    }

    public com.callavik.callavik.ui.custom.InputStateHolder getViewModel() {
        return viewModel;
    }

    public void setViewModel(InputStateHolder viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Setting 0x1000 makes the next pass re-read every getter and call updateRegistration
            // for all twelve slots with the new holder's observables. This moves the change
            // listeners off the old holder's fields, and a null holder clears them all.
            dirtyFlags |= 0x1000L;
        }
        // Observers of this binding hear of the new variable at once, while the views change only
        // in the requested rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field reports through its local id. The handlers below turn id n into
        // dirty bit 1 << n and return true so that a rebind follows; for example, id 3, the price,
        // becomes 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHighEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelLowEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelPrice((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelChangeEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelCloseText((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelRangeVisible((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelTrendRotation((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelIconUrl((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelOpenText((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelValueEnabled((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelTextColor((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelHighEnabled(ObservableBoolean viewModelHighEnabled, int fieldId) {
        // fieldId 0 means the whole observable value changed, which is what ObservableBoolean and
        // ObservableField send on set. Any other property id is ignored and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLowEnabled(ObservableBoolean viewModelLowEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPrice(ObservableField<String> viewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelChangeEnabled(ObservableBoolean viewModelChangeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCloseText(ObservableField<String> viewModelCloseText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRangeVisible(ObservableBoolean viewModelRangeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTrendRotation(ObservableField<Integer> viewModelTrendRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIconUrl(ObservableField<String> viewModelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOpenText(ObservableField<String> viewModelOpenText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelValueEnabled(ObservableBoolean viewModelValueEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTextColor(ObservableField<Integer> viewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        final com.callavik.callavik.ui.custom.InputStateHolder viewModel = this.viewModel;
        // Only this alpha gets a value at its declaration, because the branch that computes it
        // further down has no else.
        float valueTextAlpha = 0.0f;
        String valueTextValue;
        com.callavik.callavik.databinding.RatesChartBinding.FirstClickListener firstClickListener;
        String highTextValue;
        String changeTextValue;
        com.callavik.callavik.databinding.RatesChartBinding.ThirdClickListener thirdClickListener;
        com.callavik.callavik.databinding.RatesChartBinding.FourthClickListener fourthClickListener;
        String openTextValue;
        Integer textColor;
        String closeTextValue;
        String iconUrl;
        String titleValue;
        String priceValue;
        boolean valueVisible;
        boolean changeVisible;
        boolean highVisible;
        boolean lowVisible;
        float changeTextAlpha;
        float highTextAlpha;
        float lowTextAlpha;
        boolean rangeVisible;
        int trendRotation;
        com.callavik.callavik.databinding.RatesChartBinding.SecondClickListener secondClickListener;
        String lowTextValue;
        int textColorValue;
        com.callavik.callavik.databinding.RatesChartBinding.RangeClickListener rangeClickListener;

        // If no bit in 0x3fff is set, every value falls to its default. All the view writes below
        // sit behind masks inside 0x3fff, so none of those defaults reaches a view.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // These getters are not observed. A change in them shows only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // Inside this branch the holder is non-null, so each bind call returns its
                // listener rather than null.
                firstClickListener = (firstListener == null ? (firstListener = new com.callavik.callavik.databinding.RatesChartBinding.FirstClickListener()) : firstListener).bind(viewModel);
                secondClickListener = (secondListener == null ? (secondListener = new com.callavik.callavik.databinding.RatesChartBinding.SecondClickListener()) : secondListener).bind(viewModel);
                valueTextValue = viewModel.getBuyLabel();
                lowTextValue = viewModel.getFormat();
                highVisible = viewModel.isSecure();
                changeVisible = viewModel.isChecked();
                valueVisible = viewModel.isEnabled();
                rangeClickListener = (rangeListener == null ? (rangeListener = new com.callavik.callavik.databinding.RatesChartBinding.RangeClickListener()) : rangeListener).bind(viewModel);
                changeTextValue = viewModel.getCurrency();
                highTextValue = viewModel.getPlaceholder();
                thirdClickListener = (thirdListener == null ? (thirdListener = new com.callavik.callavik.databinding.RatesChartBinding.ThirdClickListener()) : thirdListener).bind(viewModel);
                lowVisible = viewModel.isRequired();
                fourthClickListener = (fourthListener == null ? (fourthListener = new com.callavik.callavik.databinding.RatesChartBinding.FourthClickListener()) : fourthListener).bind(viewModel);
            }
            else {
                // With a null holder every getter value is null or false. On a viewModel change or
                // a full invalidation these are then written, so the four action texts are set to
                // null as well.
                firstClickListener = null;
                secondClickListener = null;
                rangeClickListener = null;
                changeTextValue = null;
                thirdClickListener = null;
                fourthClickListener = null;
                valueTextValue = null;
                lowTextValue = null;
                highTextValue = null;
                lowVisible = false;
                highVisible = false;
                changeVisible = false;
                valueVisible = false;
            }
            // Example: if only the swap observable fires, dirtyFlags is 0x1, so this mask matches
            // and highText's alpha is recomputed. The 0x3000 test above fails, so the listeners
            // and getter texts get null defaults, but their write block uses 0x3000 as well and is
            // skipped.
            if ((dirtyFlags & 0x3001L) != 0) {
                final ObservableBoolean viewModelHighEnabled = viewModel != null ? viewModel.getSwapVisible() : null;
                // Registering under slot 0 attaches a change listener to this observable and drops
                // the one that slot 0 watched before. A null observable, as from a null holder,
                // just clears the slot.
                updateRegistration(0, viewModelHighEnabled);
                final boolean highEnabled = viewModelHighEnabled != null ? viewModelHighEnabled.get() : false;
                if(highEnabled) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
                // An enabled flag shows the text at full alpha and a disabled one at 0.5; for
                // example, getSwapVisible() false gives highText an alpha of 0.5.
                highTextAlpha = ((highEnabled) ? (1.0f) : (0.5f));
            }
            else {
                // This 0 is never applied, because the alpha write uses the same 0x3001 mask.
                highTextAlpha = 0.0f;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                final ObservableBoolean viewModelLowEnabled = viewModel != null ? viewModel.getSendVisible() : null;
                updateRegistration(1, viewModelLowEnabled);
                final boolean lowEnabled = viewModelLowEnabled != null ? viewModelLowEnabled.get() : false;
                if(lowEnabled) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
                lowTextAlpha = ((lowEnabled) ? (1.0f) : (0.5f));
            }
            else {
                lowTextAlpha = 0.0f;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                // The title is read from getChartTitle through slot 2 and is null when either the
                // holder or the field is null.
                final ObservableField<String> viewModelTitle = viewModel != null ? viewModel.getChartTitle() : null;
                updateRegistration(2, viewModelTitle);
                titleValue = viewModelTitle != null ? viewModelTitle.get() : null;
            }
            else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                // The price comes from getFiatValue through slot 3 and is shown later through the
                // TextSwitcher.
                final ObservableField<String> viewModelPrice = viewModel != null ? viewModel.getFiatValue() : null;
                updateRegistration(3, viewModelPrice);
                priceValue = viewModelPrice != null ? viewModelPrice.get() : null;
            }
            else {
                priceValue = null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                // Slot 4, getSellVisible, sets changeText's alpha to 1.0 or 0.5 in the same way.
                final ObservableBoolean viewModelChangeEnabled = viewModel != null ? viewModel.getSellVisible() : null;
                updateRegistration(4, viewModelChangeEnabled);
                final boolean changeEnabled = viewModelChangeEnabled != null ? viewModelChangeEnabled.get() : false;
                if(changeEnabled) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                changeTextAlpha = ((changeEnabled) ? (1.0f) : (0.5f));
            }
            else {
                changeTextAlpha = 0.0f;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                // closeText reads getActionLabel through slot 5.
                final ObservableField<String> viewModelCloseText = viewModel != null ? viewModel.getActionLabel() : null;
                updateRegistration(5, viewModelCloseText);
                closeTextValue = viewModelCloseText != null ? viewModelCloseText.get() : null;
            }
            else {
                closeTextValue = null;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                // getTitleVisible, in slot 6, decides the range bar's visibility; a null holder or
                // field gives false.
                final ObservableBoolean viewModelRangeVisible = viewModel != null ? viewModel.getTitleVisible() : null;
                updateRegistration(6, viewModelRangeVisible);
                rangeVisible = viewModelRangeVisible != null ? viewModelRangeVisible.get() : false;
            }
            else {
                rangeVisible = false;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                final ObservableField<Integer> viewModelTrendRotation = viewModel != null ? viewModel.getInputType() : null;
                updateRegistration(7, viewModelTrendRotation);
                // getInputType supplies the trend icon's rotation in degrees. safeUnbox turns a
                // null Integer into 0, so a missing value leaves the icon unrotated.
                trendRotation = ViewDataBinding.safeUnbox(viewModelTrendRotation != null ? viewModelTrendRotation.get() : null);
            }
            else {
                trendRotation = 0;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                // Slot 8 holds the icon URL that is later passed to loadImage.
                final ObservableField<String> viewModelIconUrl = viewModel != null ? viewModel.getIconUrl() : null;
                updateRegistration(8, viewModelIconUrl);
                iconUrl = viewModelIconUrl != null ? viewModelIconUrl.get() : null;
            }
            else {
                iconUrl = null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                // openText reads getDescription through slot 9.
                final ObservableField<String> viewModelOpenText = viewModel != null ? viewModel.getDescription() : null;
                updateRegistration(9, viewModelOpenText);
                openTextValue = viewModelOpenText != null ? viewModelOpenText.get() : null;
            }
            else {
                openTextValue = null;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                // getBuyVisible fades valueText the same way. When this mask does not match,
                // valueTextAlpha keeps its declared 0, which is not applied because the write
                // below also uses 0x3400.
                final ObservableBoolean viewModelValueEnabled = viewModel != null ? viewModel.getBuyVisible() : null;
                updateRegistration(10, viewModelValueEnabled);
                final boolean valueEnabled = viewModelValueEnabled != null ? viewModelValueEnabled.get() : false;
                if(valueEnabled) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
                valueTextAlpha = ((valueEnabled) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                // getIconResId, in slot 11, supplies the color value used for the texts and the
                // tint.
                final ObservableField<Integer> viewModelTextColor = viewModel != null ? viewModel.getIconResId() : null;
                updateRegistration(11, viewModelTextColor);
                // The boxed color is unboxed once and used for the texts and the tint list. A null
                // color becomes 0, which is a fully transparent ARGB value.
                textColor = viewModelTextColor != null ? viewModelTextColor.get() : null;
                textColorValue = ViewDataBinding.safeUnbox(textColor);
            }
            else {
                textColor = null;
                textColorValue = 0;
            }
        }
        else {
            // These are the same defaults for a pass with no relevant bit; they only satisfy
            // Java's rule that a local must be assigned before use.
            valueTextValue = null;
            firstClickListener = null;
            highTextValue = null;
            changeTextValue = null;
            thirdClickListener = null;
            secondClickListener = null;
            fourthClickListener = null;
            lowTextValue = null;
            rangeClickListener = null;
            openTextValue = null;
            textColor = null;
            closeTextValue = null;
            iconUrl = null;
            titleValue = null;
            priceValue = null;
            valueTextAlpha = 0.0f;
            valueVisible = false;
            changeVisible = false;
            highVisible = false;
            lowVisible = false;
            changeTextAlpha = 0.0f;
            highTextAlpha = 0.0f;
            lowTextAlpha = 0.0f;
            textColorValue = 0;
            rangeVisible = false;
            trendRotation = 0;
        }

        // View.setAlpha exists from API level 11, so on older builds the fade is skipped.
        if ((dirtyFlags & 0x3400L) != 0 && getBuildSdkInt() >= 11) {
            this.valueText.setAlpha(valueTextAlpha);
        }
        // valueText is buy (onSubtitleClick), changeText sell (onDescriptionClick), highText swap
        // (onActionClick) and lowText send (onIconClick). A null listener removes the handler.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.valueText.setOnClickListener(thirdClickListener);
            // valueText shows getBuyLabel and its visibility follows isEnabled. changeText uses
            // getCurrency and isChecked, highText uses getPlaceholder and isSecure, and lowText
            // uses getFormat and isRequired.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextValue);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.valueText, valueVisible);
            this.changeText.setOnClickListener(fourthClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, changeTextValue);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.changeText, changeVisible);
            this.highText.setOnClickListener(firstClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.highText, highTextValue);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.highText, highVisible);
            this.lowText.setOnClickListener(secondClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lowText, lowTextValue);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.lowText, lowVisible);
            // All four range buttons share one range listener, which forwards the clicked button
            // to onTitleClick.
            this.day.setOnClickListener(rangeClickListener);
            this.month.setOnClickListener(rangeClickListener);
            this.week.setOnClickListener(rangeClickListener);
            this.year.setOnClickListener(rangeClickListener);
        }
        if ((dirtyFlags & 0x3010L) != 0 && getBuildSdkInt() >= 11) {
            this.changeText.setAlpha(changeTextAlpha);
        }
        if ((dirtyFlags & 0x3001L) != 0 && getBuildSdkInt() >= 11) {
            this.highText.setAlpha(highTextAlpha);
        }
        if ((dirtyFlags & 0x3002L) != 0 && getBuildSdkInt() >= 11) {
            this.lowText.setAlpha(lowTextAlpha);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.openText, openTextValue);
        }
        // One color drives openText, closeText and the trend icon's tint, so a change in
        // getIconResId rewrites all three.
        if ((dirtyFlags & 0x3800L) != 0) {
            this.openText.setTextColor(textColorValue);
            this.closeText.setTextColor(textColorValue);
            // setImageTintList exists from API level 21. Below that the trend icon keeps its own
            // colors while the two texts still change.
            if(getBuildSdkInt() >= 21) {
                this.trendIcon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(textColorValue));
            }
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.closeText, closeTextValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The icon is loaded from the URL, with two null Drawables passed as the remaining
            // arguments.
            com.callavik.callavik.commons.ViewBindings.loadImage(this.iconImage, iconUrl, (Drawable) null, (Drawable) null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            com.callavik.callavik.commons.ViewBindings.setVisible(this.rangeBar, rangeVisible);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // TextSwitcher.setText puts the price into the next child and switches to it, so each
            // price update runs the switcher's in and out animations if any are set.
            this.overallBalance.setText(priceValue);
        }
        if ((dirtyFlags & 0x3080L) != 0 && getBuildSdkInt() >= 11) {
            // View.setRotation takes degrees and, like setAlpha, needs API level 11.
            this.trendIcon.setRotation(trendRotation);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        /**
         * This is the holder the listener forwards to; bind sets it during executeBindings.
         */
        private com.callavik.callavik.ui.custom.InputStateHolder viewModel;
        /**
         * bind returns null for a null holder, so the listener is attached to a view only while a
         * holder is set. onClick calls the holder directly, so it is reachable only with a holder
         * present.
         */
        public com.callavik.callavik.databinding.RatesChartBinding.FirstClickListener bind(com.callavik.callavik.ui.custom.InputStateHolder viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onActionClick(view);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.custom.InputStateHolder viewModel;
        public com.callavik.callavik.databinding.RatesChartBinding.SecondClickListener bind(com.callavik.callavik.ui.custom.InputStateHolder viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onIconClick(view);
        }
    }

    public static class RangeClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.custom.InputStateHolder viewModel;
        public com.callavik.callavik.databinding.RatesChartBinding.RangeClickListener bind(com.callavik.callavik.ui.custom.InputStateHolder viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onTitleClick(view);
        }
    }
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.custom.InputStateHolder viewModel;
        public com.callavik.callavik.databinding.RatesChartBinding.ThirdClickListener bind(com.callavik.callavik.ui.custom.InputStateHolder viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onSubtitleClick(view);
        }
    }

    public static class FourthClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.custom.InputStateHolder viewModel;
        public com.callavik.callavik.databinding.RatesChartBinding.FourthClickListener bind(com.callavik.callavik.ui.custom.InputStateHolder viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onDescriptionClick(view);
        }
    }
}
