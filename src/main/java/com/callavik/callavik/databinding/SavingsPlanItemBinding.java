/*
 * Binds a nineteen-view savings plan item to a SavingsPlanSuccessContract whose getters return
 * ObservableFields, and makes three of its text views into buttons that call back into that
 * contract. Each of the seventeen fields is registered under a local id from 0 to 16. A change to
 * field n sets dirty bit n through onFieldChange, setCallbacks sets bit 17 and invalidateAll sets
 * bit 18. executeBindings takes and clears the bits under the lock, re-reads and re-registers only
 * the fields whose mask matches, and then writes their views, so a single field change touches one
 * or two views while a new contract or a full invalidation refreshes them all. Three click
 * listener objects are created on first use and pointed at the current contract on each full
 * refresh.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanSuccessContract;

public class SavingsPlanItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because this layout includes no other layouts and binds no views that are
     * looked up by id alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final android.widget.LinearLayout planContainer;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.LinearLayout detailsLayout;
    private final android.widget.TextView amountText;
    private final android.view.View divider;
    private final android.widget.TextView labelText;
    private final android.widget.TextView valueText;
    private final android.widget.TextView footerText;
    private final android.widget.TextView actionOneText;
    private final android.widget.TextView actionTwoText;
    private final android.widget.ImageView iconImage;
    private final android.widget.TextView descriptionText;
    private final android.widget.TextView statusText;
    private final android.widget.TextView percentText;
    private final android.widget.TextView actionThreeText;
    private final android.widget.LinearLayout bottomLayout;
    private final android.widget.TextView hintText;
    private final android.view.View bottomDivider;
    // variables
    private SavingsPlanSuccessContract viewModel;
    // listeners
    private SavingsPlanItemBinding.DetailsClickListener detailsListener;
    private SavingsPlanItemBinding.ConfirmClickListener confirmListener;
    private SavingsPlanItemBinding.CancelClickListener cancelListener;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public SavingsPlanItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the number of observable field slots the superclass keeps, one for each local id 0
        // to 16 used with updateRegistration in executeBindings.
        super(bindingComponent, root, 17);
        // The casts below must match the view type at each index, or construction throws
        // ClassCastException; the indexes do not follow field order, so subtitleText is index 10
        // and iconImage is index 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.planContainer = (android.widget.LinearLayout) bindings[0];
        this.planContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[10];
        this.subtitleText.setTag(null);
        this.detailsLayout = (android.widget.LinearLayout) bindings[11];
        this.detailsLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[12];
        this.amountText.setTag(null);
        this.divider = (android.view.View) bindings[13];
        this.divider.setTag(null);
        this.labelText = (android.widget.TextView) bindings[14];
        this.labelText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[15];
        this.valueText.setTag(null);
        this.footerText = (android.widget.TextView) bindings[16];
        this.footerText.setTag(null);
        this.actionOneText = (android.widget.TextView) bindings[17];
        this.actionOneText.setTag(null);
        this.actionTwoText = (android.widget.TextView) bindings[18];
        this.actionTwoText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.percentText = (android.widget.TextView) bindings[5];
        this.percentText.setTag(null);
        this.actionThreeText = (android.widget.TextView) bindings[6];
        this.actionThreeText.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[8];
        this.hintText.setTag(null);
        this.bottomDivider = (android.view.View) bindings[9];
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // Field listeners are registered only inside executeBindings, so no change in the contract
        // is observed until this first bind has run.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // 262144 is 0x40000, bit 18. Every mask in executeBindings contains it together with
            // bit 17 (0x20000, from setCallbacks), which is where the 0x60000 part of each mask
            // comes from.
            mDirtyFlags = 262144L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; other ids return false and leave the binding unchanged.
        if (27 == variableId) {
            setCallbacks((com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanSuccessContract) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setCallbacks(SavingsPlanSuccessContract Callbacks) {
        // Stored before bit 17 is set, so the rebind reads the new contract. Only the fields its
        // getters return are observed, not the contract object, so swapping in another object
        // needs this call.
        this.viewModel = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the id the field was registered under in executeBindings, and each
        // handler sets the dirty bit of the same number; for example, id 5 sets 0x20. Ids outside
        // 0 to 16 return false.
        switch (localFieldId) {
            case 0 :
                // Returning true makes the superclass schedule a rebind for the bit just set.
                return onChangeViewModelTitle((android.databinding.ObservableField) observable, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField) observable, fieldId);
            case 2 :
                return onChangeViewModelEnabled((android.databinding.ObservableField) observable, fieldId);
            case 3 :
                return onChangeViewModelVisible((android.databinding.ObservableField) observable, fieldId);
            case 4 :
                return onChangeViewModelExpanded((android.databinding.ObservableField) observable, fieldId);
            case 5 :
                return onChangeViewModelLabel((android.databinding.ObservableField) observable, fieldId);
            case 6 :
                return onChangeViewModelAmount((android.databinding.ObservableField) observable, fieldId);
            case 7 :
                return onChangeViewModelCurrency((android.databinding.ObservableField) observable, fieldId);
            case 8 :
                return onChangeViewModelRate((android.databinding.ObservableField) observable, fieldId);
            case 9 :
                return onChangeViewModelDate((android.databinding.ObservableField) observable, fieldId);
            case 10 :
                return onChangeViewModelActive((android.databinding.ObservableField) observable, fieldId);
            case 11 :
                return onChangeViewModelFee((android.databinding.ObservableField) observable, fieldId);
            case 12 :
                return onChangeViewModelNote((android.databinding.ObservableField) observable, fieldId);
            case 13 :
                return onChangeViewModelTerm((android.databinding.ObservableField) observable, fieldId);
            case 14 :
                return onChangeViewModelDetail((android.databinding.ObservableField) observable, fieldId);
            case 15 :
                return onChangeViewModelIcon((android.databinding.ObservableField) observable, fieldId);
            case 16 :
                return onChangeViewModelHint((android.databinding.ObservableField) observable, fieldId);
        }
        return false;
    }
    /**
     * Handles local id 0, the field from getMessage; its bit 0x1 refreshes subtitleText.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change. Any other id is
        // not counted as a change, and the same rule holds in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 1, the field from getSubtitle; bit 0x2 refreshes hintText.
     */
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 2, the field from isPrimaryEnabled; bit 0x4 refreshes the visibility of
     * detailsLayout and divider.
     */
    private boolean onChangeViewModelEnabled(android.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 3, the field from isLoading; bit 0x8 refreshes the visibility of bottomLayout and
     * bottomDivider.
     */
    private boolean onChangeViewModelVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 4, the field from isVisible; bit 0x10 refreshes only the visibility of
     * actionTwoText.
     */
    private boolean onChangeViewModelExpanded(android.databinding.ObservableField<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 5, the field from getFrequencyText; bit 0x20 re-parses its HTML into
     * descriptionText.
     */
    private boolean onChangeViewModelLabel(android.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 6, the field from getSecondaryButtonText; bit 0x40 refreshes labelText.
     */
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 7, the field from getErrorText; bit 0x80 refreshes the text of actionTwoText.
     */
    private boolean onChangeViewModelCurrency(android.databinding.ObservableField<java.lang.String> ViewModelCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 8, the field from getWalletText; bit 0x100 refreshes percentText.
     */
    private boolean onChangeViewModelRate(android.databinding.ObservableField<java.lang.String> ViewModelRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 9, the field from getHintText; bit 0x200 refreshes the text of actionOneText.
     */
    private boolean onChangeViewModelDate(android.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 10, the field from isChecked; bit 0x400 refreshes the visibility of
     * actionOneText.
     */
    private boolean onChangeViewModelActive(android.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 11, the field from getFiatText; bit 0x800 refreshes statusText.
     */
    private boolean onChangeViewModelFee(android.databinding.ObservableField<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 12, the field from getAmountText; bit 0x1000 reloads iconImage.
     */
    private boolean onChangeViewModelNote(android.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 13, the field from getDateText; bit 0x2000 refreshes footerText.
     */
    private boolean onChangeViewModelTerm(android.databinding.ObservableField<java.lang.String> ViewModelTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 14, the field from getPrimaryButtonText; bit 0x4000 refreshes valueText.
     */
    private boolean onChangeViewModelDetail(android.databinding.ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 15, the field from getCoinText; bit 0x8000 refreshes amountText.
     */
    private boolean onChangeViewModelIcon(android.databinding.ObservableField<java.lang.String> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 16, the field from getTitle; bit 0x10000 refreshes titleText.
     */
    private boolean onChangeViewModelHint(android.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a field change that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null contract every read below yields these defaults: texts null, visibility
        // flags false and no click listeners.
        java.lang.String viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle_b = null;
        java.lang.String viewModelSubtitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle_b = null;
        boolean viewModelEnabled_b = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
        boolean viewModelVisible_b = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelActive = null;
        boolean viewModelActive_b = false;
        android.text.Spanned viewModelDetail = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetail_a = null;
        java.lang.String viewModelAmount = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelIcon = null;
        android.databinding.ObservableField<java.lang.String> viewModelIcon_b = null;
        com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanSuccessContract viewModel = this.viewModel;
        java.lang.String viewModelCurrency = null;
        android.databinding.ObservableField<java.lang.String> viewModelCurrency_c = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        boolean viewModelChecked_b = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        java.lang.String viewModelLabel = null;
        android.databinding.ObservableField<java.lang.String> viewModelLabel_d = null;
        java.lang.String viewModelNote = null;
        android.databinding.ObservableField<java.lang.String> viewModelNote_e = null;
        java.lang.String viewModelHint = null;
        android.databinding.ObservableField<java.lang.String> viewModelHint_f = null;
        java.lang.String viewModelRate = null;
        android.databinding.ObservableField<java.lang.String> viewModelRate_g = null;
        java.lang.String viewModelTerm = null;
        android.databinding.ObservableField<java.lang.String> viewModelTerm_b = null;
        java.lang.String viewModelPrimaryButtonText = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrimaryButtonText_b = null;
        java.lang.String viewModelTitleText = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleText_b = null;
        SavingsPlanItemBinding.DetailsClickListener viewModelDetailsListener = null;
        SavingsPlanItemBinding.ConfirmClickListener viewModelConfirmListener = null;
        SavingsPlanItemBinding.CancelClickListener viewModelCancelListener = null;

        // Mask 0x60001 means bit 0 (this field changed), bit 17 (new contract) or bit 18 (full
        // refresh). Example: if only the getSubtitle field changes, dirtyFlags is 0x2, this test
        // gives 0 and the block is skipped, while the 0x60002 block below runs.
        if ((dirtyFlags & 0x60001L) != 0) {

                // read ViewModel.message
                viewModelTitle_b = (viewModel != null) ? viewModel.getMessage() : null;
                // Moves the id-0 listener onto the field just read and drops the one on the
                // previous contract's field; with a null contract it passes null, which stops
                // observing that slot.
                updateRegistration(0, viewModelTitle_b);
                // read ViewModel.message.get()
                viewModelTitle = (viewModelTitle_b != null) ? viewModelTitle_b.get() : null;
        }
        if ((dirtyFlags & 0x60002L) != 0) {

                // read ViewModel.subtitle
                viewModelSubtitle_b = (viewModel != null) ? viewModel.getSubtitle() : null;
                updateRegistration(1, viewModelSubtitle_b);
                // read ViewModel.subtitle.get()
                viewModelSubtitle = (viewModelSubtitle_b != null) ? viewModelSubtitle_b.get() : null;
        }
        if ((dirtyFlags & 0x60004L) != 0) {

                // read ViewModel.primaryEnabled
                viewModelEnabled = (viewModel != null) ? viewModel.isPrimaryEnabled() : null;
                updateRegistration(2, viewModelEnabled);
                // read ViewModel.primaryEnabled.get()
                viewModelEnabled_b = ViewDataBinding.safeUnbox(((viewModelEnabled != null) ? viewModelEnabled.get() : null));
        }
        if ((dirtyFlags & 0x60008L) != 0) {

                // read ViewModel.loading
                viewModelVisible = (viewModel != null) ? viewModel.isLoading() : null;
                updateRegistration(3, viewModelVisible);
                // read ViewModel.loading.get()
                viewModelVisible_b = ViewDataBinding.safeUnbox(((viewModelVisible != null) ? viewModelVisible.get() : null));
        }
        if ((dirtyFlags & 0x60010L) != 0) {

                // read ViewModel.visible
                viewModelActive = (viewModel != null) ? viewModel.isVisible() : null;
                updateRegistration(4, viewModelActive);
                // read ViewModel.visible.get()
                viewModelActive_b = ViewDataBinding.safeUnbox(((viewModelActive != null) ? viewModelActive.get() : null));
        }
        if ((dirtyFlags & 0x60020L) != 0) {

                // read ViewModel.frequencyText
                viewModelDetail_a = (viewModel != null) ? viewModel.getFrequencyText() : null;
                updateRegistration(5, viewModelDetail_a);
                // read ViewModel.frequencyText.get()
                java.lang.String viewModelDetail_a_b = (viewModelDetail_a != null) ? viewModelDetail_a.get() : null;

                // read Html.fromHtml(ViewModel.frequencyText.get())
                viewModelDetail = (viewModelDetail_a_b != null) ? android.text.Html.fromHtml(viewModelDetail_a_b) : null;
        }
        if ((dirtyFlags & 0x60040L) != 0) {

                // read ViewModel.secondaryButtonText
                viewModelLabel_d = (viewModel != null) ? viewModel.getSecondaryButtonText() : null;
                updateRegistration(6, viewModelLabel_d);
                // read ViewModel.secondaryButtonText.get()
                viewModelLabel = (viewModelLabel_d != null) ? viewModelLabel_d.get() : null;
        }
        if ((dirtyFlags & 0x60080L) != 0) {

                // read ViewModel.errorText
                viewModelNote_e = (viewModel != null) ? viewModel.getErrorText() : null;
                updateRegistration(7, viewModelNote_e);
                // read ViewModel.errorText.get()
                viewModelNote = (viewModelNote_e != null) ? viewModelNote_e.get() : null;
        }
        if ((dirtyFlags & 0x60100L) != 0) {

                // read ViewModel.walletText
                viewModelHint_f = (viewModel != null) ? viewModel.getWalletText() : null;
                updateRegistration(8, viewModelHint_f);
                // read ViewModel.walletText.get()
                viewModelHint = (viewModelHint_f != null) ? viewModelHint_f.get() : null;
        }
        // The locals named viewModelCurrency hold the getHintText field and its string, which
        // later goes onto actionOneText.
        if ((dirtyFlags & 0x60200L) != 0) {

                // read ViewModel.hintText
                viewModelCurrency_c = (viewModel != null) ? viewModel.getHintText() : null;
                updateRegistration(9, viewModelCurrency_c);
                // read ViewModel.hintText.get()
                viewModelCurrency = (viewModelCurrency_c != null) ? viewModelCurrency_c.get() : null;
        }
        // Listeners are repointed only on bit 17 or 18, because no observable field affects them.
        // With a null contract the three locals stay null, and the three views lose their click
        // listeners further down.
        if (((dirtyFlags & 0x60000L) != 0)) {
                // click listeners bound to the current view model
                if ((viewModel) != null) {
                    if (detailsListener == null) {
                        detailsListener = new DetailsClickListener();
                    }
                    // For a non-null contract setViewModel returns the same object, so the three
                    // listeners are reused across refreshes and only their target changes.
                    viewModelDetailsListener = detailsListener.setViewModel(viewModel);
                    if (confirmListener == null) {
                        confirmListener = new ConfirmClickListener();
                    }
                    viewModelConfirmListener = confirmListener.setViewModel(viewModel);
                    if (cancelListener == null) {
                        cancelListener = new CancelClickListener();
                    }
                    viewModelCancelListener = cancelListener.setViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x60400L) != 0) {

                // read ViewModel.checked
                viewModelChecked = (viewModel != null) ? viewModel.isChecked() : null;
                updateRegistration(10, viewModelChecked);
                // read ViewModel.checked.get()
                viewModelChecked_b = ViewDataBinding.safeUnbox(((viewModelChecked != null) ? viewModelChecked.get() : null));
        }
        // viewModelDate holds the getFiatText field, and viewModelAmount holds its string, which
        // is shown in statusText.
        if ((dirtyFlags & 0x60800L) != 0) {

                // read ViewModel.fiatText
                viewModelDate = (viewModel != null) ? viewModel.getFiatText() : null;
                updateRegistration(11, viewModelDate);
                // read ViewModel.fiatText.get()
                viewModelAmount = (viewModelDate != null) ? viewModelDate.get() : null;
        }
        // viewModelIcon holds the getAmountText string, which is loaded into iconImage below.
        if ((dirtyFlags & 0x61000L) != 0) {

                // read ViewModel.amountText
                viewModelIcon_b = (viewModel != null) ? viewModel.getAmountText() : null;
                updateRegistration(12, viewModelIcon_b);
                // read ViewModel.amountText.get()
                viewModelIcon = (viewModelIcon_b != null) ? viewModelIcon_b.get() : null;
        }
        if ((dirtyFlags & 0x62000L) != 0) {

                // read ViewModel.dateText
                viewModelTerm_b = (viewModel != null) ? viewModel.getDateText() : null;
                updateRegistration(13, viewModelTerm_b);
                // read ViewModel.dateText.get()
                viewModelTerm = (viewModelTerm_b != null) ? viewModelTerm_b.get() : null;
        }
        if ((dirtyFlags & 0x64000L) != 0) {

                // read ViewModel.primaryButtonText
                viewModelPrimaryButtonText_b = (viewModel != null) ? viewModel.getPrimaryButtonText() : null;
                updateRegistration(14, viewModelPrimaryButtonText_b);
                // read ViewModel.primaryButtonText.get()
                viewModelPrimaryButtonText = (viewModelPrimaryButtonText_b != null) ? viewModelPrimaryButtonText_b.get() : null;
        }
        if ((dirtyFlags & 0x68000L) != 0) {

                // read ViewModel.coinText
                viewModelRate_g = (viewModel != null) ? viewModel.getCoinText() : null;
                updateRegistration(15, viewModelRate_g);
                // read ViewModel.coinText.get()
                viewModelRate = (viewModelRate_g != null) ? viewModelRate_g.get() : null;
        }
        if ((dirtyFlags & 0x70000L) != 0) {

                // read ViewModel.title
                viewModelTitleText_b = (viewModel != null) ? viewModel.getTitle() : null;
                updateRegistration(16, viewModelTitleText_b);
                // read ViewModel.title.get()
                viewModelTitleText = (viewModelTitleText_b != null) ? viewModelTitleText_b.get() : null;
        }
        // Views are written only after all reads. Each write repeats the mask of the read that
        // filled its local, so no view receives a value that was not read in this pass.
        if ((dirtyFlags & 0x60200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionOneText, viewModelCurrency);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // actionOneText gets its text from getHintText (bit 0x200) and its visibility from
            // isChecked (bit 0x400), so either bit updates part of it.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.actionOneText, viewModelChecked_b);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // actionTwoText gets its visibility from isVisible (0x10) and its text from
            // getErrorText (0x80) further down.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.actionTwoText, viewModelActive_b);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // The getAmountText string is passed to ViewBindings.loadImage together with two null
            // drawables.
            com.callavik.callavik.commons.ViewBindings.loadImage(this.iconImage, viewModelIcon, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDetail);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, viewModelHint);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelAmount);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // isLoading drives both the bottom layout and its divider, so they always get the same
            // flag.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.bottomLayout, viewModelVisible_b);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.bottomDivider, viewModelVisible_b);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionTwoText, viewModelNote);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelTerm);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x60000L) != 0) {

            // Clicks map as follows: actionOneText calls onCloseClick, actionTwoText calls
            // onDoneClick and actionThreeText calls onSavingsClick on the contract.
            this.actionOneText.setOnClickListener(viewModelDetailsListener);
            this.actionTwoText.setOnClickListener(viewModelCancelListener);
            this.actionThreeText.setOnClickListener(viewModelConfirmListener);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabel);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelPrimaryButtonText);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // isPrimaryEnabled drives both detailsLayout and divider with the same flag.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.detailsLayout, viewModelEnabled_b);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.divider, viewModelEnabled_b);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelRate);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // The getMessage field goes to subtitleText; titleText shows the getTitle field
            // instead.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class DetailsClickListener implements android.view.View.OnClickListener{
        private SavingsPlanSuccessContract value;
        /**
         * Returns null for a null contract, so no listener is attached; otherwise it returns this
         * same object.
         */
        public DetailsClickListener setViewModel(SavingsPlanSuccessContract value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set only through setViewModel, which executeBindings calls with a non-null
            // contract before attaching this listener.
            this.value.onCloseClick(arg0); 
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private SavingsPlanSuccessContract value;
        public ConfirmClickListener setViewModel(SavingsPlanSuccessContract value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSavingsClick; attached to actionThreeText.
            this.value.onSavingsClick(arg0); 
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private SavingsPlanSuccessContract value;
        public CancelClickListener setViewModel(SavingsPlanSuccessContract value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onDoneClick; attached to actionTwoText.
            this.value.onDoneClick(arg0); 
        }
    }
}
