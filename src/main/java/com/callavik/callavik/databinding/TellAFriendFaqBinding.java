/*
 * Binds a tell-a-friend FAQ screen to a TellAFriendViewModel and five TafFaqCell values. The
 * screen is a scroll view with email and numbers inputs, three text labels, send, website and
 * share controls, and five included FAQ item layouts. Setters and observable-field callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the lock, re-reads just the affected view-model values and pushes them into the views. Two
 * InverseBindingListener callbacks copy input edits back into view-model fields, and three cached
 * click listeners forward clicks to view-model methods.
 */
package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.profile.taf.TafFaqCell;
import com.callavik.callavik.ui.profile.taf.TellAFriendViewModel;

public class TellAFriendFaqBinding extends ViewDataBinding  {

    /**
     * Describes the five included item layouts that sit inside the view at slot 1 (viewFaq);
     * mapBindings stores their bindings at slots 10 to 14.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps ids of views that carry no binding expressions to slots 15, 16 and 17, so mapBindings
     * can find them by id.
     */
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        // 18 is the total slot count also passed to mapBindings: slots 0 to 9 hold bound views, 10
        // to 14 the includes, and 15 to 17 the id-only views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(1, 
            new String[] {"view_tell_a_friend_faq", "view_tell_a_friend_faq", "view_tell_a_friend_faq", "view_tell_a_friend_faq", "view_tell_a_friend_faq"},
            new int[] {10, 11, 12, 13, 14},
            new int[] {R.layout.view_tell_a_friend_faq, R.layout.view_tell_a_friend_faq, R.layout.view_tell_a_friend_faq, R.layout.view_tell_a_friend_faq, R.layout.view_tell_a_friend_faq});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.imageView, 15);
        SPARSE_VIEWS.put(R.id.textView, 16);
        SPARSE_VIEWS.put(R.id.numbers_box, 17);
    }

    public final EditText emailInput;
    public final ImageView faqImage;
    private final ProfileTafItemBinding faqItem1;
    private final ProfileTafItemBinding faqItem2;
    private final ProfileTafItemBinding faqItem3;
    private final ProfileTafItemBinding faqItem4;
    private final ProfileTafItemBinding faqItem5;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final EditText numbersInput;
    private final Button sendButton;
    private final TextView txtGoToWebsite;
    private final Button txtShare;
    public final LinearLayout numbersBox;
    public final ScrollView rootScroll;
    public final LinearLayout viewFaq;
    public final TextView textView;
    /**
     * Current view model. When it is null, the next pass clears the labels and click listeners,
     * enables the inputs and shows the FAQ block.
     */
    private TellAFriendViewModel mViewModel;
    /**
     * Values handed to the five included bindings through setItem; each has its own dirty bit,
     * 0x80, 0x100, 0x200, 0x400 and 0x800 in order.
     */
    private TafFaqCell mItem1Listener;
    private TafFaqCell mItem2Listener;
    private TafFaqCell mItem3Listener;
    private TafFaqCell mItem4Listener;
    private TafFaqCell mItem5Listener;

    /**
     * Runs when the emailInput text changes and copies the text into viewModel.getEmail(). The
     * watcher is attached in executeBindings on a full pass. With no view model or no field, the
     * edit is dropped.
     */
    private InverseBindingListener mEmailCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel
            TellAFriendViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.email
                ObservableField<String> viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like mEmailCallback but for numbersInput. The text goes into the field returned by
     * getName(), which is the same field executeBindings registers at slot 1 and shows in
     * numbersInput, so display and edits use one field.
     */
    private InverseBindingListener mPhoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(numbersInput);
            // localize variables for thread safety
            // viewModel
            TellAFriendViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.phone
                ObservableField<String> viewModelPhone = viewModel.getName();

                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Click listeners are created on first need and then reused across passes; each is re-pointed
     * at the current view model rather than recreated.
     */
    private FirstClickListener mSendClickListener;
    private SecondClickListener mWebsiteClickListener;
    private ThirdClickListener mShareClickListener;
    /**
     * Bit set of pending changes: 0x1 view model, 0x2 getName field, 0x4 accepted count, 0x8 sent
     * count, 0x10 earned amount, 0x20 loading, 0x40 email, 0x80 to 0x800 the item values, 0x1000
     * everything. It starts at -1 and is overwritten with 0x1000 by invalidateAll in the
     * constructor. Guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public TellAFriendFaqBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable slots tracked through updateRegistration, matching local
        // field ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        // Fills the 18-slot array from the root by tag, include and SPARSE_VIEWS id; the casts
        // below rely on each slot holding the listed view or binding type.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, INCLUDES, SPARSE_VIEWS);
        this.emailInput = ((EditText) bindings[5]);
        // Tags of views found by tag are cleared after mapping; the id-only views (faqImage,
        // numbersBox, textView) are left as they are.
        this.emailInput.setTag(null);
        this.faqImage = ((ImageView) bindings[15]);
        this.faqItem1 = ((ProfileTafItemBinding) bindings[10]);
        // Each included item binding is registered as a child of this binding.
        setContainedBinding(this.faqItem1);
        this.faqItem2 = ((ProfileTafItemBinding) bindings[11]);
        setContainedBinding(this.faqItem2);
        this.faqItem3 = ((ProfileTafItemBinding) bindings[12]);
        setContainedBinding(this.faqItem3);
        this.faqItem4 = ((ProfileTafItemBinding) bindings[13]);
        setContainedBinding(this.faqItem4);
        this.faqItem5 = ((ProfileTafItemBinding) bindings[14]);
        setContainedBinding(this.faqItem5);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.numbersInput = ((EditText) bindings[6]);
        this.numbersInput.setTag(null);
        this.sendButton = ((Button) bindings[7]);
        this.sendButton.setTag(null);
        this.txtGoToWebsite = ((TextView) bindings[8]);
        this.txtGoToWebsite.setTag(null);
        this.txtShare = ((Button) bindings[9]);
        this.txtShare.setTag(null);
        this.numbersBox = ((LinearLayout) bindings[17]);
        this.rootScroll = ((ScrollView) bindings[0]);
        this.rootScroll.setTag(null);
        this.viewFaq = ((LinearLayout) bindings[1]);
        this.viewFaq.setTag(null);
        this.textView = ((TextView) bindings[16]);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every value and attaches the text
        // watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x1000 alone hits every mask tested in
                // executeBindings; for example, 0x1000 & 0x1041 is nonzero.
                mDirtyFlags = 0x1000L;
        }
        // The included item bindings are invalidated too, so their own state is rebuilt on the
        // next pass.
        this.faqItem1.invalidateAll();
        this.faqItem2.invalidateAll();
        this.faqItem3.invalidateAll();
        this.faqItem4.invalidateAll();
        this.faqItem5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first, then each include. The result
        // is false only when all six are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (faqItem1.hasPendingBindings()) {
            return true;
        }
        if (faqItem2.hasPendingBindings()) {
            return true;
        }
        if (faqItem3.hasPendingBindings()) {
            return true;
        }
        if (faqItem4.hasPendingBindings()) {
            return true;
        }
        if (faqItem5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 27 and 7 to 11, telling the caller this layout has
        // no such variable; a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((TellAFriendViewModel) variable);
        }
        else if (7 == variableId) {
            setItem1Listener((TafFaqCell) variable);
        }
        else if (8 == variableId) {
            setItem2Listener((TafFaqCell) variable);
        }
        else if (9 == variableId) {
            setItem3Listener((TafFaqCell) variable);
        }
        else if (10 == variableId) {
            setItem4Listener((TafFaqCell) variable);
        }
        else if (11 == variableId) {
            setItem5Listener((TafFaqCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TellAFriendViewModel ViewModel) {
        // Registers the view model at slot 0 before storing it, so later change notifications from
        // it reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, but every view-model mask contains 0x1, so the next pass
            // re-reads all six fields and registers them against the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Each item setter stores its value, sets its own bit and notifies with the matching id 7 to
     * 11; on the next pass only the matching included item gets setItem.
     */
    public void setItem1Listener(TafFaqCell Item1Listener) {
        this.mItem1Listener = Item1Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setItem2Listener(TafFaqCell Item2Listener) {
        this.mItem2Listener = Item2Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setItem3Listener(TafFaqCell Item3Listener) {
        this.mItem3Listener = Item3Listener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setItem4Listener(TafFaqCell Item4Listener) {
        this.mItem4Listener = Item4Listener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setItem5Listener(TafFaqCell Item5Listener) {
        this.mItem5Listener = Item5Listener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public TafFaqCell getItem1Listener() {
        return mItem1Listener;
    }
    public TafFaqCell getItem2Listener() {
        return mItem2Listener;
    }
    public TafFaqCell getItem3Listener() {
        return mItem3Listener;
    }
    public TafFaqCell getItem4Listener() {
        return mItem4Listener;
    }
    public TafFaqCell getItem5Listener() {
        return mItem5Listener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed down to all five includes so they observe with the same lifecycle.
        super.setLifecycleOwner(owner);
        this.faqItem1.setLifecycleOwner(owner);
        this.faqItem2.setLifecycleOwner(owner);
        this.faqItem3.setLifecycleOwner(owner);
        this.faqItem4.setLifecycleOwner(owner);
        this.faqItem5.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration: slot 0 is the view model and slots 1 to 6 are
        // its fields as registered in executeBindings. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TellAFriendViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelThirdText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TellAFriendViewModel ViewModel, int fieldId) {
        // fieldId 0 is the only property id that marks the object dirty; a change reported with
        // any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Bit 0x2 makes the next pass re-read the getName() field and refresh numbersInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondText(ObservableField<String> ViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstText(ObservableField<String> ViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdText(ObservableField<String> ViewModelThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        TellAFriendViewModel viewModel = mViewModel;
        TafFaqCell item1Listener = mItem1Listener;
        TafFaqCell item2Listener = mItem2Listener;
        TafFaqCell item3Listener = mItem3Listener;
        TafFaqCell item4Listener = mItem4Listener;
        TafFaqCell item5Listener = mItem5Listener;
        // !viewModel.loading.get()
        boolean inputsEnabled = false;
        String viewModelEmailValue;
        String viewModelFirstTextValue;
        String viewModelSecondTextValue;
        SecondClickListener websiteClickListener;
        ThirdClickListener shareClickListener;
        // !viewModel.isFaqHidden()
        boolean faqVisible;
        FirstClickListener sendClickListener;
        String viewModelThirdTextValue;
        String viewModelPhoneValue;

        // 0x107f is 0x1000 plus every view-model bit from 0x1 to 0x40. If none is set, only item
        // bindings change, and the view-model locals take defaults that are never applied.
        if ((dirtyFlags & 0x107fL) != 0) {
            // Listeners and FAQ visibility depend only on which view model is set, so they are
            // rebuilt only on bit 0x1 or a full pass.
            if ((dirtyFlags & 0x1001L) != 0) {
                boolean faqHidden;
                if (viewModel != null) {
                    // The FAQ block is hidden for a verified user. With no view model, faqHidden
                    // stays false, so the FAQ is shown.
                    faqHidden = viewModel.isUserVerified();
                    FirstClickListener firstClickListener;
                    if (mSendClickListener == null) {
                        firstClickListener = new FirstClickListener();
                        mSendClickListener = firstClickListener;
                    } else {
                        firstClickListener = mSendClickListener;
                    }
                    // setValue returns the listener itself for a non-null model, so this branch
                    // always yields listeners to install.
                    sendClickListener = firstClickListener.setValue(viewModel);
                    SecondClickListener secondClickListener;
                    if (mWebsiteClickListener == null) {
                        secondClickListener = new SecondClickListener();
                        mWebsiteClickListener = secondClickListener;
                    } else {
                        secondClickListener = mWebsiteClickListener;
                    }
                    websiteClickListener = secondClickListener.setValue(viewModel);
                    ThirdClickListener thirdClickListener;
                    if (mShareClickListener == null) {
                        thirdClickListener = new ThirdClickListener();
                        mShareClickListener = thirdClickListener;
                    } else {
                        thirdClickListener = mShareClickListener;
                    }
                    shareClickListener = thirdClickListener.setValue(viewModel);
                } else {
                    shareClickListener = null;
                    sendClickListener = null;
                    websiteClickListener = null;
                    faqHidden = false;
                }
                if (!faqHidden) {
                    faqVisible = true;
                } else {
                    faqVisible = false;
                }
            } else {
                // These defaults are never applied: the views they feed are only touched under
                // mask 0x1001, which failed here.
                shareClickListener = null;
                sendClickListener = null;
                websiteClickListener = null;
                faqVisible = false;
            }
            // Each field is fetched and registered again when its own bit or the view-model bit is
            // set. For example, flags 0x1 after setViewModel give 0x1 & 0x1003 nonzero, so slot 1
            // moves to the new model's getName() field and its value is read.
            if ((dirtyFlags & 0x1003L) != 0) {
                ObservableField<String> viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getName();
                } else {
                    viewModelPhone = null;
                }
                // Registering slot 1 replaces the field previously held in that slot, so only the
                // current view model's field is observed; a null field leaves nothing registered
                // and a null text.
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneValue = viewModelPhone.get();
                } else {
                    viewModelPhoneValue = null;
                }
            } else {
                viewModelPhoneValue = null;
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                ObservableField<String> viewModelSecondText;
                if (viewModel != null) {
                    viewModelSecondText = viewModel.getAcceptedCount();
                } else {
                    viewModelSecondText = null;
                }
                updateRegistration(2, viewModelSecondText);
                if (viewModelSecondText != null) {
                    viewModelSecondTextValue = viewModelSecondText.get();
                } else {
                    viewModelSecondTextValue = null;
                }
            } else {
                viewModelSecondTextValue = null;
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                ObservableField<String> viewModelFirstText;
                if (viewModel != null) {
                    viewModelFirstText = viewModel.getSentCount();
                } else {
                    viewModelFirstText = null;
                }
                updateRegistration(3, viewModelFirstText);
                if (viewModelFirstText != null) {
                    viewModelFirstTextValue = viewModelFirstText.get();
                } else {
                    viewModelFirstTextValue = null;
                }
            } else {
                viewModelFirstTextValue = null;
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                ObservableField<String> viewModelThirdText;
                if (viewModel != null) {
                    viewModelThirdText = viewModel.getEarnedAmount();
                } else {
                    viewModelThirdText = null;
                }
                updateRegistration(4, viewModelThirdText);
                if (viewModelThirdText != null) {
                    viewModelThirdTextValue = viewModelThirdText.get();
                } else {
                    viewModelThirdTextValue = null;
                }
            } else {
                viewModelThirdTextValue = null;
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(5, viewModelLoading);
                // Inputs are enabled unless loading is true: loading true gives false, while
                // loading false or missing gives true.
                inputsEnabled = viewModelLoading != null ? !viewModelLoading.get() : true;
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                ObservableField<String> viewModelEmail;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                } else {
                    viewModelEmail = null;
                }
                updateRegistration(6, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailValue = viewModelEmail.get();
                } else {
                    viewModelEmailValue = null;
                }
            } else {
                viewModelEmailValue = null;
            }
        } else {
            viewModelEmailValue = null;
            viewModelFirstTextValue = null;
            viewModelSecondTextValue = null;
            viewModelThirdTextValue = null;
            viewModelPhoneValue = null;
            sendClickListener = null;
            websiteClickListener = null;
            shareClickListener = null;
            inputsEnabled = false;
            faqVisible = false;
        }
        // Each item is refreshed on its own bit or a full pass. For example, flags 0x100 give
        // item2Dirty 0x100, so only faqItem2 gets setItem.
        long item1Dirty = dirtyFlags & 0x1080L;
        long item2Dirty = dirtyFlags & 0x1100L;
        long item3Dirty = dirtyFlags & 0x1200L;
        long item4Dirty = dirtyFlags & 0x1400L;
        long item5Dirty = dirtyFlags & 0x1800L;

        // Both inputs and both buttons follow inputsEnabled; txtGoToWebsite is not touched here.
        if ((dirtyFlags & 0x1021L) != 0) {
                this.emailInput.setEnabled(inputsEnabled);
                this.numbersInput.setEnabled(inputsEnabled);
                this.sendButton.setEnabled(inputsEnabled);
                this.txtShare.setEnabled(inputsEnabled);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
                // The adapter's setText leaves the view alone when the text is already equal, so
                // text the watcher just wrote back is not pushed into the view again.
                TextViewBindingAdapter.setText(this.emailInput, viewModelEmailValue);
        }
        // Watchers are attached only on a full pass (bit 0x1000, set only by invalidateAll), so
        // they are not added again on every ordinary pass.
        if ((dirtyFlags & 0x1000L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mEmailCallback);
                TextViewBindingAdapter.setTextWatcher(this.numbersInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mPhoneCallback);
        }
        if (item1Dirty != 0) {
                this.faqItem1.setItem(item1Listener);
        }
        if (item2Dirty != 0) {
                this.faqItem2.setItem(item2Listener);
        }
        if (item3Dirty != 0) {
                this.faqItem3.setItem(item3Listener);
        }
        if (item4Dirty != 0) {
                this.faqItem4.setItem(item4Listener);
        }
        if (item5Dirty != 0) {
                this.faqItem5.setItem(item5Listener);
        }
        // The label slots pair with fields: slot 2 with getSentCount (0x8), slot 3 with
        // getAcceptedCount (0x4) and slot 4 with getEarnedAmount (0x10).
        if ((dirtyFlags & 0x1009L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, viewModelFirstTextValue);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, viewModelSecondTextValue);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, viewModelThirdTextValue);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
                TextViewBindingAdapter.setText(this.numbersInput, viewModelPhoneValue);
        }
        // A null view model gives null listeners here, which removes click handling from all three
        // views.
        if ((dirtyFlags & 0x1001L) != 0) {
                this.sendButton.setOnClickListener(sendClickListener);
                this.txtGoToWebsite.setOnClickListener(websiteClickListener);
                this.txtShare.setOnClickListener(shareClickListener);
                ViewBindings.setVisible(this.viewFaq, faqVisible);
        }
        // Included bindings run last, so each item applies the value given by setItem above in
        // this same pass.
        executeBindingsOn(this.faqItem1);
        executeBindingsOn(this.faqItem2);
        executeBindingsOn(this.faqItem3);
        executeBindingsOn(this.faqItem4);
        executeBindingsOn(this.faqItem5);
    }
    // Listener Stub Implementations
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private TellAFriendViewModel value;
        /**
         * Stores the model and returns this, or null for a null model, so executeBindings never
         * attaches a listener without a model behind it.
         */
        public ThirdClickListener setValue(TellAFriendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Click on txtShare; calls openSupportLink on the held view model with the clicked
            // view.
            this.value.openSupportLink(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private TellAFriendViewModel value;
        /**
         * Same pattern as ThirdClickListener.setValue: returns null for a null model, so no
         * listener is attached without one.
         */
        public SecondClickListener setValue(TellAFriendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Click on txtGoToWebsite; calls openAffiliateLink on the held view model.
            this.value.openAffiliateLink(arg0);
        }
    }
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private TellAFriendViewModel value;
        /**
         * Same pattern: the instance is reused and re-pointed at each new view model in
         * executeBindings.
         */
        public FirstClickListener setValue(TellAFriendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Click on sendButton; calls sendInvite. The button is disabled while loading is true.
            this.value.sendInvite(arg0);
        }
    }
}
