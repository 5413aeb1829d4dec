/*
 * Binds a VerificationSetupViewModel to a form with two spinners, three radio buttons and a
 * continue button, in both directions. The model and eleven of its observables are registered as
 * local fields 0 to 11. Field n sets bit 1<<n in dirtyFlags, and 0x1000 means a full refresh.
 * executeBindings rereads only the values whose bits are set and pushes them into the views. In
 * the other direction, the five InverseBindingListener fields copy spinner positions and radio
 * checked states back into the model's observables, and continue-button clicks reach onNextClicked
 * through PersonalClickListener.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.verification.flow.VerificationSetupViewModel;

public class VerificationPersonalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final FrameLayout buttonContainer;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final Spinner firstSpinner;
    @NonNull
    private final Spinner secondSpinner;
    @NonNull
    private final RadioButton firstRadio;
    @NonNull
    private final RadioButton secondRadio;
    @NonNull
    private final RadioButton thirdRadio;
    @NonNull
    private final Button continueButton;
    // variables
    @Nullable
    private VerificationSetupViewModel viewModel;
    // values
    private long dirtyFlags = -1L;
    /**
     * This listener is created on the first bind with a model and then reused; withViewModel only
     * swaps the model it forwards to.
     */
    @Nullable
    private VerificationPersonalBinding.PersonalClickListener viewModelListener;
    /**
     * Copies the first spinner's selected position into selectedCountryIndex. It does nothing
     * while no model is set or the model returns a null observable. Because it reads the viewModel
     * field on each call, it keeps working after the model changes. The set() call notifies field
     * 0, which sets 0x1 and schedules a rebind of the country position.
     */
    @Nullable
    private InverseBindingListener firstSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int change = firstSpinner.getSelectedItemPosition();
            VerificationSetupViewModel viewModelGetSelectedCountryIndexJavaLangObjectNull = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelGetSelectedCountryIndexJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableInt viewModelSelectedCountryIndex = viewModel.getSelectedCountryIndex();
                boolean viewModelSelectedCountryIndexJavaLangObjectNull = (viewModelSelectedCountryIndex) != (null);
                if (viewModelSelectedCountryIndexJavaLangObjectNull) {
                    viewModelSelectedCountryIndex.set(change);

                }
            }
        }
    };
    /**
     * Copies the second spinner's selected position into selectedLanguageIndex, skipping the write
     * when the model or its observable is null. The set() call notifies field 10 and schedules a
     * rebind under bit 0x400.
     */
    @Nullable
    private InverseBindingListener secondSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int change = secondSpinner.getSelectedItemPosition();
            VerificationSetupViewModel viewModelGetSelectedLanguageIndexJavaLangObjectNull = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelGetSelectedLanguageIndexJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableInt viewModelSelectedLanguageIndex = viewModel.getSelectedLanguageIndex();
                boolean viewModelSelectedLanguageIndexJavaLangObjectNull = (viewModelSelectedLanguageIndex) != (null);
                if (viewModelSelectedLanguageIndexJavaLangObjectNull) {
                    viewModelSelectedLanguageIndex.set(change);

                }
            }
        }
    };
    /**
     * Copies the first radio's checked state into passportSelected, with the same null checks as
     * the spinner listeners. The write comes back as bit 0x10 and rechecks the same radio.
     */
    @Nullable
    private InverseBindingListener firstRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean change = firstRadio.isChecked();
            VerificationSetupViewModel viewModelGetPassportSelectedJavaLangObjectNull = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelGetPassportSelectedJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewModelPassportSelected = viewModel.getPassportSelected();
                boolean viewModelPassportSelectedJavaLangObjectNull = (viewModelPassportSelected) != (null);
                if (viewModelPassportSelectedJavaLangObjectNull) {
                    viewModelPassportSelected.set(change);


                }
            }
        }
    };
    /**
     * Copies the second radio's checked state into idCardSelected. The write comes back through
     * field 11 as bit 0x800.
     */
    @Nullable
    private InverseBindingListener secondRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean change = secondRadio.isChecked();
            VerificationSetupViewModel viewModelGetIdCardSelectedJavaLangObjectNull = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelGetIdCardSelectedJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewModelIdCardSelected = viewModel.getIdCardSelected();
                boolean viewModelIdCardSelectedJavaLangObjectNull = (viewModelIdCardSelected) != (null);
                if (viewModelIdCardSelectedJavaLangObjectNull) {
                    viewModelIdCardSelected.set(change);

                }
            }
        }
    };
    /**
     * Copies the third radio's checked state into showEmpty, which is also the observable that
     * executeBindings reads to check this radio (bit 0x20).
     */
    @Nullable
    private InverseBindingListener thirdRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean change = thirdRadio.isChecked();
            VerificationSetupViewModel viewModelGetShowEmptyJavaLangObjectNull = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelGetShowEmptyJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewModelShowEmpty = viewModel.getShowEmpty();
                boolean viewModelShowEmptyJavaLangObjectNull = (viewModelShowEmpty) != (null);
                if (viewModelShowEmptyJavaLangObjectNull) {
                    viewModelShowEmpty.set(change);

                }
            }
        }
    };

    static {
        // Only the button container gets an id-based slot (7); slots 0 to 6 are found through
        // binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verification_personal_buttoncontainer, 7);
    }

    public VerificationPersonalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of observable local fields, matching ids 0 to 11 in onFieldChange.
        super(bindingComponent, root, 12);
        // The eight slots hold the root, the two spinners, the three radios, the continue button
        // and the container.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstSpinner = (Spinner) bindings[1];
        this.firstSpinner.setTag(null);
        this.secondSpinner = (Spinner) bindings[2];
        this.secondSpinner.setTag(null);
        this.firstRadio = (RadioButton) bindings[3];
        this.firstRadio.setTag(null);
        this.secondRadio = (RadioButton) bindings[4];
        this.secondRadio.setTag(null);
        this.thirdRadio = (RadioButton) bindings[5];
        this.thirdRadio.setTag(null);
        this.continueButton = (Button) bindings[6];
        this.continueButton.setTag(null);
        // No setTag(null) call is made here, because this view is located through sViewsWithIds
        // rather than a binding tag.
        this.buttonContainer = (FrameLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No field change ever sets 0x1000, and every mask in executeBindings includes it. So
            // this one bit reruns every view update and the one-time listener setup.
            dirtyFlags = 0x1000L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 27 is the only id accepted; any other id returns false.
        if (27 == variableId) {
            setViewModel((VerificationSetupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VerificationSetupViewModel viewModel) {
        // Local field 1 watches the model itself. Its bit 0x2 is in every value mask of
        // executeBindings except the listener mask 0x1000, so a new model refreshes all views.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The observable carried by each id is fixed by the updateRegistration calls in
        // executeBindings. For example, field 6 is buttonEnabled, and its handler sets 0x40. An id
        // outside 0 to 11 returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFirstSpinnerData((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModel((VerificationSetupViewModel) object, fieldId);
            case 2:
                return onChangeFirstRadioData((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeSecondRadioData((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeThirdRadioData((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeFourthRadioData((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeFifthRadioData((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeFirstTextData((android.databinding.ObservableList<CharSequence>) object, fieldId);
            case 8:
                return onChangeSecondTextData((android.databinding.ObservableList<CharSequence>) object, fieldId);
            case 9:
                return onChangeSixthRadioData((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeSecondSpinnerData((ObservableInt) object, fieldId);
            case 11:
                return onChangeSeventhRadioData((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 is registered as selectedCountryIndex. Its bit 0x1 reruns the first spinner's
     * position under mask 0x1003. Only field id 0 dirties the binding; other ids return false.
     */
    private boolean onChangeFirstSpinnerData(@Nullable ObservableInt localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 is the model, registered in setViewModel. Its bit 0x2 matches every value block in
     * executeBindings.
     */
    private boolean onChangeViewModel(@Nullable VerificationSetupViewModel localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 is registered as idCardAvailable; its bit 0x4 reruns the second radio's visibility
     * under mask 0x1006.
     */
    private boolean onChangeFirstRadioData(@Nullable ObservableBoolean localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3 is registered as passportAvailable; its bit 0x8 reruns the first radio's visibility
     * under mask 0x100a.
     */
    private boolean onChangeSecondRadioData(@Nullable ObservableBoolean localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4 is registered as passportSelected; its bit 0x10 reruns the first radio's checked
     * state under mask 0x1012.
     */
    private boolean onChangeThirdRadioData(@Nullable ObservableBoolean localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5 is registered as showEmpty; its bit 0x20 reruns the third radio's checked state
     * under mask 0x1022.
     */
    private boolean onChangeFourthRadioData(@Nullable ObservableBoolean localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6 is registered as buttonEnabled; its bit 0x40 reapplies the enabled state of all six
     * inputs under mask 0x1042.
     */
    private boolean onChangeFifthRadioData(@Nullable ObservableBoolean localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 is registered as languageNames; its bit 0x80 resets the second spinner's entries
     * under mask 0x1082.
     */
    private boolean onChangeFirstTextData(@Nullable android.databinding.ObservableList<CharSequence> localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8 is registered as countryNames; its bit 0x100 resets the first spinner's entries
     * under mask 0x1102.
     */
    private boolean onChangeSecondTextData(@Nullable android.databinding.ObservableList<CharSequence> localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 9 is registered as showLoading; its bit 0x200 reruns the third radio's visibility
     * under mask 0x1202.
     */
    private boolean onChangeSixthRadioData(@Nullable ObservableBoolean localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10 is registered as selectedLanguageIndex; its bit 0x400 reruns the second spinner's
     * position under mask 0x1402.
     */
    private boolean onChangeSecondSpinnerData(@Nullable ObservableInt localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 11 is registered as idCardSelected; its bit 0x800 reruns the second radio's checked
     * state under mask 0x1802.
     */
    private boolean onChangeSeventhRadioData(@Nullable ObservableBoolean localFieldData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so a change made while views are being
        // updated sets a new bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null. Positions become 0,
        // booleans false and lists null, so a missing model unchecks all radios, passes false to
        // every setVisible and setEnabled, and clears both spinners' entries.
        int viewModelSelectedCountryIndexGet = 0;
        boolean viewModelIdCardAvailableGet = false;
        boolean viewModelPassportAvailableGet = false;
        boolean viewModelPassportSelectedGet = false;
        boolean viewModelShowEmptyGet = false;
        boolean viewModelButtonEnabledGet = false;
        android.databinding.ObservableList<CharSequence> viewModelLanguageNames = null;
        android.databinding.ObservableList<CharSequence> viewModelCountryNames = null;
        ObservableInt viewModelSelectedCountryIndex = null;
        ObservableBoolean viewModelIdCardAvailable = null;
        ObservableBoolean viewModelPassportAvailable = null;
        ObservableBoolean viewModelPassportSelected = null;
        ObservableBoolean viewModelShowEmpty = null;
        ObservableBoolean viewModelButtonEnabled = null;
        android.databinding.ObservableInt viewModelSelectedLanguageIndex = null;
        int viewModelSelectedLanguageIndexGet = 0;
        boolean viewModelShowLoadingGet = false;
        android.databinding.ObservableBoolean viewModelIdCardSelected = null;
        boolean viewModelIdCardSelectedGet = false;
        VerificationPersonalBinding.PersonalClickListener viewModelJavaLangObjectNullViewModelListenerViewModelListener = null;
        android.databinding.ObservableBoolean viewModelShowLoading = null;
        boolean viewModelShowLoadingGetBooleanTrue = false;

        VerificationSetupViewModel viewModel = this.viewModel;
        // 0x1fff covers every bit; the individual masks below decide which values are reread.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // For example, a change to selectedCountryIndex sets only 0x1, so of all the blocks
            // only mask 0x1003 matches. A new model (0x2) or a full refresh (0x1000) matches every
            // block.
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCountryIndex
                        viewModelSelectedCountryIndex = viewModel.getSelectedCountryIndex();
                    }
                    // Registering on each pass moves the subscription to whatever observable the
                    // current model returns, and drops it when there is none.
                    updateRegistration(0, viewModelSelectedCountryIndex);


                if (viewModelSelectedCountryIndex != null) {
                    // read viewModel.selectedCountryIndex.get()
                    viewModelSelectedCountryIndexGet = viewModelSelectedCountryIndex.get();
                }
            }
            if ((dirtyFlags & 0x1006L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardAvailable
                        viewModelIdCardAvailable = viewModel.getIdCardAvailable();
                    }
                    updateRegistration(2, viewModelIdCardAvailable);


                if (viewModelIdCardAvailable != null) {
                    // read viewModel.idCardAvailable.get()
                    viewModelIdCardAvailableGet = viewModelIdCardAvailable.get();
                }
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.idCardAvailable.get())
                viewModelIdCardAvailableGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIdCardAvailableGet);
            }
            if ((dirtyFlags & 0x100aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passportAvailable
                        viewModelPassportAvailable = viewModel.getPassportAvailable();
                    }
                    updateRegistration(3, viewModelPassportAvailable);


                if (viewModelPassportAvailable != null) {
                    // read viewModel.passportAvailable.get()
                    viewModelPassportAvailableGet = viewModelPassportAvailable.get();
                }
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.passportAvailable.get())
                viewModelPassportAvailableGet = android.databinding.ViewDataBinding.safeUnbox(viewModelPassportAvailableGet);
            }
            if ((dirtyFlags & 0x1012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passportSelected
                        viewModelPassportSelected = viewModel.getPassportSelected();
                    }
                    updateRegistration(4, viewModelPassportSelected);


                if (viewModelPassportSelected != null) {
                    // read viewModel.passportSelected.get()
                    viewModelPassportSelectedGet = viewModelPassportSelected.get();
                }
            }
            if ((dirtyFlags & 0x1022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    updateRegistration(5, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
            }
            if ((dirtyFlags & 0x1042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateRegistration(6, viewModelButtonEnabled);


                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.get()
                    viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                }
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnabled.get())
                viewModelButtonEnabledGet = android.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGet);
            }
            if ((dirtyFlags & 0x1082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.languageNames
                        viewModelLanguageNames = viewModel.getLanguageNames();
                    }
                    updateRegistration(7, viewModelLanguageNames);


            }
            if ((dirtyFlags & 0x1102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryNames
                        viewModelCountryNames = viewModel.getCountryNames();
                    }
                    updateRegistration(8, viewModelCountryNames);


            }
            // The click listener depends only on the model, so it is retargeted only on a model
            // change or a full refresh.
            if ((dirtyFlags & 0x1002L) != 0) {

                // read viewModel != null
                if ((viewModel) != (null)) {


                    if (viewModelListener == null) {
                        viewModelListener = new VerificationPersonalBinding.PersonalClickListener();
                    }
                    viewModelJavaLangObjectNullViewModelListenerViewModelListener = viewModelListener.withViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateRegistration(9, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.get()
                    viewModelShowLoadingGet = viewModelShowLoading.get();
                }
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.get())
                viewModelShowLoadingGetBooleanTrue = android.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGet);
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedLanguageIndex
                        viewModelSelectedLanguageIndex = viewModel.getSelectedLanguageIndex();
                    }
                    updateRegistration(10, viewModelSelectedLanguageIndex);


                if (viewModelSelectedLanguageIndex != null) {
                    // read viewModel.selectedLanguageIndex.get()
                    viewModelSelectedLanguageIndexGet = viewModelSelectedLanguageIndex.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardSelected
                        viewModelIdCardSelected = viewModel.getIdCardSelected();
                    }
                    updateRegistration(11, viewModelIdCardSelected);


                if (viewModelIdCardSelected != null) {
                    // read viewModel.idCardSelected.get()
                    viewModelIdCardSelectedGet = viewModelIdCardSelected.get();
                }
            }
        }
        // buttonEnabled controls the enabled state of every input, not only the continue button.
        if ((dirtyFlags & 0x1042L) != 0) {
            this.firstSpinner.setEnabled(viewModelButtonEnabledGet);
            this.secondSpinner.setEnabled(viewModelButtonEnabledGet);
            this.firstRadio.setEnabled(viewModelButtonEnabledGet);
            this.secondRadio.setEnabled(viewModelButtonEnabledGet);
            this.thirdRadio.setEnabled(viewModelButtonEnabledGet);
            this.continueButton.setEnabled(viewModelButtonEnabledGet);
        }
        // Entries are set before the selected position, so the selection is made against the
        // current list.
        if ((dirtyFlags & 0x1102L) != 0) {
            android.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.firstSpinner, viewModelCountryNames);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.firstSpinner, viewModelSelectedCountryIndexGet);
        }
        // This runs only when 0x1000 is set, at construction or after invalidateAll. The inverse
        // listeners attached here stay in place across model changes, because they read the
        // viewModel field each time they fire.
        if ((dirtyFlags & 0x1000L) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.firstSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, firstSpinnerListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.secondSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, secondSpinnerListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstRadio, (CompoundButton.OnCheckedChangeListener) null, firstRadioListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondRadio, (CompoundButton.OnCheckedChangeListener) null, secondRadioListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thirdRadio, (CompoundButton.OnCheckedChangeListener) null, thirdRadioListener);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            android.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.secondSpinner, viewModelLanguageNames);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.secondSpinner, viewModelSelectedLanguageIndexGet);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelPassportSelectedGet);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
            ViewBindings.setVisible(this.firstRadio, viewModelPassportAvailableGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelIdCardSelectedGet);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            ViewBindings.setVisible(this.secondRadio, viewModelIdCardAvailableGet);
        }
        // On the third radio, the checked state follows showEmpty while visibility follows
        // showLoading (bit 0x200).
        if ((dirtyFlags & 0x1022L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdRadio, viewModelShowEmptyGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            ViewBindings.setVisible(this.thirdRadio, viewModelShowLoadingGetBooleanTrue);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // The listener is null when no model is set, which removes any earlier click handler.
            this.continueButton.setOnClickListener(viewModelJavaLangObjectNullViewModelListenerViewModelListener);
        }

    }
    // Listener Stub Implementations
    public static class PersonalClickListener implements android.view.View.OnClickListener {
        private VerificationSetupViewModel value;

        /**
         * Points the shared instance at the given model and returns it, or returns null for a null
         * model so that no handler gets installed.
         */
        public VerificationPersonalBinding.PersonalClickListener withViewModel(VerificationSetupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onNextClicked on the model from the latest withViewModel
            // call.
            this.value.onNextClicked(arg0);
        }
    }
}
