/*
 * Declares one inject overload per concrete fragment or dialog type and holds no state of its own.
 * A caller passes the screen object itself, and Java picks the overload from the argument's static
 * type at compile time, so the members that get filled depend on the declared type at the call
 * site, not on the runtime class. No call order is required between overloads, and each screen
 * calls only the one matching its own type.
 */
package com.callavik.callavik.di;

import com.callavik.callavik.ui.announcement.AnnouncementDialog;
import com.callavik.callavik.ui.contacts.ContactDetailFragment;
import com.callavik.callavik.ui.contacts.ContactsFragment;
import com.callavik.callavik.ui.dashboard.DashboardChartsFragment;
import com.callavik.callavik.ui.dashboard.DashboardFragment;
import com.callavik.callavik.ui.dashboard.DashboardFragment2;
import com.callavik.callavik.ui.dashboard.SavingsPlanOverviewFragment;
import com.callavik.callavik.ui.dashboard.FundsFragment;
import com.callavik.callavik.ui.dashboard.SavingsEmptyFragment;
import com.callavik.callavik.ui.dashboard.charts.PriceAlertDialogFragment;
import com.callavik.callavik.ui.dialog.LockDialogFragment;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessFragment;
import com.callavik.callavik.ui.ieoInvestments.airdrop.ClaimAirdropDialog;
import com.callavik.callavik.ui.onboarding.ForgotPasswordFragment;
import com.callavik.callavik.ui.onboarding.LoginFormFragment;
import com.callavik.callavik.ui.onboarding.TwoFactorAuthFragment;
import com.callavik.callavik.ui.profile.ProfileFragment;
import com.callavik.callavik.ui.profile.SavingsPlanDetailsDialog;
import com.callavik.callavik.ui.profile.history.CryptoTransactionHistoryFragment;
import com.callavik.callavik.ui.profile.history.CryptoTransactionsFragment;
import com.callavik.callavik.ui.profile.history.FiatTransactionHistoryFragment;
import com.callavik.callavik.ui.profile.history.TradeHistoryFragment;
import com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeFragment;
import com.callavik.callavik.ui.profile.security.twofa.EnterCodeFragment;
import com.callavik.callavik.ui.profile.security.twofa.EnterPasswordFragment;
import com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeFragment;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedFragment;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsSepaFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsSummaryFragment;
import com.callavik.callavik.ui.savingsPlan.SelectPaymentFragment;
import com.callavik.callavik.ui.savingsPlan.successScreens.PlanDepositFailedFragment;
import com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanFragment;
import com.callavik.callavik.ui.trade.base.BaseWizardFragment;
import com.callavik.callavik.ui.trade.base.TradeDetailFragment;
import com.callavik.callavik.ui.trade.deposit.DepositAdditionalTermsFragment;
import com.callavik.callavik.ui.trade.deposit.DepositAmountFragment;
import com.callavik.callavik.ui.trade.deposit.DepositPaymentFragment;
import com.callavik.callavik.ui.trade.deposit.DepositPaymentFragment2;
import com.callavik.callavik.ui.trade.deposit.DepositSepaFragment;
import com.callavik.callavik.ui.trade.deposit.SmsVerificationFragment;
import com.callavik.callavik.ui.trade.send.ReceiverSelectionFragment;
import com.callavik.callavik.ui.trade.send.SendAmountFragment;
import com.callavik.callavik.ui.trade.send.SendFragment;
import com.callavik.callavik.ui.trade.send.factory.DestinationTagDialog;
import com.callavik.callavik.ui.trade.swap.SwapAmountFragment;
import com.callavik.callavik.ui.trade.swap.SwapSuccessFragment;
import com.callavik.callavik.ui.trade.trade.AdditionalTermsFragment;
import com.callavik.callavik.ui.trade.trade.OfferFragment;
import com.callavik.callavik.ui.trade.trade.SellFragment;
import com.callavik.callavik.ui.trade.trade.TradeSuccessFragment;
import com.callavik.callavik.ui.trade.transfer.TransferFragment;
import com.callavik.callavik.ui.trade.transfer.TransferReviewFragment;
import com.callavik.callavik.ui.trade.transfer.TransferSuccessFragment;
import com.callavik.callavik.ui.trade.withdraw.WithdrawFragment;
import com.callavik.callavik.ui.trade.withdraw.WithdrawProviderFragment;
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredFragment;
import com.callavik.callavik.ui.verification.VerificationPopupFragment;
import com.callavik.callavik.ui.verification.flow.IdSelectionFragment;
import com.callavik.callavik.ui.verification.flow.InfoFragment;
import com.callavik.callavik.ui.verification.flow.VerificationInfoFragment;
import com.callavik.callavik.ui.verification.flow.VerificationPersonalFragment;
import com.callavik.callavik.ui.verification.flow.VerificationStartFragment;
import com.callavik.callavik.ui.verification.flow.VerificationTypeSelectionFragment;
import com.callavik.callavik.ui.verification.flow.VerificationWaitingFragment;
import com.callavik.callavik.ui.wallets.WalletsFragment;
import com.callavik.callavik.ui.wallets.detail.DetailsDepositFragment;
import com.callavik.callavik.ui.wallets.detail.FiatWalletDetailFragment;
import com.callavik.callavik.ui.wallets.detail.WalletDetailFragment;
import com.callavik.callavik.ui.wallets.detail.deposit.DepositAddressFragment;
import com.callavik.callavik.ui.wallets.modules.DepotsFragment;

/**
 * Injects the fragments and dialogs of a screen. Built by AppComponentImpl2 on top of the
 * AppDependencies of the hosting activity.
 */
public interface ScreenComponent {

    /**
     * Dialogs go through the same overload set as fragments, and nothing here treats the two kinds
     * differently. Every overload added to this interface must also be implemented by each class
     * implementing ScreenComponent, or that class stops compiling.
     */
    void inject(AnnouncementDialog fragment);

    void inject(ContactDetailFragment fragment);

    void inject(ContactsFragment fragment);

    void inject(DashboardChartsFragment fragment);

    void inject(DashboardFragment fragment);

    /**
     * DashboardFragment2 has its own overload. Java chooses the most specific applicable overload,
     * so a DashboardFragment2 passed under that static type lands here even if it were a subclass
     * of DashboardFragment.
     */
    void inject(DashboardFragment2 fragment);

    void inject(SavingsPlanOverviewFragment fragment);

    void inject(FundsFragment fragment);

    /**
     * This parameter is written fully qualified because a second PortfolioFragment, from
     * ui.wallets.modules, is also injected further down. Two imports with the same simple name
     * would not compile, so the call site's own import decides which of the two overloads it
     * reaches.
     */
    void inject(com.callavik.callavik.ui.dashboard.PortfolioFragment fragment);

    void inject(SavingsEmptyFragment fragment);

    /**
     * If a class here ever extended or implemented two parameter types of this interface, with
     * neither more specific than the other, a call with it would be ambiguous and would fail to
     * compile.
     */
    void inject(PriceAlertDialogFragment fragment);

    void inject(LockDialogFragment fragment);

    void inject(AirdropSuccessFragment airdropSuccessFragment);

    void inject(ClaimAirdropDialog claimAirdropDialog);

    void inject(ForgotPasswordFragment fragment);

    void inject(LoginFormFragment fragment);

    void inject(TwoFactorAuthFragment fragment);

    void inject(ProfileFragment fragment);

    void inject(SavingsPlanDetailsDialog fragment);

    void inject(CryptoTransactionHistoryFragment fragment);

    void inject(CryptoTransactionsFragment fragment);

    void inject(FiatTransactionHistoryFragment fragment);

    void inject(TradeHistoryFragment fragment);

    void inject(ConfirmCodeFragment fragment);

    void inject(EnterCodeFragment fragment);

    void inject(EnterPasswordFragment fragment);

    void inject(SaveRecoveryCodeFragment fragment);

    void inject(TwoFaSuccessDeactivatedFragment fragment);

    void inject(TwoFaSuccessFragment fragment);

    void inject(SavingsDepositPaymentFragment fragment);

    void inject(SavingsMaintenanceFragment fragment);

    void inject(SavingsPlanAmountFragment fragment);

    void inject(SavingsPlanSelectWalletFragment fragment);

    void inject(SavingsPlanSmsFragment fragment);

    void inject(SavingsSepaFragment fragment);

    void inject(SavingsSummaryFragment fragment);

    void inject(SelectPaymentFragment fragment);

    void inject(PlanDepositFailedFragment fragment);

    void inject(ProcessingPlanFragment fragment);

    /**
     * This overload accepts any subclass of BaseWizardFragment. A wizard step whose static type
     * has no overload of its own resolves here and receives only what is set for
     * BaseWizardFragment. A step that has its own overload and is passed under its own type gets
     * that one instead.
     */
    void inject(BaseWizardFragment fragment);

    void inject(TradeDetailFragment fragment);

    void inject(DepositAdditionalTermsFragment fragment);

    void inject(DepositAmountFragment fragment);

    void inject(DepositPaymentFragment fragment);

    /**
     * Like DashboardFragment2, this numbered class has a separate overload, and passing it under
     * its own static type selects this one rather than the DepositPaymentFragment overload.
     */
    void inject(DepositPaymentFragment2 fragment);

    void inject(DepositSepaFragment fragment);

    void inject(SmsVerificationFragment fragment);

    void inject(ReceiverSelectionFragment fragment);

    void inject(SendAmountFragment fragment);

    void inject(SendFragment fragment);

    /**
     * This is the VerifyEmailFragment from trade.send. The trade.withdraw class of the same simple
     * name has its own fully qualified overload further down. Each call resolves by the exact
     * class passed, so the two never share an injection path.
     */
    void inject(com.callavik.callavik.ui.trade.send.VerifyEmailFragment fragment);

    void inject(DestinationTagDialog fragment);

    void inject(SwapAmountFragment fragment);

    void inject(SwapSuccessFragment fragment);

    void inject(AdditionalTermsFragment fragment);

    void inject(OfferFragment fragment);

    void inject(SellFragment fragment);

    void inject(TradeSuccessFragment fragment);

    /**
     * This is the TransactionDetailFragment from trade.trade. A same-named class from
     * ui.wallets.detail has a separate overload, and both are fully qualified because neither can
     * be imported by its simple name.
     */
    void inject(com.callavik.callavik.ui.trade.trade.TransactionDetailFragment fragment);

    void inject(TransferFragment fragment);

    void inject(TransferReviewFragment fragment);

    void inject(TransferSuccessFragment fragment);

    /**
     * This is the withdraw-flow counterpart of the trade.send VerifyEmailFragment overload above.
     * Switching a caller's import between the two packages silently changes which overload it
     * binds to.
     */
    void inject(com.callavik.callavik.ui.trade.withdraw.VerifyEmailFragment fragment);

    void inject(WithdrawFragment fragment);

    void inject(WithdrawProviderFragment fragment);

    void inject(SavingsVerificationRequiredFragment fragment);

    void inject(VerificationPopupFragment fragment);

    void inject(IdSelectionFragment fragment);

    void inject(InfoFragment fragment);

    void inject(VerificationInfoFragment fragment);

    void inject(VerificationPersonalFragment fragment);

    void inject(VerificationStartFragment fragment);

    void inject(VerificationTypeSelectionFragment fragment);

    void inject(VerificationWaitingFragment fragment);

    void inject(WalletsFragment fragment);

    void inject(DetailsDepositFragment fragment);

    void inject(FiatWalletDetailFragment fragment);

    /**
     * This is the wallet-detail TransactionDetailFragment, which is distinct from the trade.trade
     * one above even though the simple names match.
     */
    void inject(com.callavik.callavik.ui.wallets.detail.TransactionDetailFragment fragment);

    void inject(WalletDetailFragment fragment);

    void inject(DepositAddressFragment fragment);

    void inject(DepotsFragment fragment);

    /**
     * This is the second PortfolioFragment, from ui.wallets.modules. The dashboard
     * PortfolioFragment cannot reach this overload unless it is a subtype of this one, because
     * selection is by package-qualified type only.
     */
    void inject(com.callavik.callavik.ui.wallets.modules.PortfolioFragment fragment);
}
