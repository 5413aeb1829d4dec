/*
 * Provides the labels for the source side of a swap. It watches wallet and mirrors the chosen
 * wallet's logo, name and formatted balance into observable fields. The SwapAmountLabels
 * properties expose those fields under other roles: title is the fixed label, subtitle the logo
 * URL, buttonText the name and hint the balance. Changes to wallet are reflected only after
 * startObserving is called, and clear drops that subscription.
 */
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

class FromSelectionViewModel @Inject constructor(private val resources: ResourceProvider,
                                                 val formatter: AmountFormatter) : BaseAndroidViewModel(),
        SwapAmountLabels {

    private val logoUrl = ObservableField("")
    /**
     * The label is read from resources once, at construction, and is not changed afterwards.
     */
    private val label = ObservableField(resources.getString(R.string.swap_from))
    private val name = ObservableField("")
    private val balance = ObservableField("")

    /**
     * Collects startObserving's subscriptions so clear can release them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()


    val wallet = ObservableField<BaseWallet>()

    override val title: ObservableField<String>
        get() = label

    override val subtitle: ObservableField<String>
        get() = logoUrl

    override val buttonText: ObservableField<String>
        get() = name

    override val hint: ObservableField<String>
        get() = balance

    fun startObserving() {
        wallet.observe().subscribe({
            it?.let {
                // A wallet without an asset leaves the logo and balance at their previous values,
                // while the name below is still updated.
                it.asset?.let { asset ->
                    logoUrl.set(asset.logoUrl)
                    balance.set(formatter.formatAsset(it.balance, asset, asset.precision))
                }
            }

            // A null wallet sets the name to null.
            name.set(it?.name)
        }, {}).addTo(disposables)
    }

    override fun clear() {
        disposables.clear()
    }
}
