/*
 * Binds a registration form layout to three view models and keeps the views and the view models'
 * observable fields in sync in both directions. Setters and observable callbacks set bits in a
 * shared dirty mask under a lock and ask for a rebind. executeBindings later takes and clears that
 * mask, reads only the view model values whose bits are set, and pushes them into the views.
 * Inverse listeners carry user edits back into the view model's fields. Two included slider
 * bindings are handed their own items and are rebound after this binding's own views.
 */
package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.custom.ConfigurableScrollView;
import com.callavik.callavik.ui.onboarding.PrivacyPolicyViewModel2;
import com.callavik.callavik.ui.onboarding.RegisterViewModel;
import com.callavik.callavik.ui.onboarding.TermsViewModel;

/**
 * Holds the views found in the inflated layout, the current view models, and one dirty bit per
 * observed slot. Bit 0x20000 means "rebind everything", and every mask tested in executeBindings
 * includes it.
 */
public class RegisterFormBinding extends ViewDataBinding {
    /**
     * Describes the two included slider layouts: which container index holds each one and which
     * binding index it fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two view ids that have no binding expression to their indexes in the mapped-views
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Included slider inside topTermsFrame, taken from binding index 14. Its item is the
     * TermsViewModel.
     */
    @Nullable
    public final OnboardingSwitchBinding disclaimerSlider;
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final FrameLayout bottomTermsFrame;
    @NonNull
    public final ConfigurableScrollView inputContainer;
    @NonNull
    public final FrameLayout buttonContainer;
    /**
     * Included slider inside bottomTermsFrame, taken from binding index 15. Its item is the
     * PrivacyPolicyViewModel2.
     */
    @Nullable
    public final OnboardingSwitchBinding termsSlider;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final FrameLayout topTermsFrame;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextInputLayout emailLayout;
    @NonNull
    private final SwitchCompat termsSwitch;
    @NonNull
    private final TextInputEditText emailInput;
    @NonNull
    private final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputEditText signupPwEt;
    @NonNull
    private final TextInputLayout confirmLayout;
    @NonNull
    private final TextInputEditText confirmInput;
    @NonNull
    public final TextInputEditText referralInput;
    /**
     * Created on first need in executeBindings and then reused, so a new view model only swaps its
     * target instead of allocating a new listener.
     */
    private ClickHandler clickHandler;
    @NonNull
    private final TextInputLayout referralLayout;
    /**
     * Inverse listeners push view edits back into the view model. They are installed on the views
     * only during a full rebind (bit 0x20000).
     */
    private android.databinding.InverseBindingListener spinnerListener;
    private android.databinding.InverseBindingListener termsListener;
    private android.databinding.InverseBindingListener emailListener;
    private android.databinding.InverseBindingListener passwordListener;
    private android.databinding.InverseBindingListener confirmListener;
    private android.databinding.InverseBindingListener referralListener;
    /**
     * One bit per observable slot, from 0x1 for slot 0 up to 0x10000 for slot 16, plus 0x20000 for
     * a full rebind. It is read and written only inside synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Observed in slot 0, so replacing or invalidating it sets bit 0x1, and every
     * view-model-derived binding reruns.
     */
    @Nullable
    private RegisterViewModel viewModel;
    @Nullable
    private TermsViewModel termsViewModel;
    @Nullable
    private PrivacyPolicyViewModel2 profileViewModel;

    /**
     * The listeners are created before the view fields are assigned. This works because they read
     * those fields only when onChange runs.
     */
    public RegisterFormBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 17 is the number of observable slots, 0 through 16, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 17);
        
        // Copies the spinner's selected position into viewModel.selectedCountryIndex. If the view
        // model or that field is null, the selection is dropped.
        this.spinnerListener = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // The view value is read before the view model is checked, so it is always the
                // position at the moment the listener fires.
                int selectedPosition = countrySpinner.getSelectedItemPosition();
                RegisterViewModel currentViewModel = viewModel;
                final boolean viewModelPresent = currentViewModel != null;
                ObservableInt selectedCountryIndex = null;
                if (viewModelPresent) {
                    selectedCountryIndex = currentViewModel.getSelectedCountryIndex();
                }
                if (viewModelPresent) {
                    if (selectedCountryIndex != null) {
                        selectedCountryIndex.set(selectedPosition);
                    }
                }
            }
        };

        // Copies the switch's checked state into viewModel.newsletter. If the view model or that
        // field is missing, nothing is written.
        this.termsListener = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                final boolean termsCheckedVal = termsSwitch.isChecked();
                RegisterViewModel currentViewModel = viewModel;
                final boolean viewModelPresent = currentViewModel != null;
                ObservableBoolean termsCheckedField = null;
                if (viewModelPresent) {
                    termsCheckedField = currentViewModel.getNewsletter();
                }
                if (viewModelPresent) {
                    if (termsCheckedField != null) {
                        termsCheckedField.set(termsCheckedVal);
                    }
                }
            }
        };

        // Copies emailInput's text into viewModel.firstName. This is the same field that
        // executeBindings reads back into emailInput under bit 0x80.
        this.emailListener = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                final String emailInputTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
                RegisterViewModel currentViewModel = viewModel;
                final boolean viewModelPresent = currentViewModel != null;
                android.databinding.ObservableField<String> firstNameField = null;
                if (viewModelPresent) {
                    firstNameField = currentViewModel.getFirstName();
                }
                if (viewModelPresent) {
                    if (firstNameField != null) {
                        firstNameField.set(emailInputTextString);
                    }
                }
            }
        };

        // Copies signupPwEt's text into viewModel.lastName, which executeBindings reads back into
        // signupPwEt under bit 0x400.
        this.passwordListener = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                final String passwordInputTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(signupPwEt);
                RegisterViewModel currentViewModel = viewModel;
                final boolean viewModelPresent = currentViewModel != null;
                android.databinding.ObservableField<String> lastNameField = null;
                if (viewModelPresent) {
                    lastNameField = currentViewModel.getLastName();
                }
                if (viewModelPresent) {
                    if (lastNameField != null) {
                        lastNameField.set(passwordInputTextString);
                    }
                }
            }
        };

        // Copies confirmInput's text into viewModel.email, which executeBindings reads back into
        // confirmInput under bit 0x10000.
        this.confirmListener = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                final String confirmInputTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
                RegisterViewModel currentViewModel = viewModel;
                final boolean viewModelPresent = currentViewModel != null;
                android.databinding.ObservableField<String> emailField = null;
                if (viewModelPresent) {
                    emailField = currentViewModel.getEmail();
                }
                if (viewModelPresent) {
                    if (emailField != null) {
                        emailField.set(confirmInputTextString);
                    }
                }
            }
        };

        // Copies referralInput's text into viewModel.password2, which executeBindings reads back
        // into referralInput under bit 0x1000.
        this.referralListener = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                final String referralInputTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(referralInput);
                RegisterViewModel currentViewModel = viewModel;
                final boolean viewModelPresent = currentViewModel != null;
                android.databinding.ObservableField<String> password2Field = null;
                if (viewModelPresent) {
                    password2Field = currentViewModel.getPassword2();
                }
                if (viewModelPresent) {
                    if (password2Field != null) {
                        password2Field.set(referralInputTextString);
                    }
                }
            }
        };

        // This all-ones value is replaced by 0x20000 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1;
        // Finds the layout's 18 views: tagged views by their binding index, the two id-only views
        // through sViewsWithIds, and the included layouts through sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.countrySpinner = (Spinner) bindings[9];
        // Each bound view's tag is cleared after lookup, because the library had used those tags
        // only to locate the view.
        this.countrySpinner.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailLayout = (TextInputLayout) bindings[1];
        this.emailLayout.setTag(null);
        this.termsSwitch = (SwitchCompat) bindings[12];
        this.termsSwitch.setTag(null);
        this.emailInput = (TextInputEditText) bindings[2];
        this.emailInput.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[3];
        this.passwordLayout.setTag(null);
        this.signupPwEt = (TextInputEditText) bindings[4];
        this.signupPwEt.setTag(null);
        this.confirmLayout = (TextInputLayout) bindings[5];
        this.confirmLayout.setTag(null);
        this.confirmInput = (TextInputEditText) bindings[6];
        this.confirmInput.setTag(null);
        this.referralLayout = (TextInputLayout) bindings[7];
        this.referralLayout.setTag(null);
        // Registering the included binding ties its change notifications and rebinds to this
        // binding.
        this.termsSlider = (OnboardingSwitchBinding) bindings[15];
        setContainedBinding(this.termsSlider);
        this.submitButton = (Button) bindings[13];
        this.submitButton.setTag(null);
        // This view and inputContainer are found by id and have no binding expressions, so no tag
        // is cleared for them.
        this.buttonContainer = (FrameLayout) bindings[17];
        this.inputContainer = (ConfigurableScrollView) bindings[16];
        this.bottomTermsFrame = (FrameLayout) bindings[11];
        this.bottomTermsFrame.setTag(null);
        this.referralInput = (TextInputEditText) bindings[8];
        this.referralInput.setTag(null);
        this.topTermsFrame = (FrameLayout) bindings[10];
        this.topTermsFrame.setTag(null);
        this.disclaimerSlider = (OnboardingSwitchBinding) bindings[14];
        setContainedBinding(this.disclaimerSlider);
        // Links the root view back to this binding.
        setRootTag(root);
        // This must come last: invalidateAll calls invalidateAll on both sliders, which would
        // throw if they were not yet assigned.
        invalidateAll();
    }

    static {
        // Eighteen view slots. Containers 10 and 11 each include the slider layout, filling
        // binding indexes 14 and 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(10, new String[]{"view_signup_terms_slider"}, new int[]{14}, new int[]{R.layout.view_signup_terms_slider});
        sIncludes.setIncludes(11, new String[]{"view_signup_terms_slider"}, new int[]{15}, new int[]{R.layout.view_signup_terms_slider});
        sViewsWithIds = new SparseIntArray();
        // Indexes 16 and 17 sit after the tagged views and the included bindings, so they do not
        // collide with them.
        sViewsWithIds.put(R.id.register_input_container, 16);
        sViewsWithIds.put(R.id.register_buttoncontainer, 17);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than OR-ed. Because 0x20000 passes every mask in
            // executeBindings, the next pass rewrites every view anyway.
            dirtyFlags = 0x20000L;
        }
        this.disclaimerSlider.invalidateAll();
        this.termsSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.disclaimerSlider.hasPendingBindings()) {
            return true;
        }
        if (this.termsSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else if (24 == variableId) {
            setTermsViewModel((TermsViewModel) variable);
        }
        else if (19 == variableId) {
            setProfileViewModel((PrivacyPolicyViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final RegisterViewModel viewModel) {
        // Moves observation of slot 0 to the new view model, which stops observing the previous
        // one. Passing null just unregisters the slot.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same variable id as setVariable, so observers of this binding see the change.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Same sequence as setViewModel, using slot 1 and bit 0x2. That bit only drives
     * disclaimerSlider.setItem.
     */
    public void setTermsViewModel(@Nullable final TermsViewModel termsViewModel) {
        updateRegistration(1, termsViewModel);
        this.termsViewModel = termsViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Same sequence, using slot 6 and bit 0x40. That bit only drives termsSlider.setItem.
     */
    public void setProfileViewModel(@Nullable final PrivacyPolicyViewModel2 profileViewModel) {
        updateRegistration(6, profileViewModel);
        this.profileViewModel = profileViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.disclaimerSlider.setLifecycleOwner(lifecycleOwner);
        this.termsSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
            case 1 :
                return onChangeTermsViewModel((TermsViewModel) object, fieldId);
            case 2 :
                return onChangeTermsSlider((OnboardingSwitchBinding) object, fieldId);
            case 3 :
                return onChangeEmailText((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeTermsAccepted((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangePasswordText((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeProfileViewModel((PrivacyPolicyViewModel2) object, fieldId);
            case 7 :
                return onChangeConfirmText((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeSpinnerPosition((ObservableInt) object, fieldId);
            case 9 :
                return onChangeCountryItems((ObservableList<CharSequence>) object, fieldId);
            case 10 :
                return onChangeFirstNameText((android.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeLastNameText((android.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeReferralText((android.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeErrorText((android.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeTermsChecked((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeSecondTermsSlider((OnboardingSwitchBinding) object, fieldId);
            case 16 :
                return onChangeDisclaimerText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the slot dirty. Any other field id returns
     * false, so no rebind is requested.
     */
    private boolean onChangeViewModel(final RegisterViewModel object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only in the 0x20002 mask, which resets disclaimerSlider's item.
     */
    private boolean onChangeTermsViewModel(final TermsViewModel object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsSlider(final OnboardingSwitchBinding object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered on viewModel.firstNameError, and its bit 0x8 updates emailLayout's
     * error text.
     */
    private boolean onChangeEmailText(final android.databinding.ObservableField<String> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered on viewModel.isLoading(), and its bit 0x10 updates the enabled state of
     * seven views.
     */
    private boolean onChangeTermsAccepted(final android.databinding.ObservableField<Boolean> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 watches viewModel.password2Error, and its bit 0x20 updates referralLayout's error.
     */
    private boolean onChangePasswordText(final android.databinding.ObservableField<String> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is the only bit that resets termsSlider's item.
     */
    private boolean onChangeProfileViewModel(final PrivacyPolicyViewModel2 object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 watches viewModel.firstName, and its bit 0x80 rewrites emailInput's text.
     */
    private boolean onChangeConfirmText(final android.databinding.ObservableField<String> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 watches viewModel.selectedCountryIndex, and its bit 0x100 reselects the spinner
     * position.
     */
    private boolean onChangeSpinnerPosition(final ObservableInt object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 watches the country name list itself, and its bit 0x200 replaces the spinner entries.
     */
    private boolean onChangeCountryItems(final ObservableList<CharSequence> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 watches viewModel.lastName, and its bit 0x400 rewrites signupPwEt.
     */
    private boolean onChangeFirstNameText(final android.databinding.ObservableField<String> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 watches viewModel.lastNameError, and its bit 0x800 updates passwordLayout's error.
     */
    private boolean onChangeLastNameText(final android.databinding.ObservableField<String> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 watches viewModel.password2, and its bit 0x1000 rewrites referralInput.
     */
    private boolean onChangeReferralText(final android.databinding.ObservableField<String> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 watches viewModel.emailError, and its bit 0x2000 updates confirmLayout's error.
     */
    private boolean onChangeErrorText(final android.databinding.ObservableField<String> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 watches viewModel.newsletter, and its bit 0x4000 sets termsSwitch's checked state.
     */
    private boolean onChangeTermsChecked(final ObservableBoolean object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTermsSlider(final OnboardingSwitchBinding object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 watches viewModel.email, and its bit 0x10000 rewrites confirmInput.
     */
    private boolean onChangeDisclaimerText(final android.databinding.ObservableField<String> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Any change that arrives while views are
        // being updated then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view models are copied to locals once, so the whole pass uses one consistent set
        // even if a setter runs concurrently.
        RegisterViewModel viewModel = this.viewModel;
        TermsViewModel termsViewModel = this.termsViewModel;
        PrivacyPolicyViewModel2 profileViewModel = this.profileViewModel;
        // These defaults are what the views receive when the view model or a field is null: null
        // text or error, false, and index 0.
        java.lang.String viewModelLastNameErrorGet = null;
        java.lang.String viewModelLastNameGet = null;
        java.lang.String viewModelPassword2ErrorGet = null;
        java.lang.String viewModelEmailErrorGet = null;
        java.lang.String viewModelFirstNameErrorGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelFirstNameGet = null;
        ObservableList<CharSequence> viewModelCountryNames = null;
        ClickHandler viewModelOnRegisterClickListener = null;
        java.lang.String viewModelPassword2Get = null;
        boolean viewModelNewsletterGet = false;
        boolean viewModelIsLoadingGet = false;
        int viewModelSelectedCountryIndexGet = 0;

        // 0x37fb9 combines every bit that needs a value read from viewModel, so the read section
        // is skipped when only 0x2 or 0x40 changed.
        if ((dirtyFlags & 0x37fb9L) != 0) {

                // The click handler depends only on which view model is set, so it is refreshed on
                // bit 0x1 or a full rebind. With no view model, the local stays null.
                if ((dirtyFlags & 0x20001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onRegisterClick
                            viewModelOnRegisterClickListener = ((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).setValue(viewModel);
                        }
                }
                if ((dirtyFlags & 0x20009L) != 0) {
                        android.databinding.ObservableField<String> viewModelFirstNameError = null;

                        if (viewModel != null) {
                            // read viewModel.firstNameError
                            viewModelFirstNameError = viewModel.getFirstNameError();
                        }
                        // Every updateRegistration call in this section points the slot at the
                        // field currently returned by the view model. With a null view model, the
                        // slot is unregistered, so a stale field no longer triggers rebinds.
                        updateRegistration(3, viewModelFirstNameError);

                        if (viewModelFirstNameError != null) {
                            // read viewModel.firstNameError.get()
                            viewModelFirstNameErrorGet = viewModelFirstNameError.get();
                        }
                }
                // A missing view model or isLoading field leaves the boxed value null, and
                // safeUnbox turns null into false. The seven views are then disabled.
                if ((dirtyFlags & 0x20011L) != 0) {
                        android.databinding.ObservableField<Boolean> viewModelIsLoading = null;
                        java.lang.Boolean viewModelIsLoadingBoxed = null;

                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateRegistration(4, viewModelIsLoading);

                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading().get()
                            viewModelIsLoadingBoxed = viewModelIsLoading.get();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.isLoading().get())
                        viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoadingBoxed);
                }
                if ((dirtyFlags & 0x20021L) != 0) {
                        android.databinding.ObservableField<String> viewModelPassword2Error = null;

                        if (viewModel != null) {
                            // read viewModel.password2Error
                            viewModelPassword2Error = viewModel.getPassword2Error();
                        }
                        updateRegistration(5, viewModelPassword2Error);

                        if (viewModelPassword2Error != null) {
                            // read viewModel.password2Error.get()
                            viewModelPassword2ErrorGet = viewModelPassword2Error.get();
                        }
                }
                if ((dirtyFlags & 0x20081L) != 0) {
                        android.databinding.ObservableField<String> viewModelFirstName = null;

                        if (viewModel != null) {
                            // read viewModel.firstName
                            viewModelFirstName = viewModel.getFirstName();
                        }
                        updateRegistration(7, viewModelFirstName);

                        if (viewModelFirstName != null) {
                            // read viewModel.firstName.get()
                            viewModelFirstNameGet = viewModelFirstName.get();
                        }
                }
                if ((dirtyFlags & 0x20101L) != 0) {
                        ObservableInt viewModelSelectedCountryIndex = null;

                        if (viewModel != null) {
                            // read viewModel.selectedCountryIndex
                            viewModelSelectedCountryIndex = viewModel.getSelectedCountryIndex();
                        }
                        updateRegistration(8, viewModelSelectedCountryIndex);

                        if (viewModelSelectedCountryIndex != null) {
                            // read viewModel.selectedCountryIndex.get()
                            viewModelSelectedCountryIndexGet = viewModelSelectedCountryIndex.get();
                        }
                }
                // The list object is observed as a whole through slot 9. No value is extracted
                // because the list itself goes to the spinner.
                if ((dirtyFlags & 0x20201L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countryNames
                            viewModelCountryNames = viewModel.getCountryNames();
                        }
                        updateRegistration(9, viewModelCountryNames);
                }
                if ((dirtyFlags & 0x20401L) != 0) {
                        android.databinding.ObservableField<String> viewModelLastName = null;

                        if (viewModel != null) {
                            // read viewModel.lastName
                            viewModelLastName = viewModel.getLastName();
                        }
                        updateRegistration(10, viewModelLastName);

                        if (viewModelLastName != null) {
                            // read viewModel.lastName.get()
                            viewModelLastNameGet = viewModelLastName.get();
                        }
                }
                if ((dirtyFlags & 0x20801L) != 0) {
                        android.databinding.ObservableField<String> viewModelLastNameError = null;

                        if (viewModel != null) {
                            // read viewModel.lastNameError
                            viewModelLastNameError = viewModel.getLastNameError();
                        }
                        updateRegistration(11, viewModelLastNameError);

                        if (viewModelLastNameError != null) {
                            // read viewModel.lastNameError.get()
                            viewModelLastNameErrorGet = viewModelLastNameError.get();
                        }
                }
                if ((dirtyFlags & 0x21001L) != 0) {
                        android.databinding.ObservableField<String> viewModelPassword2 = null;

                        if (viewModel != null) {
                            // read viewModel.password2
                            viewModelPassword2 = viewModel.getPassword2();
                        }
                        updateRegistration(12, viewModelPassword2);

                        if (viewModelPassword2 != null) {
                            // read viewModel.password2.get()
                            viewModelPassword2Get = viewModelPassword2.get();
                        }
                }
                if ((dirtyFlags & 0x22001L) != 0) {
                        android.databinding.ObservableField<String> viewModelEmailError = null;

                        if (viewModel != null) {
                            // read viewModel.emailError
                            viewModelEmailError = viewModel.getEmailError();
                        }
                        updateRegistration(13, viewModelEmailError);

                        if (viewModelEmailError != null) {
                            // read viewModel.emailError.get()
                            viewModelEmailErrorGet = viewModelEmailError.get();
                        }
                }
                if ((dirtyFlags & 0x24001L) != 0) {
                        ObservableBoolean viewModelNewsletter = null;

                        if (viewModel != null) {
                            // read viewModel.newsletter
                            viewModelNewsletter = viewModel.getNewsletter();
                        }
                        updateRegistration(14, viewModelNewsletter);

                        if (viewModelNewsletter != null) {
                            // read viewModel.newsletter.get()
                            viewModelNewsletterGet = viewModelNewsletter.get();
                        }
                }
                if ((dirtyFlags & 0x30001L) != 0) {
                        android.databinding.ObservableField<String> viewModelEmail = null;

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateRegistration(16, viewModelEmail);

                        if (viewModelEmail != null) {
                            // read viewModel.email.get()
                            viewModelEmailGet = viewModelEmail.get();
                        }
                }
        }

        // Each view's enabled state equals the isLoading value. A value of true enables all seven,
        // and false or missing disables them.
        if ((dirtyFlags & 0x20011L) != 0) {
            this.countrySpinner.setEnabled(viewModelIsLoadingGet);
            this.termsSwitch.setEnabled(viewModelIsLoadingGet);
            this.emailInput.setEnabled(viewModelIsLoadingGet);
            this.signupPwEt.setEnabled(viewModelIsLoadingGet);
            this.confirmInput.setEnabled(viewModelIsLoadingGet);
            this.submitButton.setEnabled(viewModelIsLoadingGet);
            this.referralInput.setEnabled(viewModelIsLoadingGet);
        }
        // The entries are applied before the selected position, so that when both change in one
        // pass, the position refers to the new list.
        if ((dirtyFlags & 0x20201L) != 0) {
            android.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.countrySpinner, viewModelCountryNames);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.countrySpinner, viewModelSelectedCountryIndexGet);
        }
        // Only a full rebind installs the inverse listeners. After that, they stay attached and
        // keep forwarding edits to whichever view model is current.
        if ((dirtyFlags & 0x20000L) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.countrySpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsSwitch, (CompoundButton.OnCheckedChangeListener)null, termsListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupPwEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.referralInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, referralListener);
        }
        // A null error string clears the layout's error display.
        if ((dirtyFlags & 0x20009L) != 0) {
            this.emailLayout.setError(viewModelFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsSwitch, viewModelNewsletterGet);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            // The text adapter skips text equal to the current content. A value that an inverse
            // listener just wrote back therefore does not re-set the text and loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            this.passwordLayout.setError(viewModelLastNameErrorGet);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signupPwEt, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            this.confirmLayout.setError(viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            this.referralLayout.setError(viewModelPassword2ErrorGet);
        }
        // Only this binding's dirty bit is tested here, and the slider rebinds its own views when
        // executeBindingsOn runs below.
        if ((dirtyFlags & 0x20040L) != 0) {
            this.termsSlider.setItem(profileViewModel);
        }
        if ((dirtyFlags & 0x20001L) != 0) {
            // A null listener, when no view model is set, removes any earlier click handling from
            // the button.
            this.submitButton.setOnClickListener(viewModelOnRegisterClickListener);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.referralInput, viewModelPassword2Get);
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            this.disclaimerSlider.setItem(termsViewModel);
        }
        // The included sliders rebind after this binding's views, so they see the items that were
        // just set above.
        executeBindingsOn(disclaimerSlider);
        executeBindingsOn(termsSlider);
    }
    /**
     * Forwards button clicks to RegisterViewModel.onRegisterClick on the view model set most
     * recently.
     */
    public static class ClickHandler implements View.OnClickListener {
        private RegisterViewModel viewModel;
        /**
         * Returns null for a null view model, so the button gets no listener instead of a handler
         * with no target.
         */
        public ClickHandler setValue(final RegisterViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(final android.view.View view) {
            // Assumes a non-null view model. This holds whenever the handler is installed, because
            // setValue returns the handler only then.
            this.viewModel.onRegisterClick(view);
        }
    }
}
