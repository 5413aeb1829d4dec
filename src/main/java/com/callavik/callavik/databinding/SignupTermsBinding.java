/*
 * Binds a signup-terms screen layout to three variables: a ClaimAirdropBindings view model and two
 * OnboardingViewState items, one for each included terms slider. Setters and observable-field
 * callbacks each OR a bit into dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, reads only the view-model fields whose masks match, re-registers listeners on
 * them, and writes text, visibility and the click listener to the views. The two included
 * OnboardingSwitchBinding children get their items, lifecycle owner and invalidation from this
 * binding, and their own bindings run at the end of each pass.
 */
package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.ieoInvestments.airdrop.ClaimAirdropBindings;
import com.callavik.callavik.ui.onboarding.OnboardingViewState;

public class SignupTermsBinding extends ViewDataBinding {

    /**
     * Describes the two included slider layouts: both hang under view index 0 and land at binding
     * slots 6 and 7 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means mapBindings looks up no extra views by id.
     */
    private static final SparseIntArray sViewsWithIds;

    public final Button actionButton;
    public final OnboardingSwitchBinding firstTermsSlider;
    public final OnboardingSwitchBinding secondTermsSlider;
    /**
     * One bit for each input. Bits 1 to 512 follow observable slots 0 to 9. Bits 1024, 2048 and
     * 4096 mark the three variables, and 8192 means rebind everything. Zero means nothing is
     * pending.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView hintText;
    private final TextView warningText;
    /**
     * Created on the first pass that has a view model and reused afterwards, so later passes only
     * swap the view model it forwards to.
     */
    private ClickHandler claimClickHandler;
    private ClaimAirdropBindings airdropViewModel;
    private OnboardingViewState firstOnboarding;
    private OnboardingViewState secondOnboarding;


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_signup_terms_slider", "view_signup_terms_slider"}, new int[]{6, 7}, new int[]{R.layout.view_signup_terms_slider, R.layout.view_signup_terms_slider});
        sViewsWithIds = null;
    }

    public SignupTermsBinding(DataBindingComponent f, View view) {
        // 10 is the number of observable slots, ids 0 to 9, shared by updateRegistration and
        // onFieldChange.
        super(f, view, 10);
        this.dirtyFlags = -1L;
        // Resolves the 8 bound views: indices 0 to 5 are the root, the four texts and the button,
        // and 6 and 7 are the included slider bindings.
        Object[] arrobject = ViewDataBinding.mapBindings(f, view, 8, sIncludes, sViewsWithIds);
        this.firstTermsSlider = (OnboardingSwitchBinding) arrobject[6];
        // Registering each include lets this binding reach it for rebinds, lifecycle and
        // pending-work checks.
        this.setContainedBinding(this.firstTermsSlider);
        this.actionButton = (Button) arrobject[5];
        // Clears the tag that mapBindings used to locate this view.
        this.actionButton.setTag(null);
        this.secondTermsSlider = (OnboardingSwitchBinding) arrobject[7];
        this.setContainedBinding(this.secondTermsSlider);
        this.rootLayout = (LinearLayout) arrobject[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) arrobject[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) arrobject[2];
        this.subtitleText.setTag(null);
        this.hintText = (TextView) arrobject[3];
        this.hintText.setTag(null);
        this.warningText = (TextView) arrobject[4];
        this.warningText.setTag(null);
        this.setRootTag(view);
        // Schedules the first full bind, replacing the -1 set above with the single full-rebind
        // bit.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8192 is part of every mask tested in executeBindings, so
            // this bit alone forces every view and both slider items to be refreshed.
            this.dirtyFlags = 8192L;
        }
        // The sliders are invalidated as well, because their bindings run later inside this
        // binding's own pass.
        this.firstTermsSlider.invalidateAll();
        this.secondTermsSlider.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or either included slider still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.firstTermsSlider.hasPendingBindings()) {
            return true;
        }
        if (this.secondTermsSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // n is the slot number passed to updateRegistration, and each case marks bit 1 << n. For
        // example, slot 3, the title field, sets bit 8.
        switch (n) {
            case 0:
                return this.onChangeWarningText((ObservableField<String>) object, n2);
            case 1:
                return this.onChangeBpTermsChecked((ObservableField<Boolean>) object, n2);
            case 2:
                return this.onChangeDescription((ObservableField<String>) object, n2);
            case 3:
                return this.onChangeTitle((ObservableField<String>) object, n2);
            case 4:
                return this.onChangeSecondTermsSliderVisible((ObservableField<Boolean>) object, n2);
            case 5:
                return this.onChangeFirstTermsSlider((OnboardingSwitchBinding) object, n2);
            case 6:
                return this.onChangeErrorMessage((ObservableField<String>) object, n2);
            case 7:
                return this.onChangeErrorVisible((ObservableField<Boolean>) object, n2);
            case 8:
                return this.onChangeSecondTermsSlider((OnboardingSwitchBinding) object, n2);
            case 9:
                return this.onChangeCoinRequirementVisible((ObservableField<Boolean>) object, n2);
            default:
                return false;
        }
    }

    public void setAirdropViewModel(ClaimAirdropBindings claimAirdropBindings) {
        this.airdropViewModel = claimAirdropBindings;
        synchronized (this) {
            // 1024 is in every view-model mask, so a new view model makes the next pass re-read
            // and re-register all of its fields.
            this.dirtyFlags |= 1024L;
        }
        // Announces the change under id 27, the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setFirstOnboarding(OnboardingViewState onboardingViewState) {
        this.firstOnboarding = onboardingViewState;
        synchronized (this) {
            // 2048 is tested only in mask 0x2800, so this refreshes just the first slider's item.
            this.dirtyFlags |= 2048L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setSecondOnboarding(OnboardingViewState onboardingViewState) {
        this.secondOnboarding = onboardingViewState;
        synchronized (this) {
            // 0x1000 (4096) appears only in mask 0x3000, which sets the second slider's item.
            this.dirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner i) {
        super.setLifecycleOwner(i);
        this.firstTermsSlider.setLifecycleOwner(i);
        this.secondTermsSlider.setLifecycleOwner(i);
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Maps binding variable ids to setters. An unknown id returns false so the caller knows
        // the variable does not belong to this layout.
        if (27 == n) {
            this.setAirdropViewModel((ClaimAirdropBindings) object);
            return true;
        }
        if (3 == n) {
            this.setFirstOnboarding((OnboardingViewState) object);
            return true;
        }
        if (17 == n) {
            this.setSecondOnboarding((OnboardingViewState) object);
            return true;
        }
        return false;
    }

    private boolean onChangeWarningText(ObservableField<String> observableString, int n) {
        // Only property id 0 counts as a change here. Other ids return false and leave the flags
        // untouched.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBpTermsChecked(ObservableField<Boolean> observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> observableString, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> observableString, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondTermsSliderVisible(ObservableField<Boolean> observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirstTermsSlider(OnboardingSwitchBinding onboardingSwitchBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeErrorMessage(ObservableField<String> observableString, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeErrorVisible(ObservableField<Boolean> observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondTermsSlider(OnboardingSwitchBinding onboardingSwitchBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCoinRequirementVisible(ObservableField<Boolean> observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long l;
        // Snapshot and clear under the lock, so changes that arrive during binding set fresh bits
        // for another pass instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClaimAirdropBindings viewModel = this.airdropViewModel;
        OnboardingViewState firstOnboarding = this.firstOnboarding;
        OnboardingViewState secondOnboarding = this.secondOnboarding;
        int secondSliderVisibility;
        int hintVisibility;
        String warningTextValue;
        ClickHandler clickHandler;
        int firstSliderVisibility;
        String claimButtonText;
        String hintValue;
        String subtitleValue;
        String titleValue;
        int warningVisibility;
        // 0x26DF covers 8192, 1024 and every view-model field bit. If none are set, for example
        // when only bit 2048 comes from setFirstOnboarding, the view model is not read and the
        // defaults below are kept.
        if ((l & 0x26DFL) != 0L) {
            // Button text and listener depend only on the view model itself, not its fields, so
            // the mask is 0x2400, meaning 8192 or 1024.
            if ((l & 0x2400L) != 0L && viewModel != null) {
                claimButtonText = viewModel.getClaimButtonText();
                ClickHandler handler;
                if (this.claimClickHandler == null) {
                    handler = new ClickHandler();
                    this.claimClickHandler = handler;
                } else {
                    handler = this.claimClickHandler;
                }
                clickHandler = handler.setViewModel(viewModel);
            } else {
                // With a null view model, the button gets a null listener and null text whenever
                // mask 0x2400 matches.
                clickHandler = null;
                claimButtonText = null;
            }
            // Mask 0x2401 adds the warning field in slot 0. Worked case: dirty bits 1 give 1 &
            // 0x2401 = 1, so only this block and the hintText write run.
            if ((l & 0x2401L) != 0L) {
                ObservableField<String> mVar;
                if (viewModel != null) {
                    mVar = viewModel.getWarningText();
                } else {
                    mVar = null;
                }
                // Points slot 0 at this field, so later set() calls on it reach
                // onChangeWarningText and mark bit 1.
                this.updateRegistration(0, mVar);
                if (mVar != null) {
                    // The warning field feeds hintText, not warningText.
                    hintValue = mVar.get();
                } else {
                    hintValue = null;
                }
            } else {
                hintValue = null;
            }
            long l12 = l & 0x2402L;
            if (l12 != 0L) {
                ObservableField<Boolean> bpTermsChecked;
                if (viewModel != null) {
                    bpTermsChecked = viewModel.getBpTermsChecked();
                } else {
                    bpTermsChecked = null;
                }
                this.updateRegistration(1, bpTermsChecked);
                // safeUnbox turns a missing field or a null value into false, so the first slider
                // is GONE (8) unless the value is true, which gives VISIBLE (0).
                boolean bl = ViewDataBinding.safeUnbox(bpTermsChecked != null ? bpTermsChecked.get() : null);
                if (l12 != 0L) {
                    if (bl) {
                        l |= 0x8000L;
                    } else {
                        l |= 0x4000L;
                    }
                }
                firstSliderVisibility = bl ? 0 : 8;
            } else {
                firstSliderVisibility = 0;
            }
            if ((l & 0x2404L) != 0L) {
                ObservableField<String> mVar;
                if (viewModel != null) {
                    mVar = viewModel.getDescription();
                } else {
                    mVar = null;
                }
                this.updateRegistration(2, mVar);
                if (mVar != null) {
                    subtitleValue = mVar.get();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            if ((l & 0x2408L) != 0L) {
                ObservableField<String> mVar;
                if (viewModel != null) {
                    mVar = viewModel.getTitle();
                } else {
                    mVar = null;
                }
                this.updateRegistration(3, mVar);
                if (mVar != null) {
                    titleValue = mVar.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            long l8 = l & 0x2410L;
            if (l8 != 0L) {
                ObservableField<Boolean> secondTermsVisible;
                if (viewModel != null) {
                    // The second slider's visibility follows getIeoTermsChecked, registered in
                    // slot 4 and tested with mask 0x2410.
                    secondTermsVisible = viewModel.getIeoTermsChecked();
                } else {
                    secondTermsVisible = null;
                }
                this.updateRegistration(4, secondTermsVisible);
                boolean bl = ViewDataBinding.safeUnbox(secondTermsVisible != null ? secondTermsVisible.get() : null);
                if (l8 != 0L) {
                    if (bl) {
                        l |= 0x20000L;
                    } else {
                        l |= 0x10000L;
                    }
                }
                secondSliderVisibility = bl ? 0 : 8;
            } else {
                secondSliderVisibility = 0;
            }
            if ((l & 0x2440L) != 0L) {
                ObservableField<String> mVar;
                if (viewModel != null) {
                    mVar = viewModel.getErrorMessage();
                } else {
                    mVar = null;
                }
                // The error message field, slot 6, is what ends up in warningText.
                this.updateRegistration(6, mVar);
                if (mVar != null) {
                    warningTextValue = mVar.get();
                } else {
                    warningTextValue = null;
                }
            } else {
                warningTextValue = null;
            }
            long l15 = l & 0x2480L;
            if (l15 != 0L) {
                ObservableField<Boolean> errorVisible;
                if (viewModel != null) {
                    errorVisible = viewModel.getErrorVisible();
                } else {
                    errorVisible = null;
                }
                this.updateRegistration(7, errorVisible);
                boolean bl = ViewDataBinding.safeUnbox(errorVisible != null ? errorVisible.get() : null);
                if (l15 != 0L) {
                    if (bl) {
                        l |= 0x80000L;
                    } else {
                        l |= 0x40000L;
                    }
                }
                warningVisibility = bl ? 0 : 8;
            } else {
                warningVisibility = 0;
            }
            long l16 = l & 0x2600L;
            // The coin requirement flag, slot 9 and mask 0x2600, decides hintText's visibility.
            if (l16 != 0L) {
                ObservableField<Boolean> coinRequirementVisible;
                if (viewModel != null) {
                    coinRequirementVisible = viewModel.getCoinRequirementVisible();
                } else {
                    coinRequirementVisible = null;
                }
                this.updateRegistration(9, coinRequirementVisible);
                boolean bl = ViewDataBinding.safeUnbox(coinRequirementVisible != null ? coinRequirementVisible.get() : null);
                if (l16 != 0L) {
                    if (bl) {
                        l |= 0x200000L;
                    } else {
                        l |= 0x100000L;
                    }
                }
                hintVisibility = bl ? 0 : 8;
            } else {
                hintVisibility = 0;
            }
        } else {
            // Defaults for a pass with no view-model input dirty. None of them reaches a view,
            // because every write below repeats its own mask.
            secondSliderVisibility = 0;
            hintVisibility = 0;
            warningTextValue = null;
            clickHandler = null;
            firstSliderVisibility = 0;
            claimButtonText = null;
            hintValue = null;
            subtitleValue = null;
            titleValue = null;
            warningVisibility = 0;
        }
        // Slider items depend only on the onboarding variables and full rebinds: 0x2800 for the
        // first slider and 0x3000 for the second.
        long l8 = l & 0x2800L;
        long l17 = l & 0x3000L;
        if ((l & 0x2402L) != 0L) {
            // Visibility is applied to the included slider's root view, not to a view inside it.
            this.firstTermsSlider.getRoot().setVisibility(firstSliderVisibility);
        }
        if (l8 != 0L) {
            this.firstTermsSlider.setItem(firstOnboarding);
        }
        if ((l & 0x2400L) != 0L) {
            // Listener and text are reset together whenever the view model changes or a full
            // rebind runs.
            this.actionButton.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setText(this.actionButton, claimButtonText);
        }
        if ((l & 0x2410L) != 0L) {
            this.secondTermsSlider.getRoot().setVisibility(secondSliderVisibility);
        }
        if (l17 != 0L) {
            this.secondTermsSlider.setItem(secondOnboarding);
        }
        if ((l & 0x2408L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((l & 0x2404L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((l & 0x2401L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, hintValue);
        }
        // Text and visibility of the same view use separate masks, so a visibility change alone
        // leaves the text as it is.
        if ((l & 0x2600L) != 0L) {
            this.hintText.setVisibility(hintVisibility);
        }
        if ((l & 0x2440L) != 0L) {
            TextViewBindingAdapter.setText(this.warningText, warningTextValue);
        }
        if ((l & 0x2480L) != 0L) {
            this.warningText.setVisibility(warningVisibility);
        }
        // Runs after the items are set, so the sliders bind their new items in this same pass.
        ViewDataBinding.executeBindingsOn(this.firstTermsSlider);
        ViewDataBinding.executeBindingsOn(this.secondTermsSlider);
    }

    /**
     * Click listener that forwards clicks to the view model's onClaimClicked. It holds only that
     * view model, so one instance can be reused across rebinds.
     */
    public static class ClickHandler implements View.OnClickListener {
        private ClaimAirdropBindings viewModel;

        /**
         * Returns null for a null view model, so no listener gets installed. Otherwise it returns
         * itself, so the result can go straight to setOnClickListener.
         */
        public ClickHandler setViewModel(ClaimAirdropBindings airdropViewModel) {
            this.viewModel = airdropViewModel;
            if (airdropViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Uses whichever view model the most recent setViewModel call stored.
            this.viewModel.onClaimClicked(view);
        }
    }

}
