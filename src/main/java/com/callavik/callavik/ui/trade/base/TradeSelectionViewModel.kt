/*
 * Base view model for the wizard's selection steps. On attach it registers itself as the current
 * wizard step and turns any preselected asset from the shared trade data into its filter. It
 * clears its subscriptions on detach.
 */
package com.callavik.callavik.ui.trade.base

import android.os.Bundle
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.trade.wizard.WizardStep
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class TradeSelectionViewModel<V : BaseView>(private val wizard: WizardViewModel)
    : BaseViewModel<V>(), WizardStep, TradeViewModel<V> {
    /**
     * A null value means no filter is applied.
     */
    override var filterId: String? = null
    override var description = ""

    val disposables = CompositeDisposable()
    override fun attach(view: V, arguments: Bundle?) {
        super.attach(view, arguments)
        wizard.navigateTo(this)
        // A preselected asset is applied once as the filter, then consumed
        wizard.tradeData.preselectedAssetId?.also {
            // This overwrites any filter already set whenever a preselection is pending.
            filterId = it
            // Clearing the value means a later attach of this step keeps the user's own filter.
            wizard.tradeData.preselectedAssetId = null
        }
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }
}
