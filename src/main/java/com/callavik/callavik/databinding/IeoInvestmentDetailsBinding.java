/*
 * Binds one card layout to an IeoDetailsBindings view model. Sixteen observable fields on that
 * view model drive the text, visibility, alpha, progress and logo image of fixed views, and two
 * click listeners pass presses on the two buttons back to the view model. Setters and observable
 * callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, rereads just the observables whose bit (or the view-model or invalidate-all bit) is
 * set, re-registers listeners on them and writes the results to the views. Views are looked up
 * once in the constructor, by array index, and kept in final fields.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.custom.CountdownView;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsBindings;

public class IeoInvestmentDetailsBinding extends ViewDataBinding {

    /**
     * No layouts are included, so mapBindings only walks this layout's own views.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get their array index from this table (14 to
     * 16). Unlike the views bound by expression, they keep their tag, because mapBindings finds
     * them by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.learnMore, 14);
        sViewsWithIds.put(R.id.currentIeoPriceTitle, 15);
        sViewsWithIds.put(R.id.totalInvestedTitle, 16);
    }

    public final LinearLayout container;
    public final Button primaryButton;
    public final ImageView logoImage;
    public final CountdownView countdownView;
    public final TextView amountText;
    public final TextView currentIeoPriceTitle;
    public final TextView learnMoreText;
    private final CardView cardView;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView valueText;
    private final RelativeLayout infoRow;
    public final ProgressBar progressBar;
    public final TextView investedAmountText;
    public final Button secondaryButton;
    public final TextView totalInvestedTitle;
    public final TextView totalInvestedText;
    /**
     * Current view model, possibly null. With null, every observable reads as null, so
     * executeBindings writes null text, false visibility, progress 0 and alpha 0.5f to both
     * buttons.
     */
    private IeoDetailsBindings mViewModel;
    /**
     * The two listener objects are created lazily on the first pass that has a non-null view
     * model, then rebound to each later view model rather than reallocated.
     */
    private ActionClickListener mActionClickListener;
    private SecondaryActionClickListener mSecondaryActionClickListener;
    /**
     * Bit layout: 0x1 to 0x8000 mark observable slots 0 to 15 (slot n is 1 << n), 0x10000 marks a
     * new view model and 0x20000 marks invalidateAll. The initial -1 sets every bit, but the
     * constructor's invalidateAll call replaces it with 0x20000.
     */
    private long mDirtyFlags = -1;

    public IeoInvestmentDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of observable slots, matching cases 0 to 15 of onFieldChange.
        super(bindingComponent, root, 16);
        // The returned array has 17 entries: index 0 is the root CardView, 1 to 13 are the views
        // bound by expressions, and 14 to 16 come from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Each cast relies on the layout placing a view of that type at that index; a mismatch
        // fails here with a ClassCastException.
        this.container = (LinearLayout) bindings[11];
        // Clearing the tag removes the binding marker that mapBindings used to locate the view,
        // now that the view is held in a field.
        this.container.setTag(null);
        this.primaryButton = (Button) bindings[12];
        this.primaryButton.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.countdownView = (CountdownView) bindings[5];
        this.countdownView.setTag(null);
        this.amountText = (TextView) bindings[7];
        this.amountText.setTag(null);
        // Views found through sViewsWithIds carry no binding tag, so there is nothing to clear for
        // them.
        this.currentIeoPriceTitle = (TextView) bindings[15];
        this.learnMoreText = (TextView) bindings[14];
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.infoRow = (RelativeLayout) bindings[6];
        this.infoRow.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.investedAmountText = (TextView) bindings[10];
        this.investedAmountText.setTag(null);
        this.secondaryButton = (Button) bindings[13];
        this.secondaryButton.setTag(null);
        this.totalInvestedTitle = (TextView) bindings[16];
        this.totalInvestedText = (TextView) bindings[8];
        this.totalInvestedText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The 0x20000 bit is in every mask that executeBindings tests
            // (all are of the form 0x3xxxx), so this bit alone forces a full recompute and any
            // smaller bits would add nothing.
            mDirtyFlags = 0x20000L;
        }
        // Only schedules a pass; no view is touched synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a view-model or invalidate bit; this
            // binding has no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the only variable id this layout accepts. Any other id returns false, which tells
        // the caller the variable was not set.
        if (27 == variableId) {
            setViewModel((IeoDetailsBindings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable IeoDetailsBindings ViewModel) {
        // The field is written before the dirty bit is raised, so the pass that requestRebind
        // triggers reads the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10000 is in every mask of executeBindings. A new view model, null included,
            // therefore rereads all sixteen observables and re-installs both click listeners.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding object itself that variable 27 changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateRegistration in executeBindings. For
        // example, slot 0 is priceText and slot 15 is buyButtonEnabled. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelProgress((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelPriceLabel((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelCtaLabel((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelInfoText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelCtaVisible((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelSecondaryVisible((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeViewModelHighlight((ObservableBoolean) object, fieldId);
        }
        // Unknown slots return false, so no bit is raised and no rebind is scheduled.
        return false;
    }

    /**
     * Only fieldId 0 marks the slot dirty; that id is what ObservableField and ObservableBoolean
     * send when their value is set. Any other id returns false. The fifteen handlers below follow
     * the same pattern, each with its own bit: for example, slot 11 raises 0x800.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(ObservableField<Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceLabel(ObservableField<String> ViewModelPriceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 watches buyVisible; its bit 0x10 later toggles two views together.
     */
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCtaLabel(ObservableField<String> ViewModelCtaLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInfoText(ObservableField<String> ViewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The ObservableBoolean slots (7 and 15) use the same fieldId rule. Their bits feed the two
     * button alpha values rather than any text.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCtaVisible(ObservableField<Boolean> ViewModelCtaVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondaryVisible(ObservableField<Boolean> ViewModelSecondaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNote(ObservableField<String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHighlight(ObservableBoolean ViewModelHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written then lands in mDirtyFlags and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single view model even if setViewModel
        // runs in the meantime.
        IeoDetailsBindings viewModel = mViewModel;
        // Every local starts at an empty value (null, false, 0 or 0f) and keeps it when its block
        // is skipped. That is harmless because each view write below is guarded by the same mask
        // as the block that computes its value.
        ObservableField<String> viewModelPriceLabel = null;
        String viewModelPriceLabelGet = null;
        ObservableField<String> viewModelCtaLabel = null;
        String viewModelCtaLabelGet = null;
        ObservableField<String> viewModelHint = null;
        String viewModelHintGet = null;
        ObservableField<Boolean> viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        ObservableField<Integer> viewModelProgress = null;
        int viewModelProgressGet = 0;
        ObservableField<Boolean> viewModelVisible = null;
        boolean viewModelVisibleGet = false;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<Boolean> viewModelSecondaryVisible = null;
        boolean viewModelSecondaryVisibleGet = false;
        ObservableField<String> viewModelInfoText = null;
        String viewModelInfoTextGet = null;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelNote = null;
        String viewModelNoteGet = null;
        SecondaryActionClickListener viewModelSecondClickAndroidViewModelBindingsDetailsIeoDetailsBindingsOnSecondClickViewViewAndroid = null;
        ActionClickListener viewModelFirstClickAndroidViewModelBindingsDetailsIeoDetailsBindingsOnFirstClickViewViewAndroid = null;
        ObservableField<String> viewModelStatus = null;
        String viewModelStatusGet = null;
        ObservableField<Boolean> viewModelCtaVisible = null;
        boolean viewModelCtaVisibleGet = false;
        ObservableBoolean viewModelHighlight = null;
        boolean viewModelHighlightGet = false;
        float viewModelHighlightGet01F = 0f;
        ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        float viewModelEnabledGet05F = 0f;
        ObservableField<String> viewModelAmount = null;
        String viewModelAmountGet = null;

        // Each block below recomputes only when its own slot bit, the view-model bit 0x10000 or
        // the invalidate bit 0x20000 is set. For example, after only priceText changes, dirtyFlags
        // is 0x1. Then just the 0x30001 block runs, and only valueText gets new text.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Listeners are rebound only for a new view model or invalidateAll; a change to an
            // observable leaves them in place.
            if ((dirtyFlags & 0x30000L) != 0) {
                // Without a view model both listener locals stay null, and the setOnClickListener
                // calls further down then remove any earlier handlers.
                if (viewModel != null) {
                    // read viewModel::onFirstClick
                    if (mActionClickListener == null) {
                        // Created once and reused; bind only swaps the view model that clicks are
                        // forwarded to.
                        mActionClickListener = new ActionClickListener();
                    }
                    // bind returns null only for a null view model. This branch already requires a
                    // non-null one, so here it returns the listener itself.
                    viewModelFirstClickAndroidViewModelBindingsDetailsIeoDetailsBindingsOnFirstClickViewViewAndroid = mActionClickListener.bind(viewModel);
                    // read viewModel::onSecondClick
                    if (mSecondaryActionClickListener == null) {
                        mSecondaryActionClickListener = new SecondaryActionClickListener();
                    }
                    viewModelSecondClickAndroidViewModelBindingsDetailsIeoDetailsBindingsOnSecondClickViewViewAndroid = mSecondaryActionClickListener.bind(viewModel);
                }
            }
            if ((dirtyFlags & 0x30001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelTitle = viewModel.getPriceText();
                }
                // Registration runs even when the view model is null. Passing null detaches slot 0
                // from the observable it watched before, and a new observable replaces the old
                // one, so slot 0 follows the current priceText field.
                updateRegistration(0, viewModelTitle);

                // A missing field leaves the text null, and that null is still written to
                // valueText below.
                if (viewModelTitle != null) {
                    // read viewModel.priceText.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.swapButtonText
                    viewModelSubtitle = viewModel.getSwapButtonText();
                }
                updateRegistration(1, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.swapButtonText.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // When the field is missing or holds a null Integer, safeUnbox turns it into 0, so the
            // progress value falls back to 0.
            if ((dirtyFlags & 0x30004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.decimals
                    viewModelProgress = viewModel.getDecimals();
                }
                updateRegistration(2, viewModelProgress);

                // read viewModel.decimals.get()
                viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelPriceLabel = viewModel.getTitle();
                }
                updateRegistration(3, viewModelPriceLabel);

                if (viewModelPriceLabel != null) {
                    // read viewModel.title.get()
                    viewModelPriceLabelGet = viewModelPriceLabel.get();
                }
            }
            // A missing buyVisible field or a null Boolean unboxes to false, which hides both
            // views it drives.
            if ((dirtyFlags & 0x30010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buyVisible
                    viewModelLoading = viewModel.getBuyVisible();
                }
                updateRegistration(4, viewModelLoading);

                // read viewModel.buyVisible.get()
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.linkText
                    viewModelCtaLabel = viewModel.getLinkText();
                }
                updateRegistration(5, viewModelCtaLabel);

                if (viewModelCtaLabel != null) {
                    // read viewModel.linkText.get()
                    viewModelCtaLabelGet = viewModelCtaLabel.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.availableText
                    viewModelInfoText = viewModel.getAvailableText();
                }
                updateRegistration(6, viewModelInfoText);

                if (viewModelInfoText != null) {
                    // read viewModel.availableText.get()
                    viewModelInfoTextGet = viewModelInfoText.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.swapButtonEnabled
                    viewModelEnabled = viewModel.getSwapButtonEnabled();
                }
                updateRegistration(7, viewModelEnabled);

                // Example: swapButtonEnabled true gives alpha 1f. False, a missing field or no
                // view model gives 0.5f. The resulting alpha is later applied to secondaryButton.
                if (viewModelEnabled != null) {
                    // read viewModel.swapButtonEnabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                    if (viewModelEnabledGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read viewModel.swapButtonEnabled.get() ? 1f : 0.5f
                viewModelEnabledGet05F = viewModelEnabledGet ? 1f : 0.5f;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.swapVisible
                    viewModelVisible = viewModel.getSwapVisible();
                }
                updateRegistration(8, viewModelVisible);

                // read viewModel.swapVisible.get()
                viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.swapEnabled
                    viewModelCtaVisible = viewModel.getSwapEnabled();
                }
                updateRegistration(9, viewModelCtaVisible);

                // read viewModel.swapEnabled.get()
                viewModelCtaVisibleGet = ViewDataBinding.safeUnbox(viewModelCtaVisible != null ? viewModelCtaVisible.get() : null);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buyEnabled
                    viewModelSecondaryVisible = viewModel.getBuyEnabled();
                }
                updateRegistration(10, viewModelSecondaryVisible);

                // read viewModel.buyEnabled.get()
                viewModelSecondaryVisibleGet = ViewDataBinding.safeUnbox(viewModelSecondaryVisible != null ? viewModelSecondaryVisible.get() : null);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buyButtonText
                    viewModelAmount = viewModel.getBuyButtonText();
                }
                updateRegistration(11, viewModelAmount);

                if (viewModelAmount != null) {
                    // read viewModel.buyButtonText.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelNote = viewModel.getSubtitle();
                }
                updateRegistration(12, viewModelNote);

                if (viewModelNote != null) {
                    // read viewModel.subtitle.get()
                    viewModelNoteGet = viewModelNote.get();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionText
                    viewModelStatus = viewModel.getDescriptionText();
                }
                updateRegistration(13, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.descriptionText.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelHint = viewModel.getStartDate();
                }
                updateRegistration(14, viewModelHint);

                if (viewModelHint != null) {
                    // read viewModel.startDate.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            // buyButtonEnabled follows the same rule: true gives alpha 1f, and false or null gives 0.5f
            // on primaryButton.
            if ((dirtyFlags & 0x38000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buyButtonEnabled
                    viewModelHighlight = viewModel.getBuyButtonEnabled();
                }
                // Slot 15 follows the current buyButtonEnabled field, with the same null handling
                // as the other slots.
                updateRegistration(15, viewModelHighlight);

                if (viewModelHighlight != null) {
                    // read viewModel.buyButtonEnabled.get()
                    viewModelHighlightGet = viewModelHighlight.get();
                }
                if ((dirtyFlags & 0x38000L) != 0) {
                    if (viewModelHighlightGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.buyButtonEnabled.get() ? 1f : 0.5f
                viewModelHighlightGet01F = viewModelHighlightGet ? 1f : 0.5f;
            }
        }
        // This is the first of the view writes. Each write tests the same mask as the block that
        // computed its value, so unchanged views are left alone.
        if ((dirtyFlags & 0x30100L) != 0) {
            // swapVisible gates the whole container. It is false whenever the view model or its value
            // is null.
            ViewBindings.setVisible(this.container, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // View.setAlpha exists from API level 11, so older builds keep the button's default
            // alpha.
            if (getBuildSdkInt() >= 11) {
                this.primaryButton.setAlpha(viewModelHighlightGet01F);
            }
        }
        // Runs only for a new view model or invalidateAll. When there is no view model, the
        // listeners are null, which clears any previous handler on both buttons.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.primaryButton.setOnClickListener(viewModelFirstClickAndroidViewModelBindingsDetailsIeoDetailsBindingsOnFirstClickViewViewAndroid);
            this.secondaryButton.setOnClickListener(viewModelSecondClickAndroidViewModelBindingsDetailsIeoDetailsBindingsOnSecondClickViewViewAndroid);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // buyButtonText supplies the primary button's label.
            TextViewBindingAdapter.setText(this.primaryButton, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // title (the logo URL) is passed to loadImage for the logo, with no placeholder or error
            // drawable.
            ViewBindings.loadImage(this.logoImage, viewModelPriceLabelGet, (Drawable) null, (Drawable) null);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // buyVisible drives the visibility of both countdownView and valueText.
            ViewBindings.setVisible(this.countdownView, viewModelLoadingGet);
            ViewBindings.setVisible(this.valueText, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // descriptionText fills amountText.
            TextViewBindingAdapter.setText(this.amountText, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // subtitle fills titleText.
            TextViewBindingAdapter.setText(this.titleText, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // availableText fills subtitleText.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // priceText fills valueText, which is also shown or hidden by buyVisible.
            TextViewBindingAdapter.setText(this.valueText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // swapEnabled controls infoRow.
            ViewBindings.setVisible(this.infoRow, viewModelCtaVisibleGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // The progress value and progressBar visibility come from different observables,
            // decimals and buyEnabled.
            this.progressBar.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            ViewBindings.setVisible(this.progressBar, viewModelSecondaryVisibleGet);
            // buyEnabled shows or hides both progressBar and investedAmountText together.
            ViewBindings.setVisible(this.investedAmountText, viewModelSecondaryVisibleGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // startDate fills investedAmountText.
            TextViewBindingAdapter.setText(this.investedAmountText, viewModelHintGet);
        }
        // swapButtonEnabled's alpha, either 1f or 0.5f, is applied to secondaryButton under the
        // same API 11 check as primaryButton.
        if ((dirtyFlags & 0x30080L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.secondaryButton.setAlpha(viewModelEnabledGet05F);
            }
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // swapButtonText supplies the secondary button's label.
            TextViewBindingAdapter.setText(this.secondaryButton, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // linkText fills totalInvestedText.
            TextViewBindingAdapter.setText(this.totalInvestedText, viewModelCtaLabelGet);
        }
    }
    // Listener Stub Implementations

    public static class SecondaryActionClickListener implements View.OnClickListener {
        /**
         * View model that clicks on secondaryButton are forwarded to; it is replaced on each bind.
         */
        private IeoDetailsBindings value;
        /**
         * Returns null for a null view model, so the caller installs no listener. Otherwise it
         * returns this same instance, so one object serves every rebind.
         */
        public SecondaryActionClickListener bind(IeoDetailsBindings value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to onSecondClick; this listener is only ever
            // installed on secondaryButton.
            this.value.onSecondClick(arg0);
        }
    }
    /**
     * Same shape as SecondaryActionClickListener, but it is installed on primaryButton and
     * forwards to onFirstClick.
     */
    public static class ActionClickListener implements View.OnClickListener {
        private IeoDetailsBindings value;
        public ActionClickListener bind(IeoDetailsBindings value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstClick(arg0);
        }
    }
}
