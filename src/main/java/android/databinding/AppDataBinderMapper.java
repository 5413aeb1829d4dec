/*
 * Turns a layout resource id plus its inflated root view into the generated binding object for
 * that layout, and turns a root tag string back into the layout id. getDataBinder picks a case by
 * layoutId, checks that the root's tag names that same layout with the "_0" suffix, then
 * constructs the one binding class tied to it. getLayoutId goes the other way, so a caller holding
 * only a tagged root can first find the id and then ask getDataBinder for the binding. The class
 * keeps no state, so these calls need no order. The array overload returns null, and
 * convertBrIdToString names the three BR ids it lists.
 */
package android.databinding;

// Maps data binding layouts and their root tags to the generated binding classes.
class AppDataBinderMapper extends android.databinding.DataBinderMapper {
    /**
     * Holds no fields, so any instance gives the same answers and can be shared freely.
     */
    public AppDataBinderMapper() {
    }

    /**
     * Builds the binding for a view inflated from the layout with id layoutId. The root view must
     * carry the tag "layout/<layout name>_0", for example "layout/fragment_charts_0" for
     * R.layout.fragment_charts. Only then does the matching binding class get constructed, with
     * bindingComponent and view passed through unchanged. A null tag throws RuntimeException, a
     * tag for a different layout or a different suffix throws IllegalArgumentException, and a
     * layoutId with no case returns null.
     */
    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Case labels must be compile-time constants, so the R.layout fields used here have to be
        // final ints. Two cases with the same id would not compile. Every layout handled here also
        // has its tag in the string switch of getLayoutId(String), and the two methods must be kept in step.
        // A layout added here but not there can be built from an id but never looked up from its
        // tag.
        switch(layoutId)
        {
            // Every case below follows the same three steps: read the tag, reject a missing tag,
            // then require the exact tag for this layout before constructing its binding class.
            case com.callavik.callavik.R.layout.fragment_charts:
            {
                // The tag is read only from the root view passed in, never from its children, so
                // the caller must pass the inflated root.
                final Object tag = view.getTag();
                // A missing tag is reported apart from a wrong one, because no expected string can
                // be compared against it.
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // The literal is the receiver of equals, so a tag of any type can be tested
                // without a cast. A tag that is not a String never matches and falls through to
                // the exception below. The comparison is exact and case-sensitive, and the "_0"
                // suffix is part of it.
                if("layout/fragment_charts_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.DashboardChartsBinding(bindingComponent, view);
                }
                // IllegalArgumentException extends RuntimeException, so a caller catching
                // RuntimeException handles both this and the missing-tag failure. The message
                // embeds the tag's string form, for example "Received: layout/fragment_wallets_0"
                // when a wallets root reaches this case.
                throw new IllegalArgumentException("The tag for fragment_charts is invalid. Received: " + tag);
            }
            // activity_coin_search gives SearchBinding. A root tagged
            // "layout/activity_coin_search_1" reaches the throw below, and the message ends
            // "Received: layout/activity_coin_search_1", so a wrong suffix can be read straight
            // from the exception.
            case com.callavik.callavik.R.layout.activity_coin_search:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_coin_search_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_coin_search is invalid. Received: " + tag);
            }
            // fragment_forgot_password accepts only "layout/fragment_forgot_password_0". A root
            // from another layout, such as one tagged "layout/fragment_lock_0", throws
            // IllegalArgumentException here instead of being bound.
            case com.callavik.callavik.R.layout.fragment_forgot_password:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_forgot_password_0".equals(tag)) {
                    // Each layout has exactly one binding class, and the class name need not echo
                    // the layout name. Moving a constructor call to another case would hand that
                    // class a view inflated from a layout it was not built for.
                    return new com.callavik.callavik.databinding.OnboardingVerificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
            }
            // Only the fragment_wallets tag passes here. A fragment_portfolio_selection root sent
            // with this id throws, because its tag reads "layout/fragment_portfolio_selection_0",
            // and so WalletsBinding2 is never built from the wrong view.
            case com.callavik.callavik.R.layout.fragment_wallets:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_wallets_0".equals(tag)) {
                    // WalletsBinding, WalletsBinding2 and WalletsBinding3 are three separate
                    // classes tied to fragment_portfolio_selection, fragment_wallets and
                    // activity_history. The numeric suffix is what tells them apart, so it must be
                    // kept exactly as written.
                    return new com.callavik.callavik.databinding.WalletsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallets is invalid. Received: " + tag);
            }
            // fragment_lock gives LockscreenBinding. The id chooses the case and the tag only
            // confirms it, so a root with a correct tag but a mismatched id lands in that id's
            // case and fails there.
            case com.callavik.callavik.R.layout.fragment_lock:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_lock_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.LockscreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lock is invalid. Received: " + tag);
            }
            // fragment_two_fa_enter_password gives EnterPasswordBinding. The
            // fragment_two_fa_success case further down builds EnterPasswordBinding2, and neither
            // accepts the other's tag.
            case com.callavik.callavik.R.layout.fragment_two_fa_enter_password:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_two_fa_enter_password_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.EnterPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_two_fa_enter_password is invalid. Received: " + tag);
            }
            // WalletDetailBinding2 is the result only for this layout. A root tagged
            // "layout/fragment_wallet_detail_0" sent with this id fails, because that tag belongs
            // to the WalletDetailBinding4 case.
            case com.callavik.callavik.R.layout.fragment_details_deposit:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_details_deposit_0".equals(tag)) {
                    // WalletDetailBinding through WalletDetailBinding4 each belong to one layout:
                    // fragment_deposit_addresses, fragment_details_deposit,
                    // fragment_transaction_detail and fragment_wallet_detail. None of them may be
                    // reused for another.
                    return new com.callavik.callavik.databinding.WalletDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_details_deposit is invalid. Received: " + tag);
            }
            // activity_mysavings gives MySavingsBinding. This class is separate from
            // SavingsBinding, which fragment_dashboard_savings_screen uses, and from
            // SavingsPlanFragmentBinding, which activity_savings uses.
            case com.callavik.callavik.R.layout.activity_mysavings:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_mysavings_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.MySavingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mysavings is invalid. Received: " + tag);
            }
            // popup_terms_privacy_policy needs "layout/popup_terms_privacy_policy_0". The separate
            // activity_privacy_policy case builds PrivacyPolicyBinding, so the two privacy layouts
            // never share a binding class.
            case com.callavik.callavik.R.layout.popup_terms_privacy_policy:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/popup_terms_privacy_policy_0".equals(tag)) {
                    // SignupTermsBinding2 belongs to popup_terms_privacy_policy, while
                    // SignupTermsBinding belongs to dialog_claim_airdrop. The two must not be
                    // swapped.
                    return new com.callavik.callavik.databinding.SignupTermsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_terms_privacy_policy is invalid. Received: " + tag);
            }
            // view_pin_view gives PinLayoutBinding. The check runs on the view passed in, so
            // whichever view is sent with this id must itself carry "layout/view_pin_view_0".
            case com.callavik.callavik.R.layout.view_pin_view:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/view_pin_view_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.PinLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_pin_view is invalid. Received: " + tag);
            }
            // activity_setup_two_fa gives TwoFactorFragmentBinding, while fragment_2fa further
            // down gives TwoFactorBinding. Each id accepts only its own tag.
            case com.callavik.callavik.R.layout.activity_setup_two_fa:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_setup_two_fa_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TwoFactorFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_setup_two_fa is invalid. Received: " + tag);
            }
            // emptyview gives EmptyViewBinding. fragment_generic_empty is a separate case that
            // builds EmptyStateBinding, and a root from one sent with the other's id throws.
            case com.callavik.callavik.R.layout.emptyview:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/emptyview_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.EmptyViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for emptyview is invalid. Received: " + tag);
            }
            // view_chart gives RatesChartBinding. The string compared is "layout/view_chart_0", so
            // a root tagged "layout/view_chart" without the suffix is rejected.
            case com.callavik.callavik.R.layout.view_chart:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/view_chart_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.RatesChartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_chart is invalid. Received: " + tag);
            }
            // card_add gives TradeAmountPresetBinding, whereas row_add gives SendAmountBinding2.
            // The two tags differ only in their prefix, and the whole-string comparison keeps them
            // apart.
            case com.callavik.callavik.R.layout.card_add:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/card_add_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TradeAmountPresetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_add is invalid. Received: " + tag);
            }
            // view_holder_swap_views gives TradeSwapSummaryBinding, and view_holder_swap_search
            // further down gives TradeSwapItemBinding.
            case com.callavik.callavik.R.layout.view_holder_swap_views:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/view_holder_swap_views_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TradeSwapSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_holder_swap_views is invalid. Received: " + tag);
            }
            // row_send_internal gives ReceiverRowBinding. On a bad tag no binding object is
            // created at all, because the constructor runs only after the tag matches.
            case com.callavik.callavik.R.layout.row_send_internal:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_send_internal_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ReceiverRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_send_internal is invalid. Received: " + tag);
            }
            // view_holder_onboarding_chart gives DashboardChartSwitchBinding, not
            // DashboardChartBinding. DashboardChartBinding is built only for
            // view_holder_dashboard_chart.
            case com.callavik.callavik.R.layout.view_holder_onboarding_chart:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/view_holder_onboarding_chart_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.DashboardChartSwitchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_holder_onboarding_chart is invalid. Received: " + tag);
            }
            // card_wallet gives WalletItemBinding once the tag reads exactly
            // "layout/card_wallet_0". "Layout/card_wallet_0" with a capital letter would throw.
            case com.callavik.callavik.R.layout.card_wallet:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/card_wallet_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.WalletItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_wallet is invalid. Received: " + tag);
            }
            // fragment_trade_summary gives TradeSummaryBinding2, while the unsuffixed
            // TradeSummaryBinding is built for fragment_savings_summary_screen. The suffix decides
            // which layout each class serves.
            case com.callavik.callavik.R.layout.fragment_trade_summary:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_trade_summary_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TradeSummaryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_summary is invalid. Received: " + tag);
            }
            // verification_type_cell gives VerificationItemBinding. The
            // fragment_verification_type_selection layout is a separate case that builds
            // VerificationTypesBinding.
            case com.callavik.callavik.R.layout.verification_type_cell:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/verification_type_cell_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.VerificationItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for verification_type_cell is invalid. Received: " + tag);
            }
            // dialog_savings_plan_details gives SavingsPlanItemBinding. It is one of several
            // savings-plan classes, and each one accepts only its own layout's tag.
            case com.callavik.callavik.R.layout.dialog_savings_plan_details:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/dialog_savings_plan_details_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SavingsPlanItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_savings_plan_details is invalid. Received: " + tag);
            }
            // view_tell_a_friend_faq gives ProfileTafItemBinding, while activity_tellafriend gives
            // TellAFriendFaqBinding. Choosing a case by class name would therefore pick the wrong
            // one.
            case com.callavik.callavik.R.layout.view_tell_a_friend_faq:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/view_tell_a_friend_faq_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ProfileTafItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_tell_a_friend_faq is invalid. Received: " + tag);
            }
            // row_savings_cryptocoin gives CryptocoinRowBinding. A root tagged
            // "layout/savings_coin_card_0" throws here, because that tag belongs to the
            // SavingsPlanCoinBinding case.
            case com.callavik.callavik.R.layout.row_savings_cryptocoin:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_savings_cryptocoin_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.CryptocoinRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_savings_cryptocoin is invalid. Received: " + tag);
            }
            // generic_success_screen gives ScreenSuccessBinding, and screen_success gives
            // ScreenSuccessBinding2. A root from one layout sent with the other's id throws.
            case com.callavik.callavik.R.layout.generic_success_screen:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/generic_success_screen_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ScreenSuccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for generic_success_screen is invalid. Received: " + tag);
            }
            // savings_plan_success_states_activity gives SavingsPlanSuccessBinding. That class is
            // separate from FragmentSavingsSuccessScreenBinding, which
            // fragment_savings_success_screen uses.
            case com.callavik.callavik.R.layout.savings_plan_success_states_activity:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/savings_plan_success_states_activity_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SavingsPlanSuccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for savings_plan_success_states_activity is invalid. Received: " + tag);
            }
            // fragment_trade_selection gives TradeListBinding. Only the "_0" form of the tag
            // passes, so "layout/fragment_trade_selection_1" is rejected.
            case com.callavik.callavik.R.layout.fragment_trade_selection:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_trade_selection_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TradeListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_selection is invalid. Received: " + tag);
            }
            // fragment_savings_deposit_sepa gives SavingsSepaBinding, while fragment_deposit_sepa
            // gives DepositSuccessBinding. Both tags end in "deposit_sepa_0", but they are
            // compared whole and cannot be confused.
            case com.callavik.callavik.R.layout.fragment_savings_deposit_sepa:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_savings_deposit_sepa_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SavingsSepaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_savings_deposit_sepa is invalid. Received: " + tag);
            }
            // activity_payout_account_form gives PayoutFormBinding once the tag matches
            // "layout/activity_payout_account_form_0".
            case com.callavik.callavik.R.layout.activity_payout_account_form:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_payout_account_form_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.PayoutFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_payout_account_form is invalid. Received: " + tag);
            }
            // fragment_dashboard_portfolio_screen gives DashboardPortfolioBinding. The activity
            // and savings dashboard screens have their own cases, which build DashboardBinding and
            // SavingsBinding.
            case com.callavik.callavik.R.layout.fragment_dashboard_portfolio_screen:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_dashboard_portfolio_screen_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.DashboardPortfolioBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_portfolio_screen is invalid. Received: " + tag);
            }
            // activity_change_password gives ProfileSecurityBinding, while activity_security gives
            // SecuritySettingsBinding.
            case com.callavik.callavik.R.layout.activity_change_password:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_change_password_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ProfileSecurityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            // fragment_verification_start gives VerificationStartBinding. The intro, waiting,
            // personal, id selection and type selection verification layouts each have their own
            // case and class.
            case com.callavik.callavik.R.layout.fragment_verification_start:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_verification_start_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.VerificationStartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verification_start is invalid. Received: " + tag);
            }
            // card_payout_provider gives TradeProviderCardBinding, and card_payment_provider gives
            // TradeProviderItemBinding. Their tags differ by one word, and the exact comparison
            // keeps them apart.
            case com.callavik.callavik.R.layout.card_payout_provider:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/card_payout_provider_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TradeProviderCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_payout_provider is invalid. Received: " + tag);
            }
            // activity_trade_wizard gives SearchToolbarBinding, not TradeBinding. TradeBinding is
            // built only for activity_trade.
            case com.callavik.callavik.R.layout.activity_trade_wizard:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_trade_wizard_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SearchToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_trade_wizard is invalid. Received: " + tag);
            }
            // fragment_dashboard gives TabsBinding. A root tagged
            // "layout/fragment_dashboard_activity_screen_0" sent with this id throws, because
            // equals does not match on a shared prefix.
            case com.callavik.callavik.R.layout.fragment_dashboard:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_dashboard_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            }
            // fragment_pricealert gives PriceAlertBinding2, and dialog_price_alert gives
            // PriceAlertBinding. Each accepts only its own tag.
            case com.callavik.callavik.R.layout.fragment_pricealert:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_pricealert_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.PriceAlertBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pricealert is invalid. Received: " + tag);
            }
            // fragment_contact_detail gives ContactDetailBinding. This is a different class from
            // ContactDetailsFormBinding, which is built for activity_reset_password.
            case com.callavik.callavik.R.layout.fragment_contact_detail:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_contact_detail_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ContactDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_detail is invalid. Received: " + tag);
            }
            // contactfield_form gives ContactEditBinding, while activity_contact_edit gives
            // ContactEditBinding2.
            case com.callavik.callavik.R.layout.contactfield_form:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/contactfield_form_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ContactEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for contactfield_form is invalid. Received: " + tag);
            }
            // fragment_contacts gives ContactsBinding. row_contact, row_contactfield and
            // fragment_contact_detail are separate cases, each with its own class.
            case com.callavik.callavik.R.layout.fragment_contacts:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_contacts_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ContactsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
            }
            // activity_enroll_pin gives RegisterPinBinding. The view_pin_view case gives
            // PinLayoutBinding, and neither accepts the other's tag.
            case com.callavik.callavik.R.layout.activity_enroll_pin:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_enroll_pin_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.RegisterPinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_enroll_pin is invalid. Received: " + tag);
            }
            // activity_maintenance gives MaintenanceBinding. activity_no_internet is handled in a
            // separate case with MaintenanceBinding2.
            case com.callavik.callavik.R.layout.activity_maintenance:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_maintenance_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.MaintenanceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
            }
            // fragment_transaction_detail gives WalletDetailBinding3. row_transaction and
            // row_activity_transaction are other cases with their own classes.
            case com.callavik.callavik.R.layout.fragment_transaction_detail:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_transaction_detail_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.WalletDetailBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
            }
            // activity_enrolleasyaccess gives FragmentContainerBinding after an exact match on
            // "layout/activity_enrolleasyaccess_0".
            case com.callavik.callavik.R.layout.activity_enrolleasyaccess:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_enrolleasyaccess_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.FragmentContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_enrolleasyaccess is invalid. Received: " + tag);
            }
            // card_payment_provider gives TradeProviderItemBinding. The card_payout_provider case
            // above covers the other provider card.
            case com.callavik.callavik.R.layout.card_payment_provider:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/card_payment_provider_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TradeProviderItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_payment_provider is invalid. Received: " + tag);
            }
            // activity_splashscreen gives SplashScreenBinding. The null check runs first, so an
            // untagged root fails with "view must have a tag" before any comparison.
            case com.callavik.callavik.R.layout.activity_splashscreen:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_splashscreen_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SplashScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
            }
            // fragment_popup gives ContentBinding, and "layout/fragment_popup_0" is the only tag
            // value accepted.
            case com.callavik.callavik.R.layout.fragment_popup:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_popup_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_popup is invalid. Received: " + tag);
            }
            // view_holder_dashboard_chart gives DashboardChartBinding.
            // view_holder_onboarding_chart above gives DashboardChartSwitchBinding instead.
            case com.callavik.callavik.R.layout.view_holder_dashboard_chart:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/view_holder_dashboard_chart_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.DashboardChartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_holder_dashboard_chart is invalid. Received: " + tag);
            }
            // screen_verify_email gives LoginBinding2. A root tagged
            // "layout/fragment_login_form_0" sent with this id throws.
            case com.callavik.callavik.R.layout.screen_verify_email:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/screen_verify_email_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.LoginBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_verify_email is invalid. Received: " + tag);
            }
            // activity_history gives WalletsBinding3, while fragment_history gives HistoryBinding.
            // Both tags end in "history_0" but are compared whole.
            case com.callavik.callavik.R.layout.activity_history:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_history_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.WalletsBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
            }
            // fragment_verification_waiting gives VerificationWaitingBinding once the tag
            // "layout/fragment_verification_waiting_0" matches.
            case com.callavik.callavik.R.layout.fragment_verification_waiting:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_verification_waiting_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.VerificationWaitingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verification_waiting is invalid. Received: " + tag);
            }
            // fragment_trade_amount gives TradeAmountBinding. card_add gives
            // TradeAmountPresetBinding, and fragment_swap_amount is yet another separate case.
            case com.callavik.callavik.R.layout.fragment_trade_amount:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_trade_amount_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TradeAmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_amount is invalid. Received: " + tag);
            }
            // fragment_two_fa_success accepts only "layout/fragment_two_fa_success_0". A root
            // tagged for another two-factor layout, such as "layout/fragment_two_fa_enter_code_0",
            // is rejected here.
            case com.callavik.callavik.R.layout.fragment_two_fa_success:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_two_fa_success_0".equals(tag)) {
                    // EnterPasswordBinding2 is tied to fragment_two_fa_success, apart from
                    // EnterPasswordBinding for fragment_two_fa_enter_password.
                    return new com.callavik.callavik.databinding.EnterPasswordBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_two_fa_success is invalid. Received: " + tag);
            }
            // fragment_select_payment gives SelectPaymentBinding. fragment_deposit_payment and
            // fragment_savings_deposit_payment are separate cases.
            case com.callavik.callavik.R.layout.fragment_select_payment:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_select_payment_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SelectPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_payment is invalid. Received: " + tag);
            }
            // row_newaddressfield gives ContactRowBinding2, while row_contactfield gives
            // ContactRowBinding.
            case com.callavik.callavik.R.layout.row_newaddressfield:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_newaddressfield_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ContactRowBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_newaddressfield is invalid. Received: " + tag);
            }
            // dialog_receiver_tag gives SendAmountBinding, and row_add gives SendAmountBinding2.
            // The comparison string is "layout/dialog_receiver_tag_0".
            case com.callavik.callavik.R.layout.dialog_receiver_tag:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/dialog_receiver_tag_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SendAmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_receiver_tag is invalid. Received: " + tag);
            }
            // activity_trade gives TradeBinding. A root tagged "layout/activity_trade_wizard_0"
            // sent with this id throws instead.
            case com.callavik.callavik.R.layout.activity_trade:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_trade_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TradeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_trade is invalid. Received: " + tag);
            }
            // fragment_wallet_detail gives WalletDetailBinding4, the last of the four
            // WalletDetailBinding classes, each of which belongs to one layout.
            case com.callavik.callavik.R.layout.fragment_wallet_detail:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_wallet_detail_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.WalletDetailBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_detail is invalid. Received: " + tag);
            }
            // activity_tellafriend gives TellAFriendFaqBinding once the tag
            // "layout/activity_tellafriend_0" matches.
            case com.callavik.callavik.R.layout.activity_tellafriend:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_tellafriend_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TellAFriendFaqBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_tellafriend is invalid. Received: " + tag);
            }
            // card_affiliate_earnings gives IeoInvestmentItemBinding. The class name does not
            // follow the layout name, so the id, not the class, decides the case.
            case com.callavik.callavik.R.layout.card_affiliate_earnings:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/card_affiliate_earnings_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.IeoInvestmentItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_affiliate_earnings is invalid. Received: " + tag);
            }
            // activity_onboarding gives OnboardingFragmentBinding, which is separate from
            // OnboardingSwitchBinding and OnboardingVerificationBinding in other cases.
            case com.callavik.callavik.R.layout.activity_onboarding:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_onboarding_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.OnboardingFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
            }
            // view_review_card gives ReviewPopupBinding after an exact match on
            // "layout/view_review_card_0".
            case com.callavik.callavik.R.layout.view_review_card:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/view_review_card_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ReviewPopupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_review_card is invalid. Received: " + tag);
            }
            // fragment_deposit_addresses gives WalletDetailBinding, and row_deposit_address gives
            // WalletDetailItemBinding.
            case com.callavik.callavik.R.layout.fragment_deposit_addresses:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_deposit_addresses_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.WalletDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_addresses is invalid. Received: " + tag);
            }
            // fragment_sms_verification gives SmsVerificationBinding.
            // fragment_savings_plan_sms_verification has its own case with
            // FragmentSavingsPlanSmsVerificationBinding.
            case com.callavik.callavik.R.layout.fragment_sms_verification:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_sms_verification_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SmsVerificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sms_verification is invalid. Received: " + tag);
            }
            // fragment_deposit_payment gives DepositButtonsBinding once the tag
            // "layout/fragment_deposit_payment_0" matches.
            case com.callavik.callavik.R.layout.fragment_deposit_payment:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_deposit_payment_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.DepositButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_payment is invalid. Received: " + tag);
            }
            // view_holder_swap_search gives TradeSwapItemBinding. A view_holder_swap_views root
            // sent with this id throws.
            case com.callavik.callavik.R.layout.view_holder_swap_search:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/view_holder_swap_search_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TradeSwapItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_holder_swap_search is invalid. Received: " + tag);
            }
            // fragment_verification_intro gives ScreenInfoContainerBinding, while screen_info
            // gives ScreenResultBinding.
            case com.callavik.callavik.R.layout.fragment_verification_intro:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_verification_intro_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ScreenInfoContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verification_intro is invalid. Received: " + tag);
            }
            // fragment_savings_plan_sms_verification gives
            // FragmentSavingsPlanSmsVerificationBinding. A root tagged
            // "layout/fragment_sms_verification_0" fails here, because the shorter tag is not
            // equal to this one.
            case com.callavik.callavik.R.layout.fragment_savings_plan_sms_verification:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_savings_plan_sms_verification_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.FragmentSavingsPlanSmsVerificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_savings_plan_sms_verification is invalid. Received: " + tag);
            }
            // fragment_two_fa_enter_code gives EnterCodeBinding, and fragment_two_fa_confirm_code
            // gives ConfirmCodeBinding.
            case com.callavik.callavik.R.layout.fragment_two_fa_enter_code:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_two_fa_enter_code_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.EnterCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_two_fa_enter_code is invalid. Received: " + tag);
            }
            // row_sepa_information gives SepaInformationRowBinding once the tag
            // "layout/row_sepa_information_0" matches.
            case com.callavik.callavik.R.layout.row_sepa_information:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_sepa_information_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SepaInformationRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_sepa_information is invalid. Received: " + tag);
            }
            // ieo_details_card gives IeoInvestmentDetailsBinding, and ieo_description_card gives
            // InvestmentItemBinding.
            case com.callavik.callavik.R.layout.ieo_details_card:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/ieo_details_card_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.IeoInvestmentDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ieo_details_card is invalid. Received: " + tag);
            }
            // fragment_savings_summary_screen gives the unsuffixed TradeSummaryBinding. The
            // fragment_trade_summary case above gives TradeSummaryBinding2.
            case com.callavik.callavik.R.layout.fragment_savings_summary_screen:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_savings_summary_screen_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TradeSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_savings_summary_screen is invalid. Received: " + tag);
            }
            // fragment_receiver_selection gives SendListBinding once the tag
            // "layout/fragment_receiver_selection_0" matches.
            case com.callavik.callavik.R.layout.fragment_receiver_selection:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_receiver_selection_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SendListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_receiver_selection is invalid. Received: " + tag);
            }
            // row_transaction gives TransactionRowBinding, and row_activity_transaction gives
            // TransactionItemBinding.
            case com.callavik.callavik.R.layout.row_transaction:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_transaction_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TransactionRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_transaction is invalid. Received: " + tag);
            }
            // fragment_funds_screen gives FundsFragmentBinding. row_funds_crypto and
            // row_funds_wallets are separate cases.
            case com.callavik.callavik.R.layout.fragment_funds_screen:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_funds_screen_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.FundsFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_funds_screen is invalid. Received: " + tag);
            }
            // dialog_claim_airdrop gives SignupTermsBinding. airdrop_card and activity_ieo_details
            // have their own cases with AirdropItemBinding and AirdropListBinding.
            case com.callavik.callavik.R.layout.dialog_claim_airdrop:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/dialog_claim_airdrop_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SignupTermsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_claim_airdrop is invalid. Received: " + tag);
            }
            // activity_chart gives ChartScreenBinding. DashboardChartsBinding and
            // RatesChartBinding are other chart classes, each tied to one layout.
            case com.callavik.callavik.R.layout.activity_chart:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_chart_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ChartScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
            }
            // activity_swap gives SwapWizardBinding once the tag "layout/activity_swap_0" matches.
            case com.callavik.callavik.R.layout.activity_swap:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_swap_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SwapWizardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_swap is invalid. Received: " + tag);
            }
            // row_add gives SendAmountBinding2. A card_add root sent with this id throws.
            case com.callavik.callavik.R.layout.row_add:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_add_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SendAmountBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_add is invalid. Received: " + tag);
            }
            // activity_terms_privacy_settings_screen gives TermsAndPrivacySettingsBinding once the
            // full tag "layout/activity_terms_privacy_settings_screen_0" matches.
            case com.callavik.callavik.R.layout.activity_terms_privacy_settings_screen:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_terms_privacy_settings_screen_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TermsAndPrivacySettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_terms_privacy_settings_screen is invalid. Received: " + tag);
            }
            // row_header gives BaseTextBinding once the tag "layout/row_header_0" matches.
            case com.callavik.callavik.R.layout.row_header:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_header_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.BaseTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_header is invalid. Received: " + tag);
            }
            // fragment_two_fa_save_recovery_code gives SaveRecoveryCodeBinding once the tag
            // "layout/fragment_two_fa_save_recovery_code_0" matches.
            case com.callavik.callavik.R.layout.fragment_two_fa_save_recovery_code:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_two_fa_save_recovery_code_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SaveRecoveryCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_two_fa_save_recovery_code is invalid. Received: " + tag);
            }
            // Only "layout/fragment_verification_id_selection_0" passes. A root tagged
            // "layout/fragment_verification_personal_0" sent with this id throws.
            case com.callavik.callavik.R.layout.fragment_verification_id_selection:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_verification_id_selection_0".equals(tag)) {
                    // VerificationPersonalBinding is built for fragment_verification_id_selection,
                    // while fragment_verification_personal uses VerificationPersonalBinding2.
                    return new com.callavik.callavik.databinding.VerificationPersonalBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verification_id_selection is invalid. Received: " + tag);
            }
            // fragment_generic_empty gives EmptyStateBinding. The emptyview case above gives
            // EmptyViewBinding.
            case com.callavik.callavik.R.layout.fragment_generic_empty:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_generic_empty_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.EmptyStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_generic_empty is invalid. Received: " + tag);
            }
            // view_holder_price_alert gives ChartItemBinding, not either PriceAlertBinding class.
            case com.callavik.callavik.R.layout.view_holder_price_alert:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/view_holder_price_alert_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ChartItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_holder_price_alert is invalid. Received: " + tag);
            }
            // activity_security gives SecuritySettingsBinding once the tag
            // "layout/activity_security_0" matches.
            case com.callavik.callavik.R.layout.activity_security:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_security_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SecuritySettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
            }
            // activity_transactation_details gives TradeHistoryBinding. The tag compared uses the
            // resource name exactly as written, "layout/activity_transactation_details_0".
            case com.callavik.callavik.R.layout.activity_transactation_details:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_transactation_details_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TradeHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_transactation_details is invalid. Received: " + tag);
            }
            // row_contactfield gives ContactRowBinding. A row_newaddressfield root sent with this
            // id throws.
            case com.callavik.callavik.R.layout.row_contactfield:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_contactfield_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ContactRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_contactfield is invalid. Received: " + tag);
            }
            // fragment_announcement gives AccountDetailBinding once the tag
            // "layout/fragment_announcement_0" matches.
            case com.callavik.callavik.R.layout.fragment_announcement:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_announcement_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.AccountDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
            }
            // view_ieo_info gives DashboardCardBinding2, while row_funds_crypto gives
            // DashboardCardBinding.
            case com.callavik.callavik.R.layout.view_ieo_info:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/view_ieo_info_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.DashboardCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ieo_info is invalid. Received: " + tag);
            }
            // activity_login gives SingleFrameBinding, while fragment_login_form gives
            // LoginBinding.
            case com.callavik.callavik.R.layout.activity_login:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_login_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SingleFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // row_device gives ProfileTextBinding, and fragment_devices gives DevicesBinding.
            case com.callavik.callavik.R.layout.row_device:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_device_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ProfileTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_device is invalid. Received: " + tag);
            }
            // view_signup_terms_slider gives OnboardingSwitchBinding once the tag
            // "layout/view_signup_terms_slider_0" matches.
            case com.callavik.callavik.R.layout.view_signup_terms_slider:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/view_signup_terms_slider_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.OnboardingSwitchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_signup_terms_slider is invalid. Received: " + tag);
            }
            // activity_wallet_edit gives WalletCreateFormBinding, and activity_wallet_new gives
            // WalletCreateSpinnerBinding.
            case com.callavik.callavik.R.layout.activity_wallet_edit:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_wallet_edit_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.WalletCreateFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_edit is invalid. Received: " + tag);
            }
            // fragment_devices gives DevicesBinding. A row_device root sent with this id throws.
            case com.callavik.callavik.R.layout.fragment_devices:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_devices_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.DevicesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_devices is invalid. Received: " + tag);
            }
            // activity_myaccount gives ProfileBinding2, while fragment_profile gives
            // ProfileBinding.
            case com.callavik.callavik.R.layout.activity_myaccount:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_myaccount_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ProfileBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_myaccount is invalid. Received: " + tag);
            }
            // screen_success gives ScreenSuccessBinding2. A generic_success_screen root sent with
            // this id throws.
            case com.callavik.callavik.R.layout.screen_success:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/screen_success_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ScreenSuccessBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_success is invalid. Received: " + tag);
            }
            // screen_info gives ScreenResultBinding once the tag "layout/screen_info_0" matches.
            case com.callavik.callavik.R.layout.screen_info:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/screen_info_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ScreenResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_info is invalid. Received: " + tag);
            }
            // activity_kill_switch gives KillSwitchBinding once the tag
            // "layout/activity_kill_switch_0" matches.
            case com.callavik.callavik.R.layout.activity_kill_switch:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_kill_switch_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.KillSwitchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_kill_switch is invalid. Received: " + tag);
            }
            // fragment_verification_type_selection gives VerificationTypesBinding. A
            // verification_type_cell root sent with this id throws.
            case com.callavik.callavik.R.layout.fragment_verification_type_selection:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_verification_type_selection_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.VerificationTypesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verification_type_selection is invalid. Received: " + tag);
            }
            // ieo_description_card gives InvestmentItemBinding. An ieo_details_card root sent with
            // this id throws.
            case com.callavik.callavik.R.layout.ieo_description_card:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/ieo_description_card_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.InvestmentItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ieo_description_card is invalid. Received: " + tag);
            }
            // activity_register gives RegisterFormBinding once the tag
            // "layout/activity_register_0" matches.
            case com.callavik.callavik.R.layout.activity_register:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_register_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.RegisterFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            // row_deposit_address gives WalletDetailItemBinding. A fragment_deposit_addresses root
            // sent with this id throws.
            case com.callavik.callavik.R.layout.row_deposit_address:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_deposit_address_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.WalletDetailItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_deposit_address is invalid. Received: " + tag);
            }
            // fragment_profile gives ProfileBinding. An activity_myaccount root sent with this id
            // throws.
            case com.callavik.callavik.R.layout.fragment_profile:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_profile_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            // fragment_savings_amount_screen gives SavingsPlanAmountBinding once the tag
            // "layout/fragment_savings_amount_screen_0" matches.
            case com.callavik.callavik.R.layout.fragment_savings_amount_screen:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_savings_amount_screen_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SavingsPlanAmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_savings_amount_screen is invalid. Received: " + tag);
            }
            // fragment_savings_success_screen gives FragmentSavingsSuccessScreenBinding. A
            // savings_plan_success_states_activity root sent with this id throws.
            case com.callavik.callavik.R.layout.fragment_savings_success_screen:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_savings_success_screen_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.FragmentSavingsSuccessScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_savings_success_screen is invalid. Received: " + tag);
            }
            // fragment_savings_selection gives FragmentSavingsSelectionBinding once the tag
            // "layout/fragment_savings_selection_0" matches.
            case com.callavik.callavik.R.layout.fragment_savings_selection:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_savings_selection_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.FragmentSavingsSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_savings_selection is invalid. Received: " + tag);
            }
            // fragment_history gives HistoryBinding. An activity_history root sent with this id
            // throws.
            case com.callavik.callavik.R.layout.fragment_history:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_history_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.HistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
            }
            // activity_wallet_new gives WalletCreateSpinnerBinding. An activity_wallet_edit root
            // sent with this id throws.
            case com.callavik.callavik.R.layout.activity_wallet_new:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_wallet_new_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.WalletCreateSpinnerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_new is invalid. Received: " + tag);
            }
            // Only "layout/activity_no_internet_0" passes here. A root tagged
            // "layout/activity_maintenance_0" sent with this id throws.
            case com.callavik.callavik.R.layout.activity_no_internet:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_no_internet_0".equals(tag)) {
                    // MaintenanceBinding2 belongs to activity_no_internet, and MaintenanceBinding
                    // belongs to activity_maintenance.
                    return new com.callavik.callavik.databinding.MaintenanceBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
            }
            // fragment_2fa gives TwoFactorBinding. The digit is part of the tag,
            // "layout/fragment_2fa_0", and is matched like any other character.
            case com.callavik.callavik.R.layout.fragment_2fa:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_2fa_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TwoFactorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_2fa is invalid. Received: " + tag);
            }
            // airdrop_card gives AirdropItemBinding once the tag "layout/airdrop_card_0" matches.
            case com.callavik.callavik.R.layout.airdrop_card:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/airdrop_card_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.AirdropItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airdrop_card is invalid. Received: " + tag);
            }
            // fragment_savings_deposit_payment gives SavingsDepositPaymentBinding. A
            // fragment_deposit_payment root sent with this id throws.
            case com.callavik.callavik.R.layout.fragment_savings_deposit_payment:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_savings_deposit_payment_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SavingsDepositPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_savings_deposit_payment is invalid. Received: " + tag);
            }
            // row_activity_transaction gives TransactionItemBinding. A row_transaction root sent
            // with this id throws.
            case com.callavik.callavik.R.layout.row_activity_transaction:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_activity_transaction_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.TransactionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_activity_transaction is invalid. Received: " + tag);
            }
            // fragment_two_fa_confirm_code gives ConfirmCodeBinding once the tag
            // "layout/fragment_two_fa_confirm_code_0" matches.
            case com.callavik.callavik.R.layout.fragment_two_fa_confirm_code:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_two_fa_confirm_code_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ConfirmCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_two_fa_confirm_code is invalid. Received: " + tag);
            }
            // row_contact gives ContactItemBinding. A row_contactfield root sent with this id
            // throws.
            case com.callavik.callavik.R.layout.row_contact:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_contact_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ContactItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_contact is invalid. Received: " + tag);
            }
            // fragment_portfolio_selection gives WalletsBinding, the unsuffixed one of the three
            // WalletsBinding classes.
            case com.callavik.callavik.R.layout.fragment_portfolio_selection:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_portfolio_selection_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.WalletsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_portfolio_selection is invalid. Received: " + tag);
            }
            // fragment_verification_personal gives VerificationPersonalBinding2. A
            // fragment_verification_id_selection root sent with this id throws.
            case com.callavik.callavik.R.layout.fragment_verification_personal:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_verification_personal_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.VerificationPersonalBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verification_personal is invalid. Received: " + tag);
            }
            // activity_main gives MainBinding once the tag "layout/activity_main_0" matches.
            case com.callavik.callavik.R.layout.activity_main:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_main_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.MainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // activity_contact_edit gives ContactEditBinding2. A contactfield_form root sent with
            // this id throws.
            case com.callavik.callavik.R.layout.activity_contact_edit:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_contact_edit_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ContactEditBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_edit is invalid. Received: " + tag);
            }
            // activity_privacy_policy gives PrivacyPolicyBinding. A popup_terms_privacy_policy
            // root sent with this id throws.
            case com.callavik.callavik.R.layout.activity_privacy_policy:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_privacy_policy_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.PrivacyPolicyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
            }
            // activity_reset_password gives ContactDetailsFormBinding once the tag
            // "layout/activity_reset_password_0" matches.
            case com.callavik.callavik.R.layout.activity_reset_password:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_reset_password_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.ContactDetailsFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
            }
            // activity_savings gives SavingsPlanFragmentBinding. An activity_mysavings root sent
            // with this id throws.
            case com.callavik.callavik.R.layout.activity_savings:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_savings_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SavingsPlanFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_savings is invalid. Received: " + tag);
            }
            // activity_verification_wizard gives VerificationBinding once the tag
            // "layout/activity_verification_wizard_0" matches.
            case com.callavik.callavik.R.layout.activity_verification_wizard:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_verification_wizard_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.VerificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_verification_wizard is invalid. Received: " + tag);
            }
            // dialog_price_alert gives PriceAlertBinding. A fragment_pricealert root sent with
            // this id throws.
            case com.callavik.callavik.R.layout.dialog_price_alert:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/dialog_price_alert_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.PriceAlertBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_price_alert is invalid. Received: " + tag);
            }
            // fragment_dashboard_activity_screen gives DashboardBinding. A fragment_dashboard root
            // sent with this id throws.
            case com.callavik.callavik.R.layout.fragment_dashboard_activity_screen:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_dashboard_activity_screen_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.DashboardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_activity_screen is invalid. Received: " + tag);
            }
            // fragment_dashboard_savings_screen gives SavingsBinding once the tag
            // "layout/fragment_dashboard_savings_screen_0" matches.
            case com.callavik.callavik.R.layout.fragment_dashboard_savings_screen:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_dashboard_savings_screen_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SavingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_savings_screen is invalid. Received: " + tag);
            }
            // fragment_deposit_sepa gives DepositSuccessBinding. A fragment_savings_deposit_sepa
            // root sent with this id throws.
            case com.callavik.callavik.R.layout.fragment_deposit_sepa:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_deposit_sepa_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.DepositSuccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_sepa is invalid. Received: " + tag);
            }
            // Only "layout/fragment_login_form_0" passes here. A screen_verify_email root sent
            // with this id throws.
            case com.callavik.callavik.R.layout.fragment_login_form:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_login_form_0".equals(tag)) {
                    // LoginBinding belongs to fragment_login_form, and LoginBinding2 belongs to
                    // screen_verify_email.
                    return new com.callavik.callavik.databinding.LoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_form is invalid. Received: " + tag);
            }
            // fragment_swap_amount gives SwapAmountBinding. A fragment_trade_amount root sent with
            // this id throws.
            case com.callavik.callavik.R.layout.fragment_swap_amount:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/fragment_swap_amount_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SwapAmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_swap_amount is invalid. Received: " + tag);
            }
            // row_funds_crypto gives DashboardCardBinding. A row_funds_wallets root sent with this
            // id throws.
            case com.callavik.callavik.R.layout.row_funds_crypto:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_funds_crypto_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.DashboardCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_funds_crypto is invalid. Received: " + tag);
            }
            // row_funds_wallets gives DashboardItemBinding once the tag
            // "layout/row_funds_wallets_0" matches.
            case com.callavik.callavik.R.layout.row_funds_wallets:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/row_funds_wallets_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.DashboardItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_funds_wallets is invalid. Received: " + tag);
            }
            // savings_coin_card gives SavingsPlanCoinBinding. A row_savings_cryptocoin root sent
            // with this id throws.
            case com.callavik.callavik.R.layout.savings_coin_card:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/savings_coin_card_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SavingsPlanCoinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for savings_coin_card is invalid. Received: " + tag);
            }
            // activity_ieo_details gives AirdropListBinding. An airdrop_card root sent with this
            // id throws.
            case com.callavik.callavik.R.layout.activity_ieo_details:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/activity_ieo_details_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.AirdropListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ieo_details is invalid. Received: " + tag);
            }
            // view_code_view gives CodeInputBinding once the tag "layout/view_code_view_0"
            // matches.
            case com.callavik.callavik.R.layout.view_code_view:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/view_code_view_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.CodeInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_code_view is invalid. Received: " + tag);
            }
            // viewholder_savings_plan_status gives SavingsPlanBinding. An id that matches no case
            // leaves the switch after this point and reaches the null return.
            case com.callavik.callavik.R.layout.viewholder_savings_plan_status:
            {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/viewholder_savings_plan_status_0".equals(tag)) {
                    return new com.callavik.callavik.databinding.SavingsPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for viewholder_savings_plan_status is invalid. Received: " + tag);
            }
        }
        // A layoutId with no case here is not an error at this level. The method returns null
        // without reading the view's tag, so callers must check for null before using the result.
        return null;
    }

    /**
     * Reverse lookup from a root tag to its layout id, used to find the layout of a view that is
     * already inflated. For example, "layout/fragment_charts_0" gives R.layout.fragment_charts,
     * and passing that id with the same view to the method above builds DashboardChartsBinding.
     * The result is 0 for a null or unrecognised tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so null is mapped to 0 before the
        // switch is reached.
        if(tag == null) {
            // getLayoutId(null) and an unrecognised tag both give 0, so the caller cannot tell
            // these two cases apart from the result.
            return 0;
        }
        // A string switch matches by hash code and then equals, so the order of cases has no
        // effect and each tag may appear only once. The match is exact, with no trimming or case
        // folding. A tag differing in suffix, such as "_1" in place of "_0", falls through to 0.
        switch(tag) {
            // Sending this id back to getDataBinder with the same root builds ContactRowBinding2.
            case "layout/row_newaddressfield_0": {
                return com.callavik.callavik.R.layout.row_newaddressfield;
            }
            // Sending this id back to getDataBinder with the same root builds
            // TradeProviderItemBinding.
            case "layout/card_payment_provider_0": {
                return com.callavik.callavik.R.layout.card_payment_provider;
            }
            // Sending this id back to getDataBinder with the same root builds WalletDetailBinding.
            case "layout/fragment_deposit_addresses_0": {
                return com.callavik.callavik.R.layout.fragment_deposit_addresses;
            }
            // Sending this id back with the same root builds FundsFragmentBinding.
            case "layout/fragment_funds_screen_0": {
                return com.callavik.callavik.R.layout.fragment_funds_screen;
            }
            // Sending this id back with the same root builds SendAmountBinding2.
            case "layout/row_add_0": {
                return com.callavik.callavik.R.layout.row_add;
            }
            // Sending this id back with the same root builds TradeListBinding.
            case "layout/fragment_trade_selection_0": {
                return com.callavik.callavik.R.layout.fragment_trade_selection;
            }
            // Sending this id back with the same root builds TradeSwapItemBinding.
            case "layout/view_holder_swap_search_0": {
                return com.callavik.callavik.R.layout.view_holder_swap_search;
            }
            // Sending this id back with the same root builds OnboardingVerificationBinding.
            case "layout/fragment_forgot_password_0": {
                return com.callavik.callavik.R.layout.fragment_forgot_password;
            }
            // Sending this id back with the same root builds SavingsDepositPaymentBinding.
            case "layout/fragment_savings_deposit_payment_0": {
                return com.callavik.callavik.R.layout.fragment_savings_deposit_payment;
            }
            // Sending this id back with the same root builds PrivacyPolicyBinding.
            case "layout/activity_privacy_policy_0": {
                return com.callavik.callavik.R.layout.activity_privacy_policy;
            }
            // Sending this id back with the same root builds ReviewPopupBinding.
            case "layout/view_review_card_0": {
                return com.callavik.callavik.R.layout.view_review_card;
            }
            // Sending this id back with the same root builds OnboardingFragmentBinding.
            case "layout/activity_onboarding_0": {
                return com.callavik.callavik.R.layout.activity_onboarding;
            }
            // Sending this id back with the same root builds VerificationPersonalBinding2.
            case "layout/fragment_verification_personal_0": {
                return com.callavik.callavik.R.layout.fragment_verification_personal;
            }
            // Sending this id back with the same root builds ContentBinding.
            case "layout/fragment_popup_0": {
                return com.callavik.callavik.R.layout.fragment_popup;
            }
            // Sending this id back with the same root builds ProfileSecurityBinding.
            case "layout/activity_change_password_0": {
                return com.callavik.callavik.R.layout.activity_change_password;
            }
            // Sending this id back with the same root builds TradeBinding.
            case "layout/activity_trade_0": {
                return com.callavik.callavik.R.layout.activity_trade;
            }
            // Sending this id back with the same root builds VerificationBinding.
            case "layout/activity_verification_wizard_0": {
                return com.callavik.callavik.R.layout.activity_verification_wizard;
            }
            // Sending this id back with the same root builds DashboardCardBinding.
            case "layout/row_funds_crypto_0": {
                return com.callavik.callavik.R.layout.row_funds_crypto;
            }
            // Matches only the exact string, so "layout/fragment_dashboard_activity_screen_0" goes
            // to its own case, not here. Sending this id back builds TabsBinding.
            case "layout/fragment_dashboard_0": {
                return com.callavik.callavik.R.layout.fragment_dashboard;
            }
            // Sending this id back with the same root builds TransactionItemBinding.
            case "layout/row_activity_transaction_0": {
                return com.callavik.callavik.R.layout.row_activity_transaction;
            }
            // Sending this id back with the same root builds ContactDetailsFormBinding.
            case "layout/activity_reset_password_0": {
                return com.callavik.callavik.R.layout.activity_reset_password;
            }
            // Sending this id back with the same root builds WalletsBinding.
            case "layout/fragment_portfolio_selection_0": {
                return com.callavik.callavik.R.layout.fragment_portfolio_selection;
            }
            // Sending this id back with the same root builds IeoInvestmentDetailsBinding.
            case "layout/ieo_details_card_0": {
                return com.callavik.callavik.R.layout.ieo_details_card;
            }
            // Sending this id back with the same root builds BaseTextBinding.
            case "layout/row_header_0": {
                return com.callavik.callavik.R.layout.row_header;
            }
            // Sending this id back with the same root builds DevicesBinding.
            case "layout/fragment_devices_0": {
                return com.callavik.callavik.R.layout.fragment_devices;
            }
            // Sending this id back with the same root builds DepositSuccessBinding.
            case "layout/fragment_deposit_sepa_0": {
                return com.callavik.callavik.R.layout.fragment_deposit_sepa;
            }
            // Sending this id back with the same root builds WalletCreateFormBinding.
            case "layout/activity_wallet_edit_0": {
                return com.callavik.callavik.R.layout.activity_wallet_edit;
            }
            // Sending this id back with the same root builds WalletsBinding3.
            case "layout/activity_history_0": {
                return com.callavik.callavik.R.layout.activity_history;
            }
            // Sending this id back with the same root builds TradeSummaryBinding2.
            case "layout/fragment_trade_summary_0": {
                return com.callavik.callavik.R.layout.fragment_trade_summary;
            }
            // Sending this id back with the same root builds RegisterPinBinding.
            case "layout/activity_enroll_pin_0": {
                return com.callavik.callavik.R.layout.activity_enroll_pin;
            }
            // Sending this id back with the same root builds ReceiverRowBinding.
            case "layout/row_send_internal_0": {
                return com.callavik.callavik.R.layout.row_send_internal;
            }
            // Sending this id back with the same root builds PinLayoutBinding.
            case "layout/view_pin_view_0": {
                return com.callavik.callavik.R.layout.view_pin_view;
            }
            // Sending this id back with the same root builds DashboardBinding.
            case "layout/fragment_dashboard_activity_screen_0": {
                return com.callavik.callavik.R.layout.fragment_dashboard_activity_screen;
            }
            case "layout/fragment_charts_0": {
                return com.callavik.callavik.R.layout.fragment_charts;
            }
            // Sending this id back with the same root builds LoginBinding2.
            case "layout/screen_verify_email_0": {
                return com.callavik.callavik.R.layout.screen_verify_email;
            }
            // Sending this id back with the same root builds AirdropListBinding.
            case "layout/activity_ieo_details_0": {
                return com.callavik.callavik.R.layout.activity_ieo_details;
            }
            // Sending this id back with the same root builds SplashScreenBinding.
            case "layout/activity_splashscreen_0": {
                return com.callavik.callavik.R.layout.activity_splashscreen;
            }
            // Sending this id back with the same root builds LockscreenBinding.
            case "layout/fragment_lock_0": {
                return com.callavik.callavik.R.layout.fragment_lock;
            }
            // Sending this id back with the same root builds ScreenSuccessBinding.
            case "layout/generic_success_screen_0": {
                return com.callavik.callavik.R.layout.generic_success_screen;
            }
            // Sending this id back with the same root builds DashboardChartSwitchBinding.
            case "layout/view_holder_onboarding_chart_0": {
                return com.callavik.callavik.R.layout.view_holder_onboarding_chart;
            }
            // Sending this id back with the same root builds WalletItemBinding.
            case "layout/card_wallet_0": {
                return com.callavik.callavik.R.layout.card_wallet;
            }
            // Sending this id back with the same root builds OnboardingSwitchBinding.
            case "layout/view_signup_terms_slider_0": {
                return com.callavik.callavik.R.layout.view_signup_terms_slider;
            }
            // Sending this id back with the same root builds SavingsBinding.
            case "layout/fragment_dashboard_savings_screen_0": {
                return com.callavik.callavik.R.layout.fragment_dashboard_savings_screen;
            }
            // Sending this id back with the same root builds TwoFactorFragmentBinding.
            case "layout/activity_setup_two_fa_0": {
                return com.callavik.callavik.R.layout.activity_setup_two_fa;
            }
            // Sending this id back with the same root builds SmsVerificationBinding.
            case "layout/fragment_sms_verification_0": {
                return com.callavik.callavik.R.layout.fragment_sms_verification;
            }
            // Sending this id back with the same root builds EnterCodeBinding.
            case "layout/fragment_two_fa_enter_code_0": {
                return com.callavik.callavik.R.layout.fragment_two_fa_enter_code;
            }
            // Sending this id back with the same root builds MaintenanceBinding2.
            case "layout/activity_no_internet_0": {
                return com.callavik.callavik.R.layout.activity_no_internet;
            }
            // Sending this id back with the same root builds ScreenInfoContainerBinding.
            case "layout/fragment_verification_intro_0": {
                return com.callavik.callavik.R.layout.fragment_verification_intro;
            }
            // Sending this id back with the same root builds LoginBinding.
            case "layout/fragment_login_form_0": {
                return com.callavik.callavik.R.layout.fragment_login_form;
            }
            // Sending this id back with the same root builds KillSwitchBinding.
            case "layout/activity_kill_switch_0": {
                return com.callavik.callavik.R.layout.activity_kill_switch;
            }
            // Sending this id back with the same root builds TermsAndPrivacySettingsBinding.
            case "layout/activity_terms_privacy_settings_screen_0": {
                return com.callavik.callavik.R.layout.activity_terms_privacy_settings_screen;
            }
            // Sending this id back with the same root builds ConfirmCodeBinding.
            case "layout/fragment_two_fa_confirm_code_0": {
                return com.callavik.callavik.R.layout.fragment_two_fa_confirm_code;
            }
            // Sending this id back with the same root builds PayoutFormBinding.
            case "layout/activity_payout_account_form_0": {
                return com.callavik.callavik.R.layout.activity_payout_account_form;
            }
            // Sending this id back with the same root builds TwoFactorBinding.
            case "layout/fragment_2fa_0": {
                return com.callavik.callavik.R.layout.fragment_2fa;
            }
            // Sending this id back with the same root builds VerificationWaitingBinding.
            case "layout/fragment_verification_waiting_0": {
                return com.callavik.callavik.R.layout.fragment_verification_waiting;
            }
            // Sending this id back with the same root builds AirdropItemBinding.
            case "layout/airdrop_card_0": {
                return com.callavik.callavik.R.layout.airdrop_card;
            }
            // Sending this id back with the same root builds SingleFrameBinding.
            case "layout/activity_login_0": {
                return com.callavik.callavik.R.layout.activity_login;
            }
            // Sending this id back with the same root builds EnterPasswordBinding.
            case "layout/fragment_two_fa_enter_password_0": {
                return com.callavik.callavik.R.layout.fragment_two_fa_enter_password;
            }
            // Sending this id back with the same root builds CryptocoinRowBinding.
            case "layout/row_savings_cryptocoin_0": {
                return com.callavik.callavik.R.layout.row_savings_cryptocoin;
            }
            // Sending this id back with the same root builds ContactEditBinding.
            case "layout/contactfield_form_0": {
                return com.callavik.callavik.R.layout.contactfield_form;
            }
            // Sending this id back with the same root builds PriceAlertBinding2.
            case "layout/fragment_pricealert_0": {
                return com.callavik.callavik.R.layout.fragment_pricealert;
            }
            // Sending this id back with the same root builds VerificationStartBinding.
            case "layout/fragment_verification_start_0": {
                return com.callavik.callavik.R.layout.fragment_verification_start;
            }
            // Sending this id back with the same root builds MySavingsBinding.
            case "layout/activity_mysavings_0": {
                return com.callavik.callavik.R.layout.activity_mysavings;
            }
            // Sending this id back with the same root builds WalletDetailItemBinding.
            case "layout/row_deposit_address_0": {
                return com.callavik.callavik.R.layout.row_deposit_address;
            }
            // Sending this id back with the same root builds TradeAmountPresetBinding.
            case "layout/card_add_0": {
                return com.callavik.callavik.R.layout.card_add;
            }
            // Sending this id back with the same root builds TellAFriendFaqBinding.
            case "layout/activity_tellafriend_0": {
                return com.callavik.callavik.R.layout.activity_tellafriend;
            }
            // Sending this id back with the same root builds SearchBinding.
            case "layout/activity_coin_search_0": {
                return com.callavik.callavik.R.layout.activity_coin_search;
            }
            // Sending this id back with the same root builds TradeProviderCardBinding.
            case "layout/card_payout_provider_0": {
                return com.callavik.callavik.R.layout.card_payout_provider;
            }
            // Sending this id back with the same root builds SendListBinding.
            case "layout/fragment_receiver_selection_0": {
                return com.callavik.callavik.R.layout.fragment_receiver_selection;
            }
            // Sending this id back with the same root builds SendAmountBinding.
            case "layout/dialog_receiver_tag_0": {
                return com.callavik.callavik.R.layout.dialog_receiver_tag;
            }
            // Sending this id back with the same root builds SaveRecoveryCodeBinding.
            case "layout/fragment_two_fa_save_recovery_code_0": {
                return com.callavik.callavik.R.layout.fragment_two_fa_save_recovery_code;
            }
            // Sending this id back with the same root builds VerificationTypesBinding.
            case "layout/fragment_verification_type_selection_0": {
                return com.callavik.callavik.R.layout.fragment_verification_type_selection;
            }
            // Sending this id back with the same root builds ContactDetailBinding.
            case "layout/fragment_contact_detail_0": {
                return com.callavik.callavik.R.layout.fragment_contact_detail;
            }
            // Sending this id back with the same root builds SignupTermsBinding2.
            case "layout/popup_terms_privacy_policy_0": {
                return com.callavik.callavik.R.layout.popup_terms_privacy_policy;
            }
            // Sending this id back with the same root builds EnterPasswordBinding2.
            case "layout/fragment_two_fa_success_0": {
                return com.callavik.callavik.R.layout.fragment_two_fa_success;
            }
            // Sending this id back with the same root builds RatesChartBinding.
            case "layout/view_chart_0": {
                return com.callavik.callavik.R.layout.view_chart;
            }
            // Sending this id back with the same root builds TradeSwapSummaryBinding.
            case "layout/view_holder_swap_views_0": {
                return com.callavik.callavik.R.layout.view_holder_swap_views;
            }
            // Sending this id back with the same root builds WalletsBinding2.
            case "layout/fragment_wallets_0": {
                return com.callavik.callavik.R.layout.fragment_wallets;
            }
            // Sending this id back with the same root builds FragmentContainerBinding.
            case "layout/activity_enrolleasyaccess_0": {
                return com.callavik.callavik.R.layout.activity_enrolleasyaccess;
            }
            // Sending this id back with the same root builds FragmentSavingsSelectionBinding.
            case "layout/fragment_savings_selection_0": {
                return com.callavik.callavik.R.layout.fragment_savings_selection;
            }
            // Sending this id back with the same root builds TransactionRowBinding.
            case "layout/row_transaction_0": {
                return com.callavik.callavik.R.layout.row_transaction;
            }
            // Sending this id back with the same root builds ChartScreenBinding.
            case "layout/activity_chart_0": {
                return com.callavik.callavik.R.layout.activity_chart;
            }
            // Sending this id back with the same root builds CodeInputBinding.
            case "layout/view_code_view_0": {
                return com.callavik.callavik.R.layout.view_code_view;
            }
            // Sending this id back with the same root builds
            // FragmentSavingsPlanSmsVerificationBinding.
            case "layout/fragment_savings_plan_sms_verification_0": {
                return com.callavik.callavik.R.layout.fragment_savings_plan_sms_verification;
            }
            // Sending this id back with the same root builds SavingsSepaBinding.
            case "layout/fragment_savings_deposit_sepa_0": {
                return com.callavik.callavik.R.layout.fragment_savings_deposit_sepa;
            }
            // Sending this id back with the same root builds WalletCreateSpinnerBinding.
            case "layout/activity_wallet_new_0": {
                return com.callavik.callavik.R.layout.activity_wallet_new;
            }
            // Sending this id back with the same root builds InvestmentItemBinding.
            case "layout/ieo_description_card_0": {
                return com.callavik.callavik.R.layout.ieo_description_card;
            }
            // Sending this id back with the same root builds DashboardCardBinding2.
            case "layout/view_ieo_info_0": {
                return com.callavik.callavik.R.layout.view_ieo_info;
            }
            // Sending this id back with the same root builds FragmentSavingsSuccessScreenBinding.
            case "layout/fragment_savings_success_screen_0": {
                return com.callavik.callavik.R.layout.fragment_savings_success_screen;
            }
            // Sending this id back with the same root builds PriceAlertBinding.
            case "layout/dialog_price_alert_0": {
                return com.callavik.callavik.R.layout.dialog_price_alert;
            }
            // Sending this id back with the same root builds TradeAmountBinding.
            case "layout/fragment_trade_amount_0": {
                return com.callavik.callavik.R.layout.fragment_trade_amount;
            }
            // Sending this id back with the same root builds SignupTermsBinding.
            case "layout/dialog_claim_airdrop_0": {
                return com.callavik.callavik.R.layout.dialog_claim_airdrop;
            }
            // Sending this id back with the same root builds HistoryBinding.
            case "layout/fragment_history_0": {
                return com.callavik.callavik.R.layout.fragment_history;
            }
            // Sending this id back with the same root builds EmptyStateBinding.
            case "layout/fragment_generic_empty_0": {
                return com.callavik.callavik.R.layout.fragment_generic_empty;
            }
            // Sending this id back with the same root builds ScreenResultBinding.
            case "layout/screen_info_0": {
                return com.callavik.callavik.R.layout.screen_info;
            }
            // Sending this id back with the same root builds MainBinding.
            case "layout/activity_main_0": {
                return com.callavik.callavik.R.layout.activity_main;
            }
            // Sending this id back with the same root builds SavingsPlanSuccessBinding.
            case "layout/savings_plan_success_states_activity_0": {
                return com.callavik.callavik.R.layout.savings_plan_success_states_activity;
            }
            // Sending this id back with the same root builds WalletDetailBinding3.
            case "layout/fragment_transaction_detail_0": {
                return com.callavik.callavik.R.layout.fragment_transaction_detail;
            }
            // Sending this id back with the same root builds ContactItemBinding.
            case "layout/row_contact_0": {
                return com.callavik.callavik.R.layout.row_contact;
            }
            // Sending this id back with the same root builds ContactRowBinding.
            case "layout/row_contactfield_0": {
                return com.callavik.callavik.R.layout.row_contactfield;
            }
            // Sending this id back with the same root builds SwapWizardBinding.
            case "layout/activity_swap_0": {
                return com.callavik.callavik.R.layout.activity_swap;
            }
            // Sending this id back with the same root builds SwapAmountBinding.
            case "layout/fragment_swap_amount_0": {
                return com.callavik.callavik.R.layout.fragment_swap_amount;
            }
            // Sending this id back with the same root builds SavingsPlanCoinBinding.
            case "layout/savings_coin_card_0": {
                return com.callavik.callavik.R.layout.savings_coin_card;
            }
            // Sending this id back with the same root builds ScreenSuccessBinding2.
            case "layout/screen_success_0": {
                return com.callavik.callavik.R.layout.screen_success;
            }
            // Sending this id back with the same root builds ProfileTafItemBinding.
            case "layout/view_tell_a_friend_faq_0": {
                return com.callavik.callavik.R.layout.view_tell_a_friend_faq;
            }
            // Sending this id back with the same root builds ProfileTextBinding.
            case "layout/row_device_0": {
                return com.callavik.callavik.R.layout.row_device;
            }
            // Sending this id back with the same root builds IeoInvestmentItemBinding.
            case "layout/card_affiliate_earnings_0": {
                return com.callavik.callavik.R.layout.card_affiliate_earnings;
            }
            // Sending this id back with the same root builds MaintenanceBinding.
            case "layout/activity_maintenance_0": {
                return com.callavik.callavik.R.layout.activity_maintenance;
            }
            // Sending this id back with the same root builds WalletDetailBinding4.
            case "layout/fragment_wallet_detail_0": {
                return com.callavik.callavik.R.layout.fragment_wallet_detail;
            }
            // Sending this id back with the same root builds TradeSummaryBinding.
            case "layout/fragment_savings_summary_screen_0": {
                return com.callavik.callavik.R.layout.fragment_savings_summary_screen;
            }
            // Sending this id back with the same root builds SavingsPlanBinding.
            case "layout/viewholder_savings_plan_status_0": {
                return com.callavik.callavik.R.layout.viewholder_savings_plan_status;
            }
            // Sending this id back with the same root builds ContactEditBinding2.
            case "layout/activity_contact_edit_0": {
                return com.callavik.callavik.R.layout.activity_contact_edit;
            }
            // Sending this id back with the same root builds SavingsPlanAmountBinding.
            case "layout/fragment_savings_amount_screen_0": {
                return com.callavik.callavik.R.layout.fragment_savings_amount_screen;
            }
            // Sending this id back with the same root builds SearchToolbarBinding.
            case "layout/activity_trade_wizard_0": {
                return com.callavik.callavik.R.layout.activity_trade_wizard;
            }
            // Sending this id back with the same root builds SecuritySettingsBinding.
            case "layout/activity_security_0": {
                return com.callavik.callavik.R.layout.activity_security;
            }
            // Sending this id back with the same root builds DashboardItemBinding.
            case "layout/row_funds_wallets_0": {
                return com.callavik.callavik.R.layout.row_funds_wallets;
            }
            // The tag must use the resource name exactly as written here, or lookup falls through
            // to 0. Sending this id back builds TradeHistoryBinding.
            case "layout/activity_transactation_details_0": {
                return com.callavik.callavik.R.layout.activity_transactation_details;
            }
            // Sending this id back with the same root builds EmptyViewBinding.
            case "layout/emptyview_0": {
                return com.callavik.callavik.R.layout.emptyview;
            }
            // Sending this id back with the same root builds ContactsBinding.
            case "layout/fragment_contacts_0": {
                return com.callavik.callavik.R.layout.fragment_contacts;
            }
            // Sending this id back with the same root builds SepaInformationRowBinding.
            case "layout/row_sepa_information_0": {
                return com.callavik.callavik.R.layout.row_sepa_information;
            }
            // Sending this id back with the same root builds DashboardChartBinding.
            case "layout/view_holder_dashboard_chart_0": {
                return com.callavik.callavik.R.layout.view_holder_dashboard_chart;
            }
            // Sending this id back with the same root builds VerificationPersonalBinding.
            case "layout/fragment_verification_id_selection_0": {
                return com.callavik.callavik.R.layout.fragment_verification_id_selection;
            }
            // Sending this id back with the same root builds SavingsPlanFragmentBinding.
            case "layout/activity_savings_0": {
                return com.callavik.callavik.R.layout.activity_savings;
            }
            // Sending this id back with the same root builds DepositButtonsBinding.
            case "layout/fragment_deposit_payment_0": {
                return com.callavik.callavik.R.layout.fragment_deposit_payment;
            }
            // Sending this id back with the same root builds SavingsPlanItemBinding.
            case "layout/dialog_savings_plan_details_0": {
                return com.callavik.callavik.R.layout.dialog_savings_plan_details;
            }
            // Sending this id back with the same root builds ChartItemBinding.
            case "layout/view_holder_price_alert_0": {
                return com.callavik.callavik.R.layout.view_holder_price_alert;
            }
            // Sending this id back with the same root builds ProfileBinding.
            case "layout/fragment_profile_0": {
                return com.callavik.callavik.R.layout.fragment_profile;
            }
            // Sending this id back with the same root builds ProfileBinding2.
            case "layout/activity_myaccount_0": {
                return com.callavik.callavik.R.layout.activity_myaccount;
            }
            // Sending this id back with the same root builds RegisterFormBinding.
            case "layout/activity_register_0": {
                return com.callavik.callavik.R.layout.activity_register;
            }
            // Sending this id back with the same root builds WalletDetailBinding2.
            case "layout/fragment_details_deposit_0": {
                return com.callavik.callavik.R.layout.fragment_details_deposit;
            }
            // Sending this id back with the same root builds AccountDetailBinding.
            case "layout/fragment_announcement_0": {
                return com.callavik.callavik.R.layout.fragment_announcement;
            }
            // Sending this id back with the same root builds SelectPaymentBinding.
            case "layout/fragment_select_payment_0": {
                return com.callavik.callavik.R.layout.fragment_select_payment;
            }
            // Sending this id back with the same root builds DashboardPortfolioBinding.
            case "layout/fragment_dashboard_portfolio_screen_0": {
                return com.callavik.callavik.R.layout.fragment_dashboard_portfolio_screen;
            }
            // Sending this id back with the same root builds VerificationItemBinding.
            case "layout/verification_type_cell_0": {
                return com.callavik.callavik.R.layout.verification_type_cell;
            }
        }
        // 0 is never a valid resource id, so it stands for "no layout known for this tag". Callers
        // should test for it rather than pass it on as a layout id.
        return 0;
    }

    /**
     * Variant for layouts whose inflation yields several root views instead of one.
     */
    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // Always null for every layoutId. No layout here is bound from an array of roots, so
        // callers of this overload never get a binding.
        return null;
    }

    /**
     * Names a variable id for messages, from the ids that BR declares; null for any other id.
     */
    @Override
    public String convertBrIdToString(int id) {
        // The BR fields serve as case labels, so they must be compile-time constants, and two
        // equal values would not compile. The lookup is a direct match with no range checks.
        switch (id) {
            // Each case returns the same text as its BR field name, so "_all" keeps its leading
            // underscore.
            case com.callavik.callavik.BR._all: return "_all";
            case com.callavik.callavik.BR.emptyState: return "emptyState";
            // Only these three ids are named. Adding a BR variable without adding a case here
            // leaves it reported as null.
            case com.callavik.callavik.BR.viewModel: return "viewModel";
        }
        // Any id not listed above, including 0 or a negative value, returns null, so a caller
        // building a message must handle a null name.
        return null;
    }
}
