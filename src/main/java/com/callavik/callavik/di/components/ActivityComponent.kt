/*
 * Combines activity injection with the AppDependencies getters, so one object both fills an
 * activity's members and is the source DaggerScreenInjector reads through its adapter providers.
 * Every implementation must therefore also supply those getters. A null from any of them surfaces
 * as a NullPointerException inside DaggerScreenInjector the first time a view model that needs it
 * is created, not when the component is built. Kotlin resolves each inject call from the
 * argument's static type at compile time.
 */
package com.callavik.callavik.di.components

import com.callavik.callavik.di.AppDependencies
import com.callavik.callavik.ui.trade.transfer.TransferWizardActivity
import com.callavik.callavik.ui.trade.withdraw.WithdrawSuccessActivity
import com.callavik.callavik.ui.trade.withdraw.WithdrawWizardActivity
import com.callavik.callavik.ui.contacts.edit.ContactEditActivity
import com.callavik.callavik.ui.dashboard.charts.ChartActivity
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.maintenance.KillSwitchActivity
import com.callavik.callavik.ui.maintenance.MaintenanceActivity
import com.callavik.callavik.ui.maintenance.connection.InternetConnectionActivity
import com.callavik.callavik.ui.onboarding.EnrollPinActivity
import com.callavik.callavik.ui.onboarding.LoginActivity
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.callavik.callavik.ui.onboarding.RegisterActivity
import com.callavik.callavik.ui.onboarding.ResetPasswordActivity
import com.callavik.callavik.ui.onboarding.VerifyEmailActivity
import com.callavik.callavik.ui.profile.MyAccountActivity
import com.callavik.callavik.ui.profile.MySavingsActivity
import com.callavik.callavik.ui.profile.PrivacyPolicyActivity
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsActivity
import com.callavik.callavik.ui.profile.history.HistoryActivity
import com.callavik.callavik.ui.profile.history.TransactionDetailsActivity
import com.callavik.callavik.ui.profile.security.ChangePasswordActivity
import com.callavik.callavik.ui.profile.security.SecurityActivity
import com.callavik.callavik.ui.profile.security.twofa.TwoFaDisableActivity
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSetupActivity
import com.callavik.callavik.ui.profile.taf.TellAFriendActivity
import com.callavik.callavik.ui.savingsPlan.SavingsPlanActivity
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessStatesActivity
import com.callavik.callavik.ui.splash.SplashscreenActivity
import com.callavik.callavik.ui.trade.TradeActivity
import com.callavik.callavik.ui.trade.deposit.DepositSuccessActivity
import com.callavik.callavik.ui.trade.deposit.DepositWizardActivity
import com.callavik.callavik.ui.trade.provider.edit.PayoutAccountFormActivity
import com.callavik.callavik.ui.trade.send.SendSuccessActivity
import com.callavik.callavik.ui.trade.send.SendWizardActivity
import com.callavik.callavik.ui.trade.swap.BaseSearchActivity
import com.callavik.callavik.ui.trade.swap.SwapActivity
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity
import com.callavik.callavik.ui.trade.trade.InvestWizardActivity
import com.callavik.callavik.ui.trade.trade.SellWizardActivity
import com.callavik.callavik.ui.verification.VerificationWizardActivity
import com.callavik.callavik.ui.wallets.create.WalletCreateActivity
import com.callavik.callavik.ui.wallets.create.WalletEditActivity

/**
 * The activity-level component: built per activity (see BaseActivity.activityComponent), it injects
 * the activities and is the AppDependencies the fragment and view-holder components are built on.
 */
interface ActivityComponent : AppDependencies {

    /**
     * BaseSearchActivity has an overload of its own. A subclass passed under a static type that
     * has no overload of its own resolves here and is injected only as a BaseSearchActivity.
     */
    fun inject(activity: BaseSearchActivity)

    /**
     * BuyWizardActivity, InvestWizardActivity and SellWizardActivity each have separate overloads.
     * A call through a more general activity type matches none of them and does not compile unless
     * that general type has its own overload, because Kotlin never picks an overload by runtime
     * class.
     */
    fun inject(activity: BuyWizardActivity)

    fun inject(activity: TransferWizardActivity)

    fun inject(activity: WithdrawWizardActivity)

    fun inject(activity: WithdrawSuccessActivity)

    fun inject(activity: ChangePasswordActivity)

    fun inject(activity: ChartActivity)

    fun inject(activity: ContactEditActivity)

    fun inject(activity: DepositSuccessActivity)

    fun inject(activity: DepositWizardActivity)

    fun inject(activity: EnrollPinActivity)

    fun inject(activity: HistoryActivity)

    fun inject(activity: IeoDetailsActivity)

    fun inject(activity: InternetConnectionActivity)

    fun inject(activity: InvestWizardActivity)

    fun inject(activity: KillSwitchActivity)

    fun inject(activity: LoginActivity)

    /**
     * No order is imposed among these overloads, so each activity calls only the one for its own
     * type, independently of the others.
     */
    fun inject(activity: MainActivity)

    fun inject(activity: MaintenanceActivity)

    fun inject(activity: MyAccountActivity)

    fun inject(activity: MySavingsActivity)

    fun inject(activity: OnboardingActivity)

    fun inject(activity: PayoutAccountFormActivity)

    fun inject(activity: PrivacyPolicyActivity)

    fun inject(activity: RegisterActivity)

    fun inject(activity: ResetPasswordActivity)

    fun inject(activity: SavingsPlanActivity)

    fun inject(activity: SavingsPlanSuccessStatesActivity)

    fun inject(activity: SecurityActivity)

    fun inject(activity: SellWizardActivity)

    fun inject(activity: SendSuccessActivity)

    fun inject(activity: SendWizardActivity)

    fun inject(activity: SplashscreenActivity)

    fun inject(activity: SwapActivity)

    fun inject(activity: TellAFriendActivity)

    fun inject(activity: TermsAndPrivacySettingsActivity)

    fun inject(activity: TradeActivity)

    fun inject(activity: TransactionDetailsActivity)

    fun inject(activity: TwoFaDisableActivity)

    fun inject(activity: TwoFaSetupActivity)

    fun inject(activity: VerificationWizardActivity)

    fun inject(activity: VerifyEmailActivity)

    fun inject(activity: WalletCreateActivity)

    /**
     * Any activity added must get an overload here and a body in every implementation, because
     * abstract interface functions must be implemented. Until it has one, calling inject with that
     * activity does not compile unless a supertype overload applies.
     */
    fun inject(activity: WalletEditActivity)
}
