package com.callavik.callavik.ui.trade.trade

import com.callavik.callavik.ui.trade.base.TradeModels

interface TradeOfferContract {

    interface OfferViewModel : TradeModels.TradeItemViewModel<OfferView>

    interface OfferView : TradeModels.ActionView {

        /**
         * Receives the offer's remaining lifetime, measured against the server's clock rather than
         * the device's.
         */
        fun setCountdown(time: Long)

        /**
         * Draws the eye to the terms that must still be accepted.
         */
        override fun onShowCheckErrors()

    }

}
