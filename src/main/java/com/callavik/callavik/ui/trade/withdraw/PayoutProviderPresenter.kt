/*
 * For the fiat of the wallet chosen earlier in the wizard, lists each payout provider that
 * supports it, paired with the user's matching accounts. attach sets the adapter's fiat and
 * listener, and loadData keeps the list current from the repository. onProviderSelected either
 * stores the provider and its account in tradeData or opens the account form.
 */
package com.callavik.callavik.ui.trade.withdraw

import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.RecyclerView
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.PayoutAccount
import com.callavik.callavik.data.model.PayoutProvider
import com.callavik.callavik.data.model.Provider
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.TradeSelectionViewModel
import com.callavik.callavik.ui.trade.provider.adapter.PayoutProviderAdapter
import com.callavik.callavik.ui.trade.provider.adapter.ProviderSelectionListener
import com.callavik.callavik.ui.trade.provider.edit.PayoutAccountFormActivity
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

/**
 * Payout step of the withdraw wizard: lists the payout providers of the wallet's fiat with the
 * user's accounts. Choosing a provider with an account takes that account; choosing one without
 * opens the form to add one, and the list updates when the account is saved.
 */
class PayoutProviderPresenter @Inject constructor(
        private val wizard: WizardViewModel,
        private val payoutAdapter: PayoutProviderAdapter,
        private val dataRepo: DataRepository,
        private val navigator: Navigator
) : TradeSelectionViewModel<BaseView>(wizard), ProviderSelectionListener {

    override fun getAdapter(): RecyclerView.Adapter<*> = payoutAdapter

    override fun attach(view: BaseView, arguments: Bundle?) {
        super.attach(view, arguments)
        payoutAdapter.listener = this
        // The wizard reaches this step only with a fiat wallet chosen.
        payoutAdapter.fiat = wizard.tradeData.fiatWallet!!.fiat!!
    }

    override fun loadData() {
        // Read from the adapter, so attach must have set it before loadData runs; this
        // subscription does not pick up later changes.
        val fiat = payoutAdapter.fiat
        // combineLatest re-emits when either stream changes, so an account saved in the form shows
        // up without a reload. Example: provider P supports EUR, and accounts A (P, EUR) and B (P,
        // USD) give the row (P, [A]).
        Observable.combineLatest(dataRepo.observePayoutProviders(), dataRepo.observePayoutAccounts(),
                BiFunction<List<PayoutProvider>, List<PayoutAccount>, List<Pair<Provider, List<PayoutAccount>>>> { providers, accounts ->
                    providers.filter { it.supportsFiat(fiat) }
                            .map { provider -> Pair(provider as Provider, accounts.filter { it.payoutProviderId == provider.id && it.fiatId == fiat.id }) }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    payoutAdapter.items = it
                    payoutAdapter.notifyDataSetChanged()
                }, { Timber.e(it, "error loading payout accounts") })
                .addTo(disposables)
    }

    override fun onProviderSelected(position: Int) {
        val (provider, accounts) = payoutAdapter.items[position]
        // A provider with no account for this fiat opens the form instead of advancing.
        if (accounts.isEmpty()) {
            navigator.openActivityConfiguredForResult(PayoutAccountFormActivity::class.java, { intent ->
                intent.putExtra("args_fiat", payoutAdapter.fiat as Parcelable)
                intent.putExtra("args_payout_provider", provider as Parcelable)
            }, 348)
            return
        }
        wizard.tradeData.provider = provider
        // When there are several accounts, the first one in the list is taken.
        wizard.tradeData.payoutAccount = accounts.first()
        wizard.replaceStep(this)
    }
}
