package com.callavik.callavik.ui.trade.swap

import android.databinding.ObservableField
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.observe
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ToSelectionViewModel @Inject constructor(
        private val resources: ResourceProvider,
        private val formatter: AmountFormatter
) 
    : BaseAndroidViewModel(), SwapAmountLabels
{
    override val title = ObservableField(resources.getString(R.string.swap_to))

    override val hint: ObservableField<String> = ObservableField("")
    override val subtitle: ObservableField<String> = ObservableField("")
    override val buttonText: ObservableField<String> = ObservableField("")

    val coin : ObservableField<Asset> = ObservableField()

    private val disposables = CompositeDisposable()

    // Subscribes to coin so subtitle and button text follow the selected asset; the subscription
    // is held in disposables until clear runs.
    fun startObserving() {
        val details = coin.observe().subscribe({ item ->
            if (item != null) {
                // Subtitle holds the logo URL and keeps its previous value when the coin becomes
                // null, while buttonText is set to null.
                subtitle.set(item.logoUrl)
            }
            buttonText.set(item?.name)
        }, ErrorIgnoringConsumer)

        details.addTo(disposables)
    }

    // Errors end the subscription without being logged.
    private object ErrorIgnoringConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // Errors are ignored
        }
    }

    // Disposes current subscriptions but leaves the composite usable, so startObserving can
    // subscribe again.
    override fun clear() {
        disposables.clear()
    }
}
