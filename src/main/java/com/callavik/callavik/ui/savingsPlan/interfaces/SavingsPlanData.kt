/*
 * Parcelable state object passed between steps of the savings-plan flow. Coin, wallets, payment
 * provider, fiat, amount, frequency and plan are mutable so each step can fill them in, while
 * sepaInformation is fixed at construction.
 */
package com.callavik.callavik.ui.savingsPlan.interfaces

import android.os.Parcelable
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.PaymentProvider
import com.callavik.callavik.data.model.SepaInformation
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.model.savings.SavingsPlanFrequency
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class SavingsPlanData constructor(
        var coin: Asset? = null,
        var walletId: String? = "",
        var preselectedCryptcoinId: String? = "",
        var paymentProvider: PaymentProvider? = null,
        var fiat: Fiat? = null,
        var fiatWalletId: String? = "",
        var amount: Double = 0.0,
        var savingsPlanFrequency: SavingsPlanFrequency? = null,
        var savingsPlan: SavingsPlan? = null,
        val sepaInformation: SepaInformation? = null
) : PaperParcelable {
    companion object {

        /**
         * PaperParcel generates PaperParcelSavingsPlanData. CREATOR exposes its creator as a
         * static JVM field so Android can rebuild this object from a Parcel.
         */
        @SuppressWarnings("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SavingsPlanData> = PaperParcelSavingsPlanData.CREATOR

    }
}
