/*
 * Declares one method name, inject, overloaded once for each view holder class of the contacts,
 * dashboard, airdrop, onboarding, profile, trade, wallet and wallet-detail lists. Every overload
 * shares the name and differs only in its parameter type, so Kotlin chooses the overload at
 * compile time from the declared type of the argument. A holder therefore has to be passed as its
 * own class for its overload to be picked. Several holders share simple names across packages, so
 * some parameters are written with full package paths.
 */
package com.callavik.callavik.di

import com.callavik.callavik.ui.contacts.adapter.ContactFieldViewHolder
import com.callavik.callavik.ui.contacts.adapter.ContactViewHolder
import com.callavik.callavik.ui.dashboard.CoinPriceViewHolder
import com.callavik.callavik.ui.dashboard.SavingsPlanStatusViewHolder
import com.callavik.callavik.ui.dashboard.WalletViewHolder
import com.callavik.callavik.ui.dashboard.chart.DashboardCardViewHolder
import com.callavik.callavik.ui.dashboard.charts.PriceAlertViewHolder
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropViewHolder
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropViewHolder2
import com.callavik.callavik.ui.ieoInvestments.airdrop.IeoDetailsViewHolder
import com.callavik.callavik.ui.onboarding.CoinChartViewHolder
import com.callavik.callavik.ui.profile.ProfileMenuViewHolder
import com.callavik.callavik.ui.profile.a.a.DeviceViewHolder
import com.callavik.callavik.ui.trade.provider.adapter.PayoutProviderViewHolder
import com.callavik.callavik.ui.trade.provider.adapter.ProviderViewHolder
import com.callavik.callavik.ui.trade.send.factory.HeaderViewHolder
import com.callavik.callavik.ui.trade.send.factory.InternalTransferViewHolder
import com.callavik.callavik.ui.trade.send.factory.SendToViewHolder
import com.callavik.callavik.ui.trade.send.factory.ContactViewHolder2
import com.callavik.callavik.ui.trade.swap.SwapItemViewHolder
import com.callavik.callavik.ui.wallets.adapter.FiatWalletViewHolder
import com.callavik.callavik.ui.wallets.adapter.StackedWalletViewHolder
import com.callavik.callavik.ui.wallets.detail.deposit.address.WalletAddressViewHolder
import com.callavik.callavik.ui.wallets.detail.injection.providers.FiatTransactionViewHolder
import com.callavik.callavik.ui.wallets.detail.injection.providers.TradeViewHolder
import com.callavik.callavik.ui.wallets.detail.injection.providers.TransactionViewHolder
import com.callavik.callavik.ui.wallets.detail.injection.providers.TransferViewHolder

/**
 * Injection entry points, one inject overload per view holder type.
 */
interface ScreenInjector {
    fun inject(target: ContactFieldViewHolder)

    fun inject(target: ContactViewHolder)

    fun inject(target: WalletViewHolder)

    fun inject(target: DashboardCardViewHolder)

    fun inject(target: PriceAlertViewHolder)

    fun inject(target: CoinPriceViewHolder)

    fun inject(target: SavingsPlanStatusViewHolder)

    fun inject(target: AirdropViewHolder)

    /**
     * AirdropViewHolder2 is a separate class from AirdropViewHolder in the same package, so each
     * needs its own overload, and any new holder class needs a new overload here.
     */
    fun inject(target: AirdropViewHolder2)

    fun inject(target: IeoDetailsViewHolder)

    fun inject(target: CoinChartViewHolder)

    fun inject(target: DeviceViewHolder)

    fun inject(target: ProfileMenuViewHolder)

    fun inject(target: ProviderViewHolder)

    fun inject(target: PayoutProviderViewHolder)

    fun inject(target: SendToViewHolder)

    /**
     * Spelled out with its package because AddViewHolder is not among the imports; it belongs to
     * the same send.factory package as the send overloads around it.
     */
    fun inject(target: com.callavik.callavik.ui.trade.send.factory.AddViewHolder)

    /**
     * Written in full because the imported ContactViewHolder is the contacts.adapter class taken
     * by the contacts overload; this one is the send.factory class.
     */
    fun inject(target: com.callavik.callavik.ui.trade.send.factory.ContactViewHolder)

    fun inject(target: HeaderViewHolder)

    fun inject(target: InternalTransferViewHolder)

    /**
     * ContactViewHolder2 is a third contact holder class, distinct from both ContactViewHolder
     * classes, so its short imported name collides with neither.
     */
    fun inject(target: ContactViewHolder2)

    fun inject(target: SwapItemViewHolder)

    fun inject(target: StackedWalletViewHolder)

    fun inject(target: FiatWalletViewHolder)

    fun inject(target: WalletAddressViewHolder)

    fun inject(target: TradeViewHolder)

    fun inject(target: TransferViewHolder)

    /**
     * Written in full because the imported HeaderViewHolder is the send.factory class taken by
     * the send overload; this one is the date header of the wallet transactions list.
     */
    fun inject(target: com.callavik.callavik.ui.wallets.detail.injection.providers.HeaderViewHolder)

    /**
     * These wallet-detail holders come from the injection.providers package, the same package as
     * the fully written HeaderViewHolder overload above.
     */
    fun inject(target: FiatTransactionViewHolder)

    fun inject(target: TransactionViewHolder)
}
