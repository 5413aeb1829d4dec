package com.callavik.callavik.di

import com.callavik.callavik.ui.contacts.adapter.ContactFieldViewHolder
import com.callavik.callavik.ui.contacts.adapter.ContactViewHolder
import com.callavik.callavik.ui.dashboard.CoinPriceViewHolder
import com.callavik.callavik.ui.dashboard.DashboardWidget
import com.callavik.callavik.ui.dashboard.WalletViewHolder
import com.callavik.callavik.ui.dashboard.chart.DashboardSection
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
import com.callavik.callavik.ui.wallets.detail.deposit.adapter.DepositViewHolder
import com.callavik.callavik.ui.wallets.detail.injection.providers.FiatTransactionViewHolder
import com.callavik.callavik.ui.wallets.detail.injection.providers.TradeViewHolder
import com.callavik.callavik.ui.wallets.detail.injection.providers.TransactionViewHolder
import com.callavik.callavik.ui.wallets.detail.injection.providers.TransferViewHolder

/**
 * Injection entry points, one per view holder type. Method names do not follow their parameter
 * types (for example injectSendController takes HeaderViewHolder), so find a method by its
 * parameter type, not by its name.
 */
interface ScreenInjector {
    fun injectContactFragment(target: ContactFieldViewHolder)

    fun injectContactsScreen(target: ContactViewHolder)

    fun injectDashboardScreen(target: WalletViewHolder)

    fun injectDashboardSection(target: DashboardSection)

    fun injectChartsView(target: PriceAlertViewHolder)

    fun injectDashboardHost(target: CoinPriceViewHolder)

    fun injectDashboardWidget(target: DashboardWidget)

    fun injectAirdropScreen(target: AirdropViewHolder)

    fun injectAirdropDialog(target: AirdropViewHolder2)

    fun injectAirdropPresenter(target: IeoDetailsViewHolder)

    fun injectOnboardingScreen(target: CoinChartViewHolder)

    fun injectDeviceScreen(target: DeviceViewHolder)

    fun injectProfileScreen(target: ProfileMenuViewHolder)

    fun injectProviderScreen(target: ProviderViewHolder)

    fun injectPayoutProviderScreen(target: PayoutProviderViewHolder)

    fun injectSendScreen(target: SendToViewHolder)

    fun injectSendAdd(target: com.callavik.callavik.ui.trade.send.factory.AddViewHolder)

    /**
     * Written in full because the imported ContactViewHolder is the contacts.adapter class taken
     * by injectContactsScreen; this one is the send.factory class.
     */
    fun injectSendContact(target: com.callavik.callavik.ui.trade.send.factory.ContactViewHolder)

    fun injectSendController(target: HeaderViewHolder)

    fun injectSendPresenter(target: InternalTransferViewHolder)

    fun injectSendAdapter(target: ContactViewHolder2)

    fun injectSwapItem(target: SwapItemViewHolder)

    fun injectStackedWallet(target: StackedWalletViewHolder)

    fun injectFiatWallet(target: FiatWalletViewHolder)

    fun injectWalletDeposit(target: DepositViewHolder)

    fun injectWalletDetailScreen(target: TradeViewHolder)

    fun injectWalletTransfer(target: TransferViewHolder)

    /**
     * Written in full because the imported HeaderViewHolder is the send.factory class taken by
     * injectSendController; this one comes from the wallet transactions list.
     */
    fun injectWalletDetailPresenter(target: com.callavik.callavik.ui.wallets.detail.transactions.list.adapter.HeaderViewHolder)

    fun injectWalletDetailDialog(target: FiatTransactionViewHolder)

    fun injectWalletDetailAdapter(target: TransactionViewHolder)
}
