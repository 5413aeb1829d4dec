/*
 * Binds a profile screen's views to a ProfileViewModel2, which is observed as a whole at slot 0.
 * setViewModel or a change event sets bits in dirtyFlags and requests a rebind, and
 * executeBindings later reads and clears those bits. When the model or the whole layout is dirty,
 * executeBindings reads every value from the model once and pushes text, colors, drawables,
 * visibility and click listeners to the views. Clicks reach the model through small forwarder
 * classes, which are created once and reused, each calling one model method.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.profile.ProfileViewModel2;

@SuppressWarnings("unchecked")
public class ProfileBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts, so mapBindings is given null for includes.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 17 to 21 of the bindings array; these views are only looked up by id
     * and never receive bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_appbar_layout, 17);
        sViewsWithIds.put(R.id.fragment_profile_collapsing_toolbar_layout, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.layout_title, 20);
        sViewsWithIds.put(R.id.profile_nested_scrollview, 21);
    }
    // views
    public final android.widget.TextView affiliateText;
    /**
     * Fields filled from the id map (appBarLayout, collapsingToolbar, toolbar, layoutTitle,
     * scrollView) are exposed for callers only; executeBindings never writes to them.
     */
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.widget.TextView referralCodeText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView nameText;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.widget.TextView countryText;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.LinearLayout layoutTitle;
    /**
     * The private views are written only by executeBindings, so callers can change them only
     * through the view model.
     */
    private final android.widget.TextView statusText;
    public final android.widget.TextView actionText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView titleText;
    public final android.widget.TextView emailText;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.TextView settingsText;
    private final android.widget.TextView badgeText;
    private final android.widget.ImageView avatarImage;
    private final android.widget.Button actionButton;
    public final android.widget.ImageView verifiedImage;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    // variables
    private ProfileViewModel2 viewModel;
    // listeners
    private OpenTellAFriendClickForwarder openTellAFriendListener;
    /**
     * Each forwarder is created on first use in executeBindings and reused on later passes, with
     * its model swapped through setValue.
     */
    private OpenSecurityClickForwarder openSecurityListener;
    private OpenTermsAndPrivacyClickForwarder openTermsAndPrivacyListener;
    private OpenSupportClickForwarder openSupportListener;
    private OpenAffiliateClickForwarder openAffiliateListener;
    private OpenHistoryClickForwarder openHistoryListener;
    private OpenMySavingsClickForwarder openMySavingsListener;
    private LogoutClickForwarder logoutClickListener;
    private OpenLicensesClickForwarder openLicensesListener;
    private OpenVerificationClickForwarder openVerificationListener;
    private OpenMyAccountClickForwarder openMyAccountListener;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means invalidateAll; the initial -1 sets every
     * bit, so the first pass writes all views.
     */
    private long dirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; only the view model is registered, at slot 0.
        super(bindingComponent, root, 1);
        // Fills 22 slots: 0 to 16 are found through the layout's binding tags, and 17 to 21
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.affiliateText = (android.widget.TextView) bindings[14];
        // Bound views have their lookup tag cleared once they are captured, so the tag is free for
        // other uses.
        this.affiliateText.setTag(null);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[17];
        this.referralCodeText = (android.widget.TextView) bindings[7];
        this.referralCodeText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[9];
        this.phoneText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[10];
        this.addressText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[8];
        this.nameText.setTag(null);
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[18];
        this.countryText = (android.widget.TextView) bindings[12];
        this.countryText.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[19];
        this.layoutTitle = (android.widget.LinearLayout) bindings[20];
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[15];
        this.actionText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[16];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.emailText = (android.widget.TextView) bindings[13];
        this.emailText.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[21];
        this.settingsText = (android.widget.TextView) bindings[11];
        this.settingsText.setTag(null);
        this.badgeText = (android.widget.TextView) bindings[5];
        this.badgeText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.actionButton = (android.widget.Button) bindings[6];
        this.actionButton.setTag(null);
        this.verifiedImage = (android.widget.ImageView) bindings[1];
        this.verifiedImage.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but because 2 & 0x3 is non-zero the next executeBindings
            // still runs its whole update block.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the 0x1 model bit, means a pass is still owed; the read is
        // locked to match the writers.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((ProfileViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ProfileViewModel2 viewModel) {
        // Moves the slot-0 observer from the previous model to this one; a null model just drops
        // the old observer.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Marking dirty before notifying and requesting the rebind means the scheduled pass is
        // sure to see the 0x1 bit.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ProfileViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ProfileViewModel2 ViewModel, int fieldId) {
        // Field id 0 is the data binding signal that any property changed; events for single
        // property ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileViewModel2 viewModel = this.viewModel;
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelNameValue = null;
        java.lang.String viewModelActionValue = null;
        java.lang.String viewModelEmailValue = null;
        java.lang.String viewModelActionRootViewAffiliate = null;
        android.graphics.drawable.Drawable avatarDrawable = null;
        boolean viewModelIsAffiliate = false;
        boolean viewModelIsVerified = false;
        boolean viewModelIsDocVerified = false;
        boolean actionButtonVisible = false;
        int statusTextColor = 0;
        int subtitleTextColor = 0;
        int verifiedImageColor = 0;
        OpenSecurityClickForwarder viewModelOpenSecurityAndroidViewViewOnClickListener = null;
        OpenTermsAndPrivacyClickForwarder viewModelOpenTermsAndPrivacyAndroidViewViewOnClickListener = null;
        OpenSupportClickForwarder viewModelOpenSupportAndroidViewViewOnClickListener = null;
        OpenHistoryClickForwarder viewModelOpenHistoryAndroidViewViewOnClickListener = null;
        OpenMySavingsClickForwarder viewModelOpenMySavingsAndroidViewViewOnClickListener = null;
        LogoutClickForwarder viewModelOnLogoutClickAndroidViewViewOnClickListener = null;
        OpenLicensesClickForwarder viewModelOpenLicensesAndroidViewViewOnClickListener = null;
        OpenVerificationClickForwarder viewModelOpenVerificationAndroidViewViewOnClickListener = null;
        OpenMyAccountClickForwarder viewModelOpenMyAccountAndroidViewViewOnClickListener = null;

        // 0x3 covers both a model change and invalidateAll; every value below is derived only on
        // one of these.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default: null strings, false flags and
                // null listeners, so the views lose their text and click handlers.
                if (viewModel != null) {
                    // isPinSet() alone decides the affiliate text and which listener affiliateText
                    // gets.
                    viewModelIsAffiliate = viewModel.isPinSet();
                    // setValue returns the forwarder itself for a non-null model, so the view gets
                    // a listener bound to the current model.
                    viewModelOpenSecurityAndroidViewViewOnClickListener = (((openSecurityListener == null) ? (openSecurityListener = new OpenSecurityClickForwarder()) : openSecurityListener).setValue(viewModel));
                    viewModelOpenTermsAndPrivacyAndroidViewViewOnClickListener = (((openTermsAndPrivacyListener == null) ? (openTermsAndPrivacyListener = new OpenTermsAndPrivacyClickForwarder()) : openTermsAndPrivacyListener).setValue(viewModel));
                    viewModelActionValue = viewModel.getVerificationButtonText();
                    viewModelOpenSupportAndroidViewViewOnClickListener = (((openSupportListener == null) ? (openSupportListener = new OpenSupportClickForwarder()) : openSupportListener).setValue(viewModel));
                    viewModelTitleValue = viewModel.getAppVersion();
                    viewModelOpenHistoryAndroidViewViewOnClickListener = (((openHistoryListener == null) ? (openHistoryListener = new OpenHistoryClickForwarder()) : openHistoryListener).setValue(viewModel));
                    viewModelOpenMySavingsAndroidViewViewOnClickListener = (((openMySavingsListener == null) ? (openMySavingsListener = new OpenMySavingsClickForwarder()) : openMySavingsListener).setValue(viewModel));
                    viewModelIsVerified = viewModel.isFullyVerified();
                    viewModelNameValue = viewModel.getFullName();
                    viewModelIsDocVerified = viewModel.isDocumentVerified();
                    viewModelOnLogoutClickAndroidViewViewOnClickListener = (((logoutClickListener == null) ? (logoutClickListener = new LogoutClickForwarder()) : logoutClickListener).setValue(viewModel));
                    viewModelOpenLicensesAndroidViewViewOnClickListener = (((openLicensesListener == null) ? (openLicensesListener = new OpenLicensesClickForwarder()) : openLicensesListener).setValue(viewModel));
                    viewModelOpenVerificationAndroidViewViewOnClickListener = (((openVerificationListener == null) ? (openVerificationListener = new OpenVerificationClickForwarder()) : openVerificationListener).setValue(viewModel));
                    viewModelOpenMyAccountAndroidViewViewOnClickListener = (((openMyAccountListener == null) ? (openMyAccountListener = new OpenMyAccountClickForwarder()) : openMyAccountListener).setValue(viewModel));
                    viewModelEmailValue = viewModel.getEmail();
                }

                // flags 0x4 and 0x8 select which listener the affiliate text gets
                if (viewModelIsAffiliate) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
                // isFullyVerified() drives the status and subtitle colors, the avatar, the
                // verified-image color and whether the action button shows.
                if (viewModelIsVerified) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L | 0x2000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 0x1000L;
                }

                // For example, if isPinSet() is true the text is R.string.affiliate, and if it is
                // false it is R.string.tell_a_friend.
                viewModelActionRootViewAffiliate = ((viewModelIsAffiliate) ? (this.affiliateText.getResources().getString(R.string.affiliate)) : (this.affiliateText.getResources().getString(R.string.tell_a_friend)));
                // Colors are resolved through each target view's own context, so they follow that
                // view's resources and theme.
                statusTextColor = ((viewModelIsVerified) ? (getColorFromResource(this.statusText, android.R.color.black)) : (getColorFromResource(this.statusText, R.color.white)));
                subtitleTextColor = ((viewModelIsVerified) ? (getColorFromResource(this.subtitleText, R.color.textBlack60)) : (getColorFromResource(this.subtitleText, R.color.textWhite60)));
                avatarDrawable = ((viewModelIsVerified) ? (getDrawableFromResource(this.avatarImage, R.drawable.ic_panda_verified)) : (getDrawableFromResource(this.avatarImage, R.drawable.ic_panda)));
                verifiedImageColor = ((viewModelIsVerified) ? (getColorFromResource(this.verifiedImage, R.color.verified)) : (getColorFromResource(this.verifiedImage, R.color.colorAccent)));
                // The action button is visible only when the model is not fully verified:
                // isFullyVerified() false gives true.
                actionButtonVisible = safeUnbox(Boolean.valueOf(!viewModelIsVerified));
        }
        OpenTellAFriendClickForwarder viewModelOpenTellAFriendAndroidViewViewOnClickListener = null;
        // Bit 0x4 is set only on the not-affiliate branch above, so at most one of the two
        // affiliate-text forwarders is created in each pass.
        if ((dirtyFlags & 0x4L) != 0 && viewModel != null) {
                viewModelOpenTellAFriendAndroidViewViewOnClickListener = (((openTellAFriendListener == null) ? (openTellAFriendListener = new OpenTellAFriendClickForwarder()) : openTellAFriendListener).setValue(viewModel));
        }
        OpenAffiliateClickForwarder viewModelOpenAffiliateAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x8L) != 0 && viewModel != null) {
                viewModelOpenAffiliateAndroidViewViewOnClickListener = (((openAffiliateListener == null) ? (openAffiliateListener = new OpenAffiliateClickForwarder()) : openAffiliateListener).setValue(viewModel));
        }

        android.view.View.OnClickListener viewModelOpenAffiliateAndroidViewViewOnClickListenerTellAFriendViewModelOpenTellAFriendAndroidViewViewOnClickListenerAffiliateText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Picks the forwarder that matches isPinSet(); the other branch's local stays
                // null.
                viewModelOpenAffiliateAndroidViewViewOnClickListenerTellAFriendViewModelOpenTellAFriendAndroidViewViewOnClickListenerAffiliateText = ((viewModelIsAffiliate) ? viewModelOpenAffiliateAndroidViewViewOnClickListener : viewModelOpenTellAFriendAndroidViewViewOnClickListener);
        }
        // Every view write happens only on a model change or invalidateAll, using the values
        // gathered above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.referralCodeText.setOnClickListener(viewModelOpenMyAccountAndroidViewViewOnClickListener);
            this.nameText.setOnClickListener(viewModelOpenHistoryAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(viewModelOpenLicensesAndroidViewViewOnClickListener);
            this.settingsText.setOnClickListener(viewModelOnLogoutClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, avatarDrawable);
            TextViewBindingAdapter.setText(this.statusText, viewModelNameValue);
            this.statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelEmailValue);
            this.subtitleText.setTextColor(subtitleTextColor);
            // The badge's visibility follows isDocumentVerified(), which is separate from the
            // full-verification flag.
            ViewBindings.setVisible(this.badgeText, viewModelIsDocVerified);
            this.actionButton.setOnClickListener(viewModelOpenVerificationAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.actionButton, viewModelActionValue);
            ViewBindings.setVisible(this.actionButton, actionButtonVisible);
            this.emailText.setOnClickListener(viewModelOpenTermsAndPrivacyAndroidViewViewOnClickListener);
            this.phoneText.setOnClickListener(viewModelOpenMySavingsAndroidViewViewOnClickListener);
            this.addressText.setOnClickListener(viewModelOpenSecurityAndroidViewViewOnClickListener);
            this.countryText.setOnClickListener(viewModelOpenSupportAndroidViewViewOnClickListener);
            // The same view receives both the chosen listener and the matching text, so its label
            // and its click target always agree.
            this.affiliateText.setOnClickListener(viewModelOpenAffiliateAndroidViewViewOnClickListenerTellAFriendViewModelOpenTellAFriendAndroidViewViewOnClickListenerAffiliateText);
            TextViewBindingAdapter.setText(this.affiliateText, viewModelActionRootViewAffiliate);
            // The chosen color is wrapped in a ColorDrawable and shown as the verified image.
            ImageViewBindingAdapter.setImageDrawable(this.verifiedImage, Converters.convertColorToDrawable(verifiedImageColor));
        }
    }
    // Listener Stub Implementations
    public static class OpenMyAccountClickForwarder implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each binding pass.
         */
        private ProfileViewModel2 value;
        /**
         * Returning null for a null model makes the caller clear the view's listener rather than
         * attach one with no target.
         */
        public OpenMyAccountClickForwarder setValue(ProfileViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

		@Override
		public void onClick(android.view.View arg0) {
			// Passes the clicked view on to the model; the same pattern repeats in each forwarder
			// below.
			this.value.openMyAccount(arg0);
		}
    }
    /**
     * Forwards action-button clicks to openVerification.
     */
    public static class OpenVerificationClickForwarder implements android.view.View.OnClickListener{
        private ProfileViewModel2 value;
        public OpenVerificationClickForwarder setValue(ProfileViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

		@Override
		public void onClick(android.view.View arg0) {
			this.value.openVerification(arg0);
		}
    }
    /**
     * Forwards actionText clicks to openLicenses.
     */
    public static class OpenLicensesClickForwarder implements android.view.View.OnClickListener{
        private ProfileViewModel2 value;
        public OpenLicensesClickForwarder setValue(ProfileViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

		@Override
		public void onClick(android.view.View arg0) {
			this.value.openLicenses(arg0);
		}
    }
    /**
     * Forwards settingsText clicks to onLogoutClick.
     */
    public static class LogoutClickForwarder implements android.view.View.OnClickListener{
        private ProfileViewModel2 value;
        public LogoutClickForwarder setValue(ProfileViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onLogoutClick(arg0);
		}
    }
    /**
     * Forwards phoneText clicks to openMySavings.
     */
    public static class OpenMySavingsClickForwarder implements android.view.View.OnClickListener{
        private ProfileViewModel2 value;
        public OpenMySavingsClickForwarder setValue(ProfileViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

		@Override
		public void onClick(android.view.View arg0) {
			this.value.openMySavings(arg0);
		}
    }
    /**
     * Forwards nameText clicks to openHistory.
     */
    public static class OpenHistoryClickForwarder implements android.view.View.OnClickListener{
        private ProfileViewModel2 value;
        public OpenHistoryClickForwarder setValue(ProfileViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

		@Override
		public void onClick(android.view.View arg0) {
			this.value.openHistory(arg0);
		}
    }
    /**
     * Used for affiliateText when isPinSet() is true.
     */
    public static class OpenAffiliateClickForwarder implements android.view.View.OnClickListener{
        private ProfileViewModel2 value;
        public OpenAffiliateClickForwarder setValue(ProfileViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

		@Override
		public void onClick(android.view.View arg0) {
			this.value.openAffiliate(arg0);
		}
    }
    /**
     * Forwards countryText clicks to openSupport.
     */
    public static class OpenSupportClickForwarder implements android.view.View.OnClickListener{
        private ProfileViewModel2 value;
        public OpenSupportClickForwarder setValue(ProfileViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

		@Override
		public void onClick(android.view.View arg0) {
			this.value.openSupport(arg0);
		}
    }
    /**
     * Forwards emailText clicks to openTermsAndPrivacy.
     */
    public static class OpenTermsAndPrivacyClickForwarder implements android.view.View.OnClickListener{
        private ProfileViewModel2 value;
        public OpenTermsAndPrivacyClickForwarder setValue(ProfileViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

		@Override
		public void onClick(android.view.View arg0) {
			this.value.openTermsAndPrivacy(arg0);
		}
    }
    /**
     * Forwards addressText clicks to openSecurity.
     */
    public static class OpenSecurityClickForwarder implements android.view.View.OnClickListener{
        private ProfileViewModel2 value;
        public OpenSecurityClickForwarder setValue(ProfileViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

		@Override
		public void onClick(android.view.View arg0) {
			this.value.openSecurity(arg0);
		}
    }
    /**
     * Used for affiliateText when isPinSet() is false.
     */
    public static class OpenTellAFriendClickForwarder implements android.view.View.OnClickListener{
        private ProfileViewModel2 value;
        public OpenTellAFriendClickForwarder setValue(ProfileViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

		@Override
		public void onClick(android.view.View arg0) {
			this.value.openTellAFriend(arg0);
		}
    }
}
