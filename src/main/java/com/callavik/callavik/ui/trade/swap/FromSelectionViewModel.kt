package com.callavik.callavik.ui.trade.swap

import android.databinding.ObservableField
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.observe
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Labels for the "from" side of a swap, all derived from the selected wallet.
 */
class FromSelectionViewModel @Inject constructor(private val resources: ResourceProvider,
                                                 val formatter: AmountFormatter) : BaseAndroidViewModel(),
        SwapAmountLabels {

    private val logoUrl = ObservableField("")
    private val title = ObservableField(resources.getString(R.string.swap_from))
    private val subtitle = ObservableField("")
    private val balance = ObservableField("")

    /**
     * Collects startObserving's subscriptions so clearSubscriptions can release them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()


    val wallet = ObservableField<BaseWallet>()

    override fun getTitle(): ObservableField<String> {
        return logoUrl
    }

    override fun getSubtitle(): ObservableField<String> {
        return title
    }

    override fun getButtonText(): ObservableField<String> {
        return subtitle
    }

    override fun getHint(): ObservableField<String> {
        return balance
    }

    override fun startObserving() {
        wallet.observe().subscribe({
            it?.let {
                // Logo and balance change only when the wallet has an asset. Otherwise they keep
                // their last values.
                it.asset?.let { asset ->
                    logoUrl.set(asset.logoUrl)
                    balance.set(formatter.formatAsset(it.balance, asset, asset.precision, showSymbol = true))
                }
            }

            // Runs even for a null wallet, setting the field to null.
            subtitle.set(it?.name)
        }, {}).addTo(disposables)
    }

    override fun clearSubscriptions() {
        disposables.clear()
    }
}
