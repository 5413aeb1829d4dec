/*
 * Binds a layout holding two included slider layouts to three view models. A ProfileToggles
 * supplies two boolean observables that show or hide the sliders, and a terms view model and a
 * privacy-policy view model are each passed to one slider as its item. Setters and observable
 * callbacks raise bits in mDirtyFlags and request a rebind. executeBindings then applies the
 * visibilities and items, and finally flushes the sliders' own pending bindings in the same pass.
 * Invalidation, pending-binding checks and the lifecycle owner are all passed on to both child
 * bindings.
 */
package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.profile.CallavikPrivacyPolicyViewModel;
import com.callavik.callavik.ui.profile.CallavikTermsViewModel;
import com.callavik.callavik.ui.profile.ProfileToggles;

public class SignupTermsBinding2 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both include slots use the same slider layout: index 1 becomes termsSlider and index 2
        // privacySlider, both nested under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_signup_terms_slider", "view_signup_terms_slider"}, new int[]{1, 2}, new int[]{R.layout.view_signup_terms_slider, R.layout.view_signup_terms_slider});
        // No view is referenced by id alone.
        sViewsWithIds = null;
    }

    public final OnboardingSwitchBinding privacySlider;
    public final OnboardingSwitchBinding termsSlider;
    private final LinearLayout rootLayout;
    private ProfileToggles mProfileViewModel;
    private CallavikTermsViewModel mTermsViewModel;
    private CallavikPrivacyPolicyViewModel mPrivacyPolicyViewModel;
    /**
     * Bits: 0x1 is slot 0 (marketingAccepted), 0x2 is termsSlider, 0x4 is privacySlider and 0x8 is
     * slot 3 (termsAccepted). 0x10 marks a new ProfileToggles, 0x20 a new terms view model, 0x40 a
     * new privacy view model, and 0x80 invalidateAll.
     */
    private long mDirtyFlags = -1;

    public SignupTermsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privacySlider = (OnboardingSwitchBinding) bindings[2];
        // Links the slider to this binding, so the slider's rebind requests go through this parent
        // binding.
        setContainedBinding(this.privacySlider);
        this.termsSlider = (OnboardingSwitchBinding) bindings[1];
        setContainedBinding(this.termsSlider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask of executeBindings (0x91, 0x98, 0xa0 and 0xc0), so this bit
            // alone refreshes both visibilities and both items.
            mDirtyFlags = 0x80L;
        }
        // The sliders keep their own dirty flags, so they must be invalidated separately for their
        // views to be rewritten as well.
        termsSlider.invalidateAll();
        privacySlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either slider counts as pending here, because executeBindings flushes
        // both sliders.
        if (termsSlider.hasPendingBindings()) {
            return true;
        }
        if (privacySlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids: 27 is the ProfileToggles, 24 the terms model and 18 the privacy model. Any
        // other id returns false.
        if (27 == variableId) {
            setSignupViewModel((ProfileToggles) variable);
        } else if (24 == variableId) {
            setTermsViewModel((CallavikTermsViewModel) variable);
        } else if (18 == variableId) {
            setPrivacyPolicyViewModel((CallavikPrivacyPolicyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    public ProfileToggles getSignupViewModel() {
        return mProfileViewModel;
    }

    @Nullable
    public CallavikTermsViewModel getTermsViewModel() {
        return mTermsViewModel;
    }

    @Nullable
    public CallavikPrivacyPolicyViewModel getPrivacyPolicyViewModel() {
        return mPrivacyPolicyViewModel;
    }

    public void setSignupViewModel(@Nullable ProfileToggles SignupViewModel) {
        this.mProfileViewModel = SignupViewModel;
        synchronized (this) {
            // 0x10 is in masks 0x91 and 0x98, so a new ProfileToggles rereads both boolean fields
            // and resets both slider visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setTermsViewModel(@Nullable CallavikTermsViewModel TermsViewModel) {
        this.mTermsViewModel = TermsViewModel;
        synchronized (this) {
            // 0x20 only matches mask 0xa0, so only termsSlider's item is updated.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setPrivacyPolicyViewModel(@Nullable CallavikPrivacyPolicyViewModel PrivacyPolicyViewModel) {
        this.mPrivacyPolicyViewModel = PrivacyPolicyViewModel;
        synchronized (this) {
            // 0x40 only matches mask 0xc0, so only privacySlider's item is updated.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same owner as this binding.
        termsSlider.setLifecycleOwner(lifecycleOwner);
        privacySlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // As registered in executeBindings, slot 0 holds the marketingAccepted field and slot 3
        // the termsAccepted field. Each handler below raises its slot's bit for fieldId 0 only.
        switch (localFieldId) {
            case 0:
                return onChangeSignupViewModelTermsVisible((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeTermsSlider((OnboardingSwitchBinding) object, fieldId);
            case 2:
                return onChangePrivacySlider((OnboardingSwitchBinding) object, fieldId);
            case 3:
                return onChangeSignupViewModelPrivacyVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSignupViewModelTermsVisible(ObservableField<Boolean> SignupViewModelTermsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTermsSlider(OnboardingSwitchBinding TermsSlider, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrivacySlider(OnboardingSwitchBinding PrivacySlider, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSignupViewModelPrivacyVisible(ObservableField<Boolean> SignupViewModelPrivacyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared under the lock, so a change that arrives during this pass
            // schedules a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        ProfileToggles signupViewModel = mProfileViewModel;
        CallavikTermsViewModel termsViewModel = mTermsViewModel;
        ObservableField<Boolean> signupViewModelTermsAccepted = null;
        CallavikPrivacyPolicyViewModel privacyPolicyViewModel = mPrivacyPolicyViewModel;
        int privacySliderRootVisibility = 0;
        boolean signupViewModelTermsAcceptedGet = false;
        boolean signupViewModelMarketingAcceptedGet = false;
        int termsSliderRootVisibility = 0;
        ObservableField<Boolean> signupViewModelMarketingAccepted = null;

        // 0x99 covers the two boolean slots, the ProfileToggles bit and the invalidate bit; item
        // changes alone (0x20 or 0x40) skip this block. Example: setting termsAccepted to true
        // gives dirtyFlags 0x8. Then only the 0x98 block runs, and termsSlider becomes VISIBLE.
        if ((dirtyFlags & 0x99L) != 0) {
            // If signupViewModel is null, both fields stay null and unbox to false, so both
            // sliders end up GONE, which also frees their layout space.
            if ((dirtyFlags & 0x91L) != 0) {
                if (signupViewModel != null) {
                    // read signupViewModel.marketingAccepted
                    signupViewModelMarketingAccepted = signupViewModel.getMarketingAccepted();
                }
                // Registered even when the field is null, which detaches slot 0 from any earlier
                // field.
                updateRegistration(0, signupViewModelMarketingAccepted);

                // read signupViewModel.marketingAccepted.get()
                signupViewModelMarketingAcceptedGet = ViewDataBinding.safeUnbox(signupViewModelMarketingAccepted != null ? signupViewModelMarketingAccepted.get() : null);
                if ((dirtyFlags & 0x91L) != 0) {
                    if (signupViewModelMarketingAcceptedGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read signupViewModel.marketingAccepted.get() ? View.VISIBLE : View.GONE
                privacySliderRootVisibility = signupViewModelMarketingAcceptedGet ? View.VISIBLE : View.GONE;
            }
            // termsAccepted decides termsSlider's visibility: true gives VISIBLE, and false or
            // null gives GONE.
            if ((dirtyFlags & 0x98L) != 0) {
                if (signupViewModel != null) {
                    // read signupViewModel.termsAccepted
                    signupViewModelTermsAccepted = signupViewModel.getTermsAccepted();
                }
                // Slot 3 follows the current termsAccepted field, with the same null handling as
                // slot 0.
                updateRegistration(3, signupViewModelTermsAccepted);

                // read signupViewModel.termsAccepted.get()
                signupViewModelTermsAcceptedGet = ViewDataBinding.safeUnbox(signupViewModelTermsAccepted != null ? signupViewModelTermsAccepted.get() : null);
                if ((dirtyFlags & 0x98L) != 0) {
                    if (signupViewModelTermsAcceptedGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read signupViewModel.termsAccepted.get() ? View.VISIBLE : View.GONE
                termsSliderRootVisibility = signupViewModelTermsAcceptedGet ? View.VISIBLE : View.GONE;
            }
        }
        // Visibility is set on the root view of the included slider layout.
        if ((dirtyFlags & 0x91L) != 0) {
            this.privacySlider.getRoot().setVisibility(privacySliderRootVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Runs for a new privacy view model or invalidateAll; a null model is passed through
            // as the item.
            this.privacySlider.setItem(privacyPolicyViewModel);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.termsSlider.getRoot().setVisibility(termsSliderRootVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.termsSlider.setItem(termsViewModel);
        }
        // The sliders run their pending bindings after their items were set above, so new items
        // reach their views in this same pass.
        executeBindingsOn(termsSlider);
        executeBindingsOn(privacySlider);
    }
}
