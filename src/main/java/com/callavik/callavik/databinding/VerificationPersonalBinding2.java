/*
 * Binds a personal-data form to a PersonalDataViewModel in both directions. The form has forename,
 * surname, birthday, country, phone code, phone, street, zip code and city inputs, their
 * TextInputLayout error states, and a submit button. The view model and 26 of its observables each
 * hold a local field id from 0 to 26, and a change to any of them sets the matching bit in
 * mDirtyFlags; bit 2 stands for the view model itself and bit 27 means rebind everything.
 * executeBindings takes a snapshot of those bits, re-reads only the observables whose bits are set
 * and pushes their values into the views. The inverse listeners carry edited text and spinner
 * positions back into the view model's observables, and two small listener classes forward clicks
 * to it.
 */
package com.callavik.callavik.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AbsSpinnerBindingAdapter;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.verification.flow.PersonalDataViewModel;

public class VerificationPersonalBinding2 extends android.databinding.ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings is given null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a resource id to a bindings slot for views that mapBindings must find by id instead of
     * by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 18 is the one the constructor casts to buttonContainer; it is also the only view
        // whose tag the constructor leaves alone.
        sViewsWithIds.put(R.id.verification_personal_buttoncontainer, 18);
    }
    // views
    public final android.widget.Spinner countrySpinner;
    /**
     * Every view below is private to this binding except countrySpinner and buttonContainer, which
     * outside code can reach.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final android.support.design.widget.TextInputLayout forenameLayout;
    private final android.support.design.widget.TextInputLayout streetLayout;
    private final android.widget.EditText streetInput;
    private final android.support.design.widget.TextInputLayout zipcodeLayout;
    private final android.widget.EditText zipcodeInput;
    private final android.support.design.widget.TextInputLayout cityLayout;
    private final android.widget.EditText cityInput;
    private final android.widget.Spinner phonecodeSpinner;
    private final android.widget.Button actionButton;
    private final android.widget.EditText forenameInput;
    private final android.support.design.widget.TextInputLayout surnameLayout;
    private final android.widget.EditText surnameInput;
    private final android.support.design.widget.TextInputLayout birthdayLayout;
    private final android.widget.EditText birthdayInput;
    private final android.support.design.widget.TextInputLayout phoneLayout;
    private final android.widget.EditText phoneInput;
    /**
     * Held only as a reference; executeBindings never reads or writes it.
     */
    public final android.widget.FrameLayout buttonContainer;
    // variables
    private com.callavik.callavik.ui.verification.flow.PersonalDataViewModel viewModel;
    // listeners
    private com.callavik.callavik.databinding.VerificationPersonalBinding2.BirthdayClickListener birthdayClickListenerCache;
    /**
     * Same lifecycle as birthdayClickListenerCache, but for the submit button.
     */
    private com.callavik.callavik.databinding.VerificationPersonalBinding2.SubmitClickListener submitClickListenerCache;
    // the inverse listeners write the view state back into the view model
    private InverseBindingListener countryIdSelectionListener = new InverseBindingListener() {
        // Installed on countrySpinner as the inverse side of its selection binding, so a user's
        // pick reaches the view model's countryIdSelection.
        @Override
        public void onChange() {
            // The position is read before any null checks, and it is dropped unless both the view
            // model and its countryIdSelection observable exist.
            int tmp = countrySpinner.getSelectedItemPosition();
            PersonalDataViewModel viewModelTmp = viewModel;
            boolean viewModelJavaLangObjectNull = false;

            // True when a view model is bound; the nested body runs only in that case.
            viewModelJavaLangObjectNull = (viewModelTmp != null);
            if (viewModelJavaLangObjectNull) {
                ObservableInt viewModelCountryIdSelection = viewModelTmp.getCountryIdSelection();
                boolean viewModelCountryIdSelectionJavaLangObjectNull = false;

                viewModelCountryIdSelectionJavaLangObjectNull = (viewModelCountryIdSelection != null);
                if (viewModelCountryIdSelectionJavaLangObjectNull) {
                    // Setting the observable notifies its listeners, which sets bit 0x40 and
                    // schedules a rebind that reapplies this same position to the spinner.
                    viewModelCountryIdSelection.set(tmp);
                }
            }
        }
    };
    /**
     * Copies streetInput's text into the view model's street field each time the text changes.
     */
    private InverseBindingListener streetTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the EditText's current text into a String before the null checks
            // run.
            String tmp = TextViewBindingAdapter.getTextString(streetInput);
            PersonalDataViewModel viewModelTmp = viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelTmp != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelStreet = viewModelTmp.getStreet();
                boolean viewModelStreetJavaLangObjectNull = false;

                viewModelStreetJavaLangObjectNull = (viewModelStreet != null);
                if (viewModelStreetJavaLangObjectNull) {
                    // This write comes back through local field 11 as bit 0x800 and triggers a
                    // rebind of streetInput's text.
                    viewModelStreet.set(tmp);
                }
            }
        }
    };
    /**
     * Copies zipcodeInput's text into the view model's zipcode field; the write later sets bit
     * 0x4000000 through local field 26.
     */
    private InverseBindingListener zipcodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tmp = TextViewBindingAdapter.getTextString(zipcodeInput);
            PersonalDataViewModel viewModelTmp = viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelTmp != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelZipcode = viewModelTmp.getZipcode();
                boolean viewModelZipcodeJavaLangObjectNull = false;

                viewModelZipcodeJavaLangObjectNull = (viewModelZipcode != null);
                if (viewModelZipcodeJavaLangObjectNull) {
                    // Skipped silently if getZipcode returns null, so the typed text then stays
                    // only in the view.
                    viewModelZipcode.set(tmp);
                }
            }
        }
    };
    /**
     * Copies cityInput's text into the view model's city field; the write later sets bit 0x20
     * through local field 5.
     */
    private InverseBindingListener cityTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tmp = TextViewBindingAdapter.getTextString(cityInput);
            PersonalDataViewModel viewModelTmp = viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelTmp != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelCity = viewModelTmp.getCity();
                boolean viewModelCityJavaLangObjectNull = false;

                viewModelCityJavaLangObjectNull = (viewModelCity != null);
                if (viewModelCityJavaLangObjectNull) {
                    viewModelCity.set(tmp);
                }
            }
        }
    };
    /**
     * Installed on phonecodeSpinner; copies the selected position into phonecodeSelection, which
     * feeds back as bit 0x2 through local field 1.
     */
    private InverseBindingListener phonecodeSelectionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getSelectedItemPosition is read from the view even when no view model is bound; the
            // value is discarded in that case.
            int tmp = phonecodeSpinner.getSelectedItemPosition();
            PersonalDataViewModel viewModelTmp = viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelTmp != null);
            if (viewModelJavaLangObjectNull) {
                ObservableInt viewModelPhonecodeSelection = viewModelTmp.getPhonecodeSelection();
                boolean viewModelPhonecodeSelectionJavaLangObjectNull = false;

                viewModelPhonecodeSelectionJavaLangObjectNull = (viewModelPhonecodeSelection != null);
                if (viewModelPhonecodeSelectionJavaLangObjectNull) {
                    viewModelPhonecodeSelection.set(tmp);
                }
            }
        }
    };
    /**
     * Copies forenameInput's text into the view model's forename field; the write later sets bit
     * 0x20000 through local field 17.
     */
    private InverseBindingListener forenameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tmp = TextViewBindingAdapter.getTextString(forenameInput);
            PersonalDataViewModel viewModelTmp = viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelTmp != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelForename = viewModelTmp.getForename();
                boolean viewModelForenameJavaLangObjectNull = false;

                viewModelForenameJavaLangObjectNull = (viewModelForename != null);
                if (viewModelForenameJavaLangObjectNull) {
                    viewModelForename.set(tmp);
                }
            }
        }
    };
    /**
     * Copies surnameInput's text into the view model's surname field; the write later sets bit
     * 0x800000 through local field 23.
     */
    private InverseBindingListener surnameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tmp = TextViewBindingAdapter.getTextString(surnameInput);
            PersonalDataViewModel viewModelTmp = viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelTmp != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelSurname = viewModelTmp.getSurname();
                boolean viewModelSurnameJavaLangObjectNull = false;

                viewModelSurnameJavaLangObjectNull = (viewModelSurname != null);
                if (viewModelSurnameJavaLangObjectNull) {
                    viewModelSurname.set(tmp);
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into the view model's phone field; the write later sets bit 0x400
     * through local field 10.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tmp = TextViewBindingAdapter.getTextString(phoneInput);
            PersonalDataViewModel viewModelTmp = viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelTmp != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelPhone = viewModelTmp.getPhone();
                boolean viewModelPhoneJavaLangObjectNull = false;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone != null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(tmp);
                }
            }
        }
    };
    /**
     * Bits 0 to 26 match local field ids and bit 27 (0x8000000) forces a full pass; every read and
     * write is inside synchronized(this), so setting bits here never interleaves with the snapshot
     * in executeBindings. It starts as -1, with all bits set, until the constructor's
     * invalidateAll replaces it with bit 27 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 27 as the number of local fields to observe (ids 0 to 26) and asks mapBindings for 19
     * view slots (0 to 18) from the inflated root.
     */
    public VerificationPersonalBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 27);
        // Slot 0 holds the root layout and slots 1 to 17 hold the tagged children; slot 18 comes
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.countrySpinner = ((android.widget.Spinner) bindings[7]);
        // Each view's binding tag is cleared once the view has been taken from bindings, because
        // the tag was only needed for this lookup.
        this.countrySpinner.setTag(null);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.forenameLayout = ((android.support.design.widget.TextInputLayout) bindings[1]);
        this.forenameLayout.setTag(null);
        this.streetLayout = ((android.support.design.widget.TextInputLayout) bindings[10]);
        this.streetLayout.setTag(null);
        this.streetInput = ((android.widget.EditText) bindings[11]);
        this.streetInput.setTag(null);
        this.zipcodeLayout = ((android.support.design.widget.TextInputLayout) bindings[12]);
        this.zipcodeLayout.setTag(null);
        this.zipcodeInput = ((android.widget.EditText) bindings[13]);
        this.zipcodeInput.setTag(null);
        this.cityLayout = ((android.support.design.widget.TextInputLayout) bindings[14]);
        this.cityLayout.setTag(null);
        this.cityInput = ((android.widget.EditText) bindings[15]);
        this.cityInput.setTag(null);
        this.phonecodeSpinner = ((android.widget.Spinner) bindings[16]);
        this.phonecodeSpinner.setTag(null);
        this.actionButton = ((android.widget.Button) bindings[17]);
        this.actionButton.setTag(null);
        this.forenameInput = ((android.widget.EditText) bindings[2]);
        this.forenameInput.setTag(null);
        this.surnameLayout = ((android.support.design.widget.TextInputLayout) bindings[3]);
        this.surnameLayout.setTag(null);
        this.surnameInput = ((android.widget.EditText) bindings[4]);
        this.surnameInput.setTag(null);
        this.birthdayLayout = ((android.support.design.widget.TextInputLayout) bindings[5]);
        this.birthdayLayout.setTag(null);
        this.birthdayInput = ((android.widget.EditText) bindings[6]);
        this.birthdayInput.setTag(null);
        this.phoneLayout = ((android.support.design.widget.TextInputLayout) bindings[8]);
        this.phoneLayout.setTag(null);
        this.phoneInput = ((android.widget.EditText) bindings[9]);
        this.phoneInput.setTag(null);
        this.buttonContainer = ((android.widget.FrameLayout) bindings[18]);
        // Marks root as belonging to this binding object.
        setRootTag(root);
        // Sets bit 27 so the first executeBindings runs every block, including installing the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000000L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.verification.flow.PersonalDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The order matters: first the registration, then the field, then bit 0x4. Because every
     * per-field mask contains 0x4, a new view model makes the next pass re-read and re-register
     * all 26 observables; a null view model makes each of them fall back to its default.
     */
    public void setViewModel(com.callavik.callavik.ui.verification.flow.PersonalDataViewModel viewModel) {
        // Registers or swaps the observer held under local field 2, so a whole-object notification
        // from this view model later arrives as onChangeViewModel.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 27 here is the same variable id that setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBirthdayErrorEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelPhonecodeSelection((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModel((com.callavik.callavik.ui.verification.flow.PersonalDataViewModel) object, fieldId);
            case 3:
                return onChangeViewModelStreetError((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelStreetErrorEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelCity((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelCountryIdSelection((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelBirthdayError((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelCityErrorEnabled((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelSurnameErrorEnabled((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelStreet((ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelCityError((ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelForenameErrorEnabled((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelForenameError((ObservableField<java.lang.String>) object, fieldId);
            case 15:
                return onChangeViewModelInputsEnabled((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeViewModelPhoneErrorEnabled((ObservableBoolean) object, fieldId);
            case 17:
                return onChangeViewModelForename((ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeViewModelZipcodeErrorEnabled((ObservableBoolean) object, fieldId);
            case 19:
                return onChangeViewModelPhoneError((ObservableField<java.lang.String>) object, fieldId);
            case 20:
                return onChangeViewModelZipcodeError((ObservableField<java.lang.String>) object, fieldId);
            case 21:
                return onChangeViewModelCountryNames((android.databinding.ObservableList<java.lang.CharSequence>) object, fieldId);
            case 22:
                return onChangeViewModelPhonecodeNames((android.databinding.ObservableList<java.lang.CharSequence>) object, fieldId);
            case 23:
                return onChangeViewModelSurname((ObservableField<java.lang.String>) object, fieldId);
            case 24:
                return onChangeViewModelBirthday((ObservableField<java.lang.String>) object, fieldId);
            case 25:
                return onChangeViewModelSurnameError((ObservableField<java.lang.String>) object, fieldId);
            case 26:
                return onChangeViewModelZipcode((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Local field 0 is registered from getCountryEnabled; a whole-value change (fieldId 0) sets
     * bit 0x1, and the mask 0x8000005 then re-reads it and reapplies birthdayLayout's
     * error-enabled state. Any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelBirthdayErrorEnabled(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is picked up by the mask 0x8000006, which re-reads phonecodeSelection and reapplies
     * it to phonecodeSpinner.
     */
    private boolean onChangeViewModelPhonecodeSelection(ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is the same bit that setViewModel sets. Since every field mask includes it, a
     * whole-object notification re-reads every observable, but it leaves the inverse listeners
     * alone because those depend on bit 27 only.
     */
    private boolean onChangeViewModel(com.callavik.callavik.ui.verification.flow.PersonalDataViewModel observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 feeds the mask 0x800000c, which re-reads getStreetError and sets it as
     * streetLayout's error text.
     */
    private boolean onChangeViewModelStreetError(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 comes from the observable returned by getStreetEnabled and drives streetLayout's
     * error-enabled flag through the mask 0x8000014.
     */
    private boolean onChangeViewModelStreetErrorEnabled(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads city and pushes it into cityInput, which also happens when
     * cityTextListener writes the typed text back.
     */
    private boolean onChangeViewModelCity(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 re-reads countryIdSelection and reapplies it to countrySpinner through the mask
     * 0x8000044.
     */
    private boolean onChangeViewModelCountryIdSelection(ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 7 is registered from getCountryError; bit 0x80 refreshes birthdayLayout's error
     * text through the mask 0x8000084.
     */
    private boolean onChangeViewModelBirthdayError(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 comes from getCityEnabled and drives cityLayout's error-enabled flag through the
     * mask 0x8000104.
     */
    private boolean onChangeViewModelCityErrorEnabled(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 comes from getSurnameEnabled and drives surnameLayout's error-enabled flag through
     * the mask 0x8000204.
     */
    private boolean onChangeViewModelSurnameErrorEnabled(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 re-reads phone and sets phoneInput's text through the mask 0x8000404.
     */
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 re-reads street and sets streetInput's text through the mask 0x8000804.
     */
    private boolean onChangeViewModelStreet(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 re-reads getCityError and sets it on cityLayout through the mask 0x8001004.
     */
    private boolean onChangeViewModelCityError(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 comes from getForenameEnabled and drives forenameLayout's error-enabled flag
     * through the mask 0x8002004.
     */
    private boolean onChangeViewModelForenameErrorEnabled(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 re-reads getForenameError and sets it on forenameLayout through the mask
     * 0x8004004.
     */
    private boolean onChangeViewModelForenameError(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 15 is registered from isLoading; bit 0x8000 re-runs the block that sets the
     * enabled state of nine views.
     */
    private boolean onChangeViewModelInputsEnabled(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10000 comes from getPhoneEnabled and drives phoneLayout's error-enabled flag through
     * the mask 0x8010004.
     */
    private boolean onChangeViewModelPhoneErrorEnabled(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20000 re-reads forename and sets forenameInput's text through the mask 0x8020004.
     */
    private boolean onChangeViewModelForename(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40000 comes from getZipcodeEnabled and drives zipcodeLayout's error-enabled flag
     * through the mask 0x8040004.
     */
    private boolean onChangeViewModelZipcodeErrorEnabled(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80000 re-reads getPhoneError and sets it on phoneLayout through the mask 0x8080004.
     */
    private boolean onChangeViewModelPhoneError(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100000 re-reads getZipcodeError and sets it on zipcodeLayout through the mask
     * 0x8100004.
     */
    private boolean onChangeViewModelZipcodeError(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Changes reported for the country name list arrive as local field 21; bit 0x200000 makes the
     * next pass hand the list to countrySpinner again.
     */
    private boolean onChangeViewModelCountryNames(android.databinding.ObservableList<java.lang.CharSequence> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400000 does the same for the phone code list and phonecodeSpinner through the mask
     * 0x8400004.
     */
    private boolean onChangeViewModelPhonecodeNames(android.databinding.ObservableList<java.lang.CharSequence> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800000 re-reads surname and sets surnameInput's text through the mask 0x8800004.
     */
    private boolean onChangeViewModelSurname(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 24 is registered from getBirthdayText; bit 0x1000000 refreshes birthdayInput's
     * text through the mask 0x9000004.
     */
    private boolean onChangeViewModelBirthday(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000000 re-reads getSurnameError and sets it on surnameLayout through the mask
     * 0xa000004.
     */
    private boolean onChangeViewModelSurnameError(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000000 is the highest per-field bit; it re-reads zipcode and sets zipcodeInput's text
     * through the mask 0xc000004.
     */
    private boolean onChangeViewModelZipcode(ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset are done under the lock, so a bit set by a change that
        // arrives during this pass survives for a later rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile.
        PersonalDataViewModel viewModel = this.viewModel;
        // These defaults (false, 0, null) are what the views receive when the view model or an
        // individual observable is null.
        boolean birthdayErrorEnabled = false;
        int phonecodeSelection = 0;
        java.lang.String streetError = null;
        boolean streetErrorEnabled = false;
        java.lang.String city = null;
        int countryIdSelection = 0;
        java.lang.String birthdayError = null;
        boolean cityErrorEnabled = false;
        boolean surnameErrorEnabled = false;
        com.callavik.callavik.databinding.VerificationPersonalBinding2.BirthdayClickListener birthdayClickListener = null;
        com.callavik.callavik.databinding.VerificationPersonalBinding2.SubmitClickListener submitClickListener = null;
        java.lang.String phone = null;
        java.lang.String street = null;
        java.lang.String cityError = null;
        boolean forenameErrorEnabled = false;
        java.lang.String forenameError = null;
        boolean inputsEnabled = false;
        boolean phoneErrorEnabled = false;
        java.lang.String forename = null;
        boolean zipcodeErrorEnabled = false;
        java.lang.String phoneError = null;
        java.lang.String zipcodeError = null;
        android.databinding.ObservableList<java.lang.CharSequence> countryNames = null;
        android.databinding.ObservableList<java.lang.CharSequence> phonecodeNames = null;
        java.lang.String surname = null;
        java.lang.String birthday = null;
        java.lang.String surnameError = null;
        java.lang.String zipcode = null;

        // The mask 0xfffffff covers bits 0 to 27; with no bits set, every read below is skipped
        // and every write mask below fails too.
        if ((dirtyFlags & 0xfffffffL) != 0) {

            // The mask 0x8000005 is bit 27, bit 2 and bit 0: the value is re-read on a full pass,
            // on a new view model, or on a change to local field 0. For example, flags 0x1 pass,
            // and flags 0x8 (street error only) don't.
            if (((dirtyFlags & 0x8000005L) != 0)) {
                ObservableBoolean viewModelBirthdayErrorEnabled = (viewModel != null) ? viewModel.getCountryEnabled() : null;
                // Re-points local field 0's listener at the current observable; if the view model
                // is null the observable is null and the listener held for that id is dropped.
                updateRegistration(0, viewModelBirthdayErrorEnabled);
                // A null observable yields false, and safeUnbox turns the Boolean back into a
                // primitive.
                birthdayErrorEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelBirthdayErrorEnabled != null ? viewModelBirthdayErrorEnabled.get() : false));
            }
            if (((dirtyFlags & 0x8000006L) != 0)) {
                ObservableInt viewModelPhonecodeSelection = (viewModel != null) ? viewModel.getPhonecodeSelection() : null;
                updateRegistration(1, viewModelPhonecodeSelection);
                // Left at 0 if the observable is missing, so phonecodeSpinner is then set to
                // position 0.
                if (viewModelPhonecodeSelection != null) {
                    phonecodeSelection = viewModelPhonecodeSelection.get();
                }
            }
            if (((dirtyFlags & 0x800000cL) != 0)) {
                ObservableField<java.lang.String> viewModelStreetError = (viewModel != null) ? viewModel.getStreetError() : null;
                updateRegistration(3, viewModelStreetError);
                if (viewModelStreetError != null) {
                    streetError = viewModelStreetError.get();
                }
            }
            if (((dirtyFlags & 0x8000014L) != 0)) {
                ObservableBoolean viewModelStreetErrorEnabled = (viewModel != null) ? viewModel.getStreetEnabled() : null;
                updateRegistration(4, viewModelStreetErrorEnabled);
                streetErrorEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelStreetErrorEnabled != null ? viewModelStreetErrorEnabled.get() : false));
            }
            if (((dirtyFlags & 0x8000024L) != 0)) {
                ObservableField<java.lang.String> viewModelCity = (viewModel != null) ? viewModel.getCity() : null;
                updateRegistration(5, viewModelCity);
                if (viewModelCity != null) {
                    city = viewModelCity.get();
                }
            }
            if (((dirtyFlags & 0x8000044L) != 0)) {
                ObservableInt viewModelCountryIdSelection = (viewModel != null) ? viewModel.getCountryIdSelection() : null;
                updateRegistration(6, viewModelCountryIdSelection);
                if (viewModelCountryIdSelection != null) {
                    countryIdSelection = viewModelCountryIdSelection.get();
                }
            }
            if (((dirtyFlags & 0x8000084L) != 0)) {
                // birthdayError takes its value from getCountryError and ends up on
                // birthdayLayout.
                ObservableField<java.lang.String> viewModelBirthdayError = (viewModel != null) ? viewModel.getCountryError() : null;
                updateRegistration(7, viewModelBirthdayError);
                if (viewModelBirthdayError != null) {
                    birthdayError = viewModelBirthdayError.get();
                }
            }
            if (((dirtyFlags & 0x8000104L) != 0)) {
                ObservableBoolean viewModelCityErrorEnabled = (viewModel != null) ? viewModel.getCityEnabled() : null;
                updateRegistration(8, viewModelCityErrorEnabled);
                cityErrorEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelCityErrorEnabled != null ? viewModelCityErrorEnabled.get() : false));
            }
            if (((dirtyFlags & 0x8000204L) != 0)) {
                ObservableBoolean viewModelSurnameErrorEnabled = (viewModel != null) ? viewModel.getSurnameEnabled() : null;
                updateRegistration(9, viewModelSurnameErrorEnabled);
                surnameErrorEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelSurnameErrorEnabled != null ? viewModelSurnameErrorEnabled.get() : false));
            }
            // The mask 0x8000004 has no per-field bit, so listeners are rebuilt only on a full
            // pass or a new view model. With a null view model both locals stay null, and the
            // setOnClickListener calls below then clear the click handlers.
            if (((dirtyFlags & 0x8000004L) != 0) && viewModel != null) {
                // The same cached instance is re-pointed on each pass instead of creating a new
                // listener object.
                birthdayClickListener = ((birthdayClickListenerCache == null) ? (birthdayClickListenerCache = new com.callavik.callavik.databinding.VerificationPersonalBinding2.BirthdayClickListener()) : birthdayClickListenerCache).setValue(viewModel);
                submitClickListener = ((submitClickListenerCache == null) ? (submitClickListenerCache = new com.callavik.callavik.databinding.VerificationPersonalBinding2.SubmitClickListener()) : submitClickListenerCache).setValue(viewModel);
            }
            if (((dirtyFlags & 0x8000404L) != 0)) {
                ObservableField<java.lang.String> viewModelPhone = (viewModel != null) ? viewModel.getPhone() : null;
                updateRegistration(10, viewModelPhone);
                if (viewModelPhone != null) {
                    phone = viewModelPhone.get();
                }
            }
            if (((dirtyFlags & 0x8000804L) != 0)) {
                ObservableField<java.lang.String> viewModelStreet = (viewModel != null) ? viewModel.getStreet() : null;
                updateRegistration(11, viewModelStreet);
                if (viewModelStreet != null) {
                    street = viewModelStreet.get();
                }
            }
            if (((dirtyFlags & 0x8001004L) != 0)) {
                ObservableField<java.lang.String> viewModelCityError = (viewModel != null) ? viewModel.getCityError() : null;
                updateRegistration(12, viewModelCityError);
                if (viewModelCityError != null) {
                    cityError = viewModelCityError.get();
                }
            }
            if (((dirtyFlags & 0x8002004L) != 0)) {
                ObservableBoolean viewModelForenameErrorEnabled = (viewModel != null) ? viewModel.getForenameEnabled() : null;
                updateRegistration(13, viewModelForenameErrorEnabled);
                forenameErrorEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelForenameErrorEnabled != null ? viewModelForenameErrorEnabled.get() : false));
            }
            if (((dirtyFlags & 0x8004004L) != 0)) {
                ObservableField<java.lang.String> viewModelForenameError = (viewModel != null) ? viewModel.getForenameError() : null;
                updateRegistration(14, viewModelForenameError);
                if (viewModelForenameError != null) {
                    forenameError = viewModelForenameError.get();
                }
            }
            if (((dirtyFlags & 0x8008004L) != 0)) {
                // The value is read from isLoading(), and it becomes the enabled state of every
                // input in the block at the bottom.
                ObservableBoolean viewModelInputsEnabled = (viewModel != null) ? viewModel.isLoading() : null;
                updateRegistration(15, viewModelInputsEnabled);
                inputsEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelInputsEnabled != null ? viewModelInputsEnabled.get() : false));
            }
            if (((dirtyFlags & 0x8010004L) != 0)) {
                ObservableBoolean viewModelPhoneErrorEnabled = (viewModel != null) ? viewModel.getPhoneEnabled() : null;
                updateRegistration(16, viewModelPhoneErrorEnabled);
                phoneErrorEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelPhoneErrorEnabled != null ? viewModelPhoneErrorEnabled.get() : false));
            }
            if (((dirtyFlags & 0x8020004L) != 0)) {
                ObservableField<java.lang.String> viewModelForename = (viewModel != null) ? viewModel.getForename() : null;
                updateRegistration(17, viewModelForename);
                if (viewModelForename != null) {
                    forename = viewModelForename.get();
                }
            }
            if (((dirtyFlags & 0x8040004L) != 0)) {
                ObservableBoolean viewModelZipcodeErrorEnabled = (viewModel != null) ? viewModel.getZipcodeEnabled() : null;
                updateRegistration(18, viewModelZipcodeErrorEnabled);
                zipcodeErrorEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelZipcodeErrorEnabled != null ? viewModelZipcodeErrorEnabled.get() : false));
            }
            if (((dirtyFlags & 0x8080004L) != 0)) {
                ObservableField<java.lang.String> viewModelPhoneError = (viewModel != null) ? viewModel.getPhoneError() : null;
                updateRegistration(19, viewModelPhoneError);
                if (viewModelPhoneError != null) {
                    phoneError = viewModelPhoneError.get();
                }
            }
            if (((dirtyFlags & 0x8100004L) != 0)) {
                ObservableField<java.lang.String> viewModelZipcodeError = (viewModel != null) ? viewModel.getZipcodeError() : null;
                updateRegistration(20, viewModelZipcodeError);
                if (viewModelZipcodeError != null) {
                    zipcodeError = viewModelZipcodeError.get();
                }
            }
            if (((dirtyFlags & 0x8200004L) != 0)) {
                // The list is kept whole rather than unwrapped, because setEntries needs the full
                // list; registering it under id 21 makes list changes set bit 0x200000.
                countryNames = (viewModel != null) ? viewModel.getCountryNames() : null;
                updateRegistration(21, countryNames);
            }
            if (((dirtyFlags & 0x8400004L) != 0)) {
                phonecodeNames = (viewModel != null) ? viewModel.getPhonecodeNames() : null;
                updateRegistration(22, phonecodeNames);
            }
            if (((dirtyFlags & 0x8800004L) != 0)) {
                ObservableField<java.lang.String> viewModelSurname = (viewModel != null) ? viewModel.getSurname() : null;
                updateRegistration(23, viewModelSurname);
                if (viewModelSurname != null) {
                    surname = viewModelSurname.get();
                }
            }
            if (((dirtyFlags & 0x9000004L) != 0)) {
                // The text comes from getBirthdayText; birthdayInput gets no text watcher, so this
                // binding only carries it from the view model to the view.
                ObservableField<java.lang.String> viewModelBirthday = (viewModel != null) ? viewModel.getBirthdayText() : null;
                updateRegistration(24, viewModelBirthday);
                if (viewModelBirthday != null) {
                    birthday = viewModelBirthday.get();
                }
            }
            if (((dirtyFlags & 0xa000004L) != 0)) {
                ObservableField<java.lang.String> viewModelSurnameError = (viewModel != null) ? viewModel.getSurnameError() : null;
                updateRegistration(25, viewModelSurnameError);
                if (viewModelSurnameError != null) {
                    surnameError = viewModelSurnameError.get();
                }
            }
            if (((dirtyFlags & 0xc000004L) != 0)) {
                ObservableField<java.lang.String> viewModelZipcode = (viewModel != null) ? viewModel.getZipcode() : null;
                updateRegistration(26, viewModelZipcode);
                if (viewModelZipcode != null) {
                    zipcode = viewModelZipcode.get();
                }
            }
        }
        // Nine views share one enabled flag; phonecodeSpinner is not among them and keeps its own
        // enabled state.
        if ((dirtyFlags & 0x8008004L) != 0) {
            this.countrySpinner.setEnabled(inputsEnabled);
            this.streetInput.setEnabled(inputsEnabled);
            this.zipcodeInput.setEnabled(inputsEnabled);
            this.cityInput.setEnabled(inputsEnabled);
            this.actionButton.setEnabled(inputsEnabled);
            this.forenameInput.setEnabled(inputsEnabled);
            this.surnameInput.setEnabled(inputsEnabled);
            this.birthdayInput.setEnabled(inputsEnabled);
            this.phoneInput.setEnabled(inputsEnabled);
        }
        // Entries are set before the selection below, so the position refers to the list just
        // installed.
        if ((dirtyFlags & 0x8200004L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.countrySpinner, countryNames);
        }
        // Runs when bit 0x40 is set even if the entries are unchanged, so a new selection moves
        // the existing spinner.
        if ((dirtyFlags & 0x8000044L) != 0) {
            AdapterViewBindingAdapter.setSelection(this.countrySpinner, countryIdSelection);
        }
        // Only bit 27 installs the inverse listeners, which happens on the first pass and after
        // invalidateAll. The listener objects are fixed fields, so nothing changes when the view
        // model is swapped; each listener reads the current viewModel field when it fires.
        if ((dirtyFlags & 0x8000000L) != 0) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.countrySpinner, (AdapterViewBindingAdapter.OnItemSelected) null, (AdapterViewBindingAdapter.OnNothingSelected) null, countryIdSelectionListener);
            TextViewBindingAdapter.setTextWatcher(this.streetInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, streetTextListener);
            TextViewBindingAdapter.setTextWatcher(this.zipcodeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, zipcodeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cityTextListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.phonecodeSpinner, (AdapterViewBindingAdapter.OnItemSelected) null, (AdapterViewBindingAdapter.OnNothingSelected) null, phonecodeSelectionListener);
            TextViewBindingAdapter.setTextWatcher(this.forenameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, forenameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.surnameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, surnameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneTextListener);
        }
        // Error text and error-enabled state use separate bits, so one can change without
        // re-applying the other.
        if ((dirtyFlags & 0x8004004L) != 0) {
            this.forenameLayout.setError(forenameError);
        }
        if ((dirtyFlags & 0x8002004L) != 0) {
            this.forenameLayout.setErrorEnabled(forenameErrorEnabled);
        }
        if ((dirtyFlags & 0x800000cL) != 0) {
            this.streetLayout.setError(streetError);
        }
        if ((dirtyFlags & 0x8000014L) != 0) {
            this.streetLayout.setErrorEnabled(streetErrorEnabled);
        }
        // Runs on bit 0x800, which is also set by streetTextListener's own write, so user edits
        // cycle back into this setText.
        if ((dirtyFlags & 0x8000804L) != 0) {
            TextViewBindingAdapter.setText(this.streetInput, street);
        }
        if ((dirtyFlags & 0x8100004L) != 0) {
            this.zipcodeLayout.setError(zipcodeError);
        }
        if ((dirtyFlags & 0x8040004L) != 0) {
            this.zipcodeLayout.setErrorEnabled(zipcodeErrorEnabled);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            TextViewBindingAdapter.setText(this.zipcodeInput, zipcode);
        }
        if ((dirtyFlags & 0x8001004L) != 0) {
            this.cityLayout.setError(cityError);
        }
        if ((dirtyFlags & 0x8000104L) != 0) {
            this.cityLayout.setErrorEnabled(cityErrorEnabled);
        }
        if ((dirtyFlags & 0x8000024L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, city);
        }
        // The phone code list, like the country list, is set before its selection so the position
        // indexes the new entries.
        if ((dirtyFlags & 0x8400004L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.phonecodeSpinner, phonecodeNames);
        }
        if ((dirtyFlags & 0x8000006L) != 0) {
            AdapterViewBindingAdapter.setSelection(this.phonecodeSpinner, phonecodeSelection);
        }
        // Assigns whatever the click-listener block produced: the cached listener objects, or null
        // when no view model is bound.
        if ((dirtyFlags & 0x8000004L) != 0) {
            this.actionButton.setOnClickListener(submitClickListener);
            this.birthdayInput.setOnClickListener(birthdayClickListener);
        }
        if ((dirtyFlags & 0x8020004L) != 0) {
            TextViewBindingAdapter.setText(this.forenameInput, forename);
        }
        if ((dirtyFlags & 0xa000004L) != 0) {
            this.surnameLayout.setError(surnameError);
        }
        if ((dirtyFlags & 0x8000204L) != 0) {
            this.surnameLayout.setErrorEnabled(surnameErrorEnabled);
        }
        if ((dirtyFlags & 0x8800004L) != 0) {
            TextViewBindingAdapter.setText(this.surnameInput, surname);
        }
        // birthdayLayout's error text and error-enabled flag are fed from getCountryError and
        // getCountryEnabled (bits 0x80 and 0x1).
        if ((dirtyFlags & 0x8000084L) != 0) {
            this.birthdayLayout.setError(birthdayError);
        }
        if ((dirtyFlags & 0x8000005L) != 0) {
            this.birthdayLayout.setErrorEnabled(birthdayErrorEnabled);
        }
        // Runs on bit 0x1000000 or a new view model; a null observable clears the birthday text.
        if ((dirtyFlags & 0x9000004L) != 0) {
            TextViewBindingAdapter.setText(this.birthdayInput, birthday);
        }
        if ((dirtyFlags & 0x8080004L) != 0) {
            this.phoneLayout.setError(phoneError);
        }
        if ((dirtyFlags & 0x8010004L) != 0) {
            this.phoneLayout.setErrorEnabled(phoneErrorEnabled);
        }
        // Last write of the pass; phoneInput follows the same text path as the other inputs, with
        // phoneTextListener carrying edits back.
        if ((dirtyFlags & 0x8000404L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
    }
    // listener callbacks
    public static class SubmitClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the view model that submit clicks are sent to; it is set on each pass with a
         * non-null view model.
         */
        private com.callavik.callavik.ui.verification.flow.PersonalDataViewModel value;
        /**
         * Returns null for a null value, so a caller can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public com.callavik.callavik.databinding.VerificationPersonalBinding2.SubmitClickListener setValue(com.callavik.callavik.ui.verification.flow.PersonalDataViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to onSubmitClicked; it relies on value having been
            // set, which the binding does only while a view model is bound.
            this.value.onSubmitClicked(arg0);
        }
    }
    /**
     * Mirror of SubmitClickListener for birthdayInput, forwarding clicks to onBirthdayClicked.
     */
    public static class BirthdayClickListener implements android.view.View.OnClickListener {
        private com.callavik.callavik.ui.verification.flow.PersonalDataViewModel value;
        /**
         * Same contract as the submit version: it stores the value and returns this, or null when
         * the value is null.
         */
        public com.callavik.callavik.databinding.VerificationPersonalBinding2.BirthdayClickListener setValue(com.callavik.callavik.ui.verification.flow.PersonalDataViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked birthdayInput view to onBirthdayClicked on the stored view
            // model.
            this.value.onBirthdayClicked(arg0);
        }
    }
}
