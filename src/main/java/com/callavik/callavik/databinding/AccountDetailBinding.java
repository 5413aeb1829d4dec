/*
 * Keeps an image, a title, a subtitle, an action text and an action button inside a scroll view in
 * step with an AnnouncementState view model. Each observable field read from the view model is
 * registered under a numbered slot, and a change on a slot sets one bit in mDirtyFlags.
 * setViewModel and invalidateAll set bits of their own. executeBindings takes and clears those
 * bits under the object lock, re-reads only the fields whose masks match, and then writes only the
 * matching views. The two cached click listeners forward taps on the action views to the current
 * view model.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.callavik.callavik.ui.announcement.AnnouncementState;

public class AccountDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    public final ImageView image;
    private final TextView actionText;
    private final Button actionButton;
    private final TextView subtitleText;
    private final TextView titleText;
    private final ScrollView scrollView;
    // variables
    private AnnouncementState viewModel;
    // listeners
    private PrimaryClickListener clickListenerTwo;
    private SecondaryClickListener clickListenerOne;
    /**
     * Dirty bits are 0x1 imageUrl, 0x2 title, 0x4 hasLink, 0x8 linkCta, 0x10 body, 0x20 the view
     * model reference and 0x40 full invalidation. The constructor's invalidateAll call replaces
     * the all-ones start value with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public AccountDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, which matches the five updateRegistration calls
        // in executeBindings.
        super(bindingComponent, root, 5);
        // Collects the six views of this layout into an array, and each field below takes its view
        // by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its value before any field reports a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit. 0x40 is part of every branch mask in
                // executeBindings, so this one bit makes the next pass re-read every value and
                // rewrite every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that has not yet been consumed by executeBindings counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the bound view model variable
        if (27 == variableId) {
            setViewModel((AnnouncementState) variable);
        }
        else {
            // For any id other than 27 the binding is left untouched, and false tells the caller
            // the variable is not used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AnnouncementState viewModel) {
        // The view model object is not registered as an observable; only its fields are
        // registered, in executeBindings. Replacing the object is therefore signalled only by bit
        // 0x20.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so these
        // cases have to stay aligned with those calls. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageUrl(android.databinding.ObservableField<java.lang.String> ImageUrl, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // This only marks the bit; the view changes on the next executeBindings pass.
                    // A non-zero fieldId returns false and changes nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(android.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonText(android.databinding.ObservableField<java.lang.String> ButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // during this pass therefore sets fresh bits for another pass instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable value
        String viewModelImageUrlGet = null;
        java.lang.String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        boolean viewModelHasLinkGet = false;
        com.callavik.callavik.ui.announcement.AnnouncementState viewModel = AccountDetailBinding.this.viewModel;
        java.lang.String viewModelLinkCtaGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasLink = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        AccountDetailBinding.PrimaryClickListener viewModelOnPrimaryClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        AccountDetailBinding.SecondaryClickListener viewModelOnSecondaryClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelLinkCta = null;

        // 0x7f is the union of all seven bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins one field bit with 0x20 and 0x40. For example, a title change sets
            // 0x2, which matches 0x62 but not 0x61, 0x64, 0x68 or 0x70. Only the title is then
            // re-read, and only titleText is rewritten.
            if (((dirtyFlags & 0x61L) != 0)) {
                    // read viewModel.imageUrl
                viewModelImageUrl = viewModel != null ? viewModel.getImageUrl() : null;
                // Re-registering slot 0 moves the change listener to the imageUrl field now held
                // by the view model. Changes to a previously held field then stop marking this
                // binding.
                updateRegistration(0, viewModelImageUrl);
                    // read viewModel.imageUrl.get()
                viewModelImageUrlGet = viewModelImageUrl != null ? viewModelImageUrl.get() : null;
            }
            if (((dirtyFlags & 0x62L) != 0)) {
                    // read viewModel.title
                viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(1, viewModelTitle);
                    // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }
            // The listeners depend only on the view model reference, so they are rebuilt on 0x20
            // or 0x40. With a null view model both stay null, and the action views lose their
            // click listeners.
            if (((dirtyFlags & 0x60L) != 0)) {
                    // read viewModel != null
                if (viewModel != null) {
                    // secondary click listener bound to viewModel
                    if (clickListenerOne == null) {
                        clickListenerOne = new SecondaryClickListener();
                    }
                    viewModelOnSecondaryClickListener = clickListenerOne.setValue(viewModel);
                    // primary click listener bound to viewModel
                    if (clickListenerTwo == null) {
                        clickListenerTwo = new PrimaryClickListener();
                    }
                    viewModelOnPrimaryClickListener = clickListenerTwo.setValue(viewModel);
                }
            }
            if (((dirtyFlags & 0x64L) != 0)) {
                    // read viewModel.hasLink
                viewModelHasLink = viewModel != null ? viewModel.getHasLink() : null;
                updateRegistration(2, viewModelHasLink);
                    // read viewModel.hasLink.get()
                Boolean TYPE_VALUE0 = viewModelHasLink != null ? viewModelHasLink.get() : null;
                    // read safeUnbox(viewModel.hasLink.get())
                viewModelHasLinkGet = ViewDataBinding.safeUnbox(TYPE_VALUE0);
            }
            if (((dirtyFlags & 0x68L) != 0)) {
                    // read viewModel.linkCta
                viewModelLinkCta = viewModel != null ? viewModel.getLinkCta() : null;
                updateRegistration(3, viewModelLinkCta);
                    // read viewModel.linkCta.get()
                viewModelLinkCtaGet = viewModelLinkCta != null ? viewModelLinkCta.get() : null;
            }
            if (((dirtyFlags & 0x70L) != 0)) {
                    // read viewModel.body
                viewModelSubtitle = viewModel != null ? viewModel.getBody() : null;
                updateRegistration(4, viewModelSubtitle);
                    // read viewModel.body.get()
                viewModelSubtitleGet = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            com.callavik.callavik.commons.ViewBindings.loadImage(this.image, viewModelImageUrlGet, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Taps on actionText reach onOpenLinkClick and taps on actionButton reach
            // onCloseClick.
            this.actionText.setOnClickListener(viewModelOnPrimaryClickListener);
            this.actionButton.setOnClickListener(viewModelOnSecondaryClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, viewModelLinkCtaGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The visibility of actionText follows hasLink, while its text follows linkCta. These
            // are separate masks, so either can change without the other.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.actionText, viewModelHasLinkGet);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener {
        private AnnouncementState value;
        public PrimaryClickListener setValue(AnnouncementState value) {
            this.value = value;
            // Returning null when no view model is given lets the result go straight to
            // setOnClickListener and clear the listener. executeBindings calls setValue only with
            // a non-null view model, which onClick depends on because it does not check value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenLinkClick(arg0); 
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener {
        private AnnouncementState value;
        public SecondaryClickListener setValue(AnnouncementState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps are forwarded to onCloseClick on the view model last given to setValue.
            this.value.onCloseClick(arg0); 
        }
    }
}
