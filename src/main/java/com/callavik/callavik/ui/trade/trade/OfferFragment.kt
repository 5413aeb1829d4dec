/*
 * Shows the summary screen for a trade offer. On view creation it logs an analytics event named
 * after the trade kind and links the countdown's end to the view model's expiry handler. It also
 * shares risk acceptance state and the wizard with the terms view model. Only after that wiring
 * does it let the base class continue.
 */
package com.callavik.callavik.ui.trade.trade

import android.os.Bundle
import android.view.View
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.ui.trade.base.TradeSummaryFragment
import com.callavik.callavik.ui.trade.data.TradeKind
import javax.inject.Inject

class OfferFragment : TradeSummaryFragment<OfferViewModelImpl>(), TradeOfferContract.OfferView {

    @Inject
    lateinit var additionalTermsViewModel: TradeTermsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsTracker.trackEvent(AnalyticsEvent(trackingEvent, emptyMap()))
        // When the countdown animation ends, the view model shows an expiry message and requests a
        // new offer.
        binding.countdownTimer.onAnimationEnd = { viewModel.onOfferExpired() }
        binding.setOnboardingViewState(additionalTermsViewModel)
        // Replaces the view model's own observable with the terms view model's, so onConfirmClick
        // reads whatever the terms view toggles.
        viewModel.riskAccepted = additionalTermsViewModel.enabled
        additionalTermsViewModel.wizard = viewModel.wizard
        additionalTermsViewModel.attach(this, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    /**
     * Receives the remaining offer lifetime that updateCountdown derives from the offer's expiry
     * and server times.
     */
    override fun setCountdown(time: Long) = binding.countdownTimer.animateSweep(time)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Event name per trade kind; INVEST and an unset type both give an empty name.
     */
    private val trackingEvent: String
        get() = when (viewModel.wizard.tradeData.type) {
            TradeKind.BUY -> "buy_summary"
            TradeKind.SELL -> "sell_summary"
            TradeKind.WITHDRAW -> "withdraw_summary"
            TradeKind.TRANSFER -> "transfer_summary"
            TradeKind.DEPOSIT -> "deposit_summary"
            TradeKind.SEND -> "send_summary"
            TradeKind.INVEST -> ""
            null -> ""
        }

}
