/*
 * Holds the mutable state a trade wizard carries from step to step: the chosen wallets, the amount
 * and whether it is in fiat, offers, fees, recipient details and transaction results. It can also
 * nest a saved copy of itself in savedWizardData. Because it is parcelable through PaperParcel, it
 * can travel in a Bundle or Intent. The update methods reset dependent fields when a wallet
 * changes, so wallets should be set through them. The derived helpers read amount together with
 * isInFiat or calculationType, so those fields must agree.
 */
package com.callavik.callavik.ui.trade.data

import android.os.Parcelable
import com.callavik.callavik.data.model.AssetOffer
import com.callavik.callavik.data.model.AssetTransaction
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.data.model.DestinationTag
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.InvestmentOffer
import com.callavik.callavik.data.model.PayoutAccount
import com.callavik.callavik.data.model.Provider
import com.callavik.callavik.data.model.SepaInformation
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.enums.CalculationType
import com.callavik.callavik.data.model.enums.SendType
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class WizardData(
        var amount: Double = 0.0,
        var savedWizardData: WizardData? = null,
        var fiatWallet: FiatWallet? = null,
        var assetWallet: BaseWallet? = null,
        var preselectedAssetId: String? = null,
        var type: TradeKind?,
        var isInFiat: Boolean = true,
        var trade: Trade? = null,
        var assetOffer: AssetOffer? = null,
        var investmentOffer: InvestmentOffer? = null,
        var fiatPrice: Double? = 0.0,
        var provider: Provider? = null,
        var fiatTransaction: FiatTransaction? = null,
        var fees: Double = 0.0,
        var calculationType: CalculationType = CalculationType.GROSS,
        var wasPaymentSuccessful: Boolean = false,
        var sepaInformation: SepaInformation? = null,
        var payoutAccount: PayoutAccount? = null,
        var recipient: String? = null,
        var contactField: ContactField? = null,
        var sendType: SendType? = null,
        var externalFee: Double = 0.0,
        var sendAmount: Double = 0.0,
        var cryptoTransaction: AssetTransaction? = null,
        var fiat: Fiat? = null,
        var sendInternalTransfer: Boolean = false,
        var destinationTag: DestinationTag? = null,
        var tryInternal: Boolean = false,
        var assetPriceInDefaultFiat: Double = 0.0,
        var sendAmountForCalculation: Double = 0.0,
        var transferToWallet: BaseWallet? = null,
        var transferTransactionSuccessful: Boolean? = false
) : PaperParcelable {

    /**
     * With GROSS, fees are treated as already inside amount; with any other type they are added,
     * so an amount of 100 with fees of 2 gives 102.
     */
    val totalAmount: Double
        get() = if (calculationType == CalculationType.GROSS) amount else amount + fees

    /**
     * When the amount is not in fiat it is multiplied by the rate, so an amount of 2 at a rate of
     * 50 gives 100; a fiat amount is returned unchanged.
     */
    fun convertAmount(rate: Double): Double = if (isInFiat) amount else rate * amount

    /**
     * When isInFiat is set, the amount is divided by the rate, so 100 at a rate of 50 gives 2;
     * otherwise it is returned as is.
     */
    fun convertToFiat(rate: Double): Double = if (isInFiat) amount / rate else amount

    fun clearRecipientInfo() {
        recipient = null
        contactField = null
        sendType = null
    }

    /**
     * The amount, unit and provider are reset only when a wallet was already set and its fiatId
     * differs. On the first assignment, or on the same fiat, the entered values are kept.
     */
    fun updateFiatWallet(fiatWallet: FiatWallet) {
        if (this.fiatWallet != null && this.fiatWallet!!.fiatId != fiatWallet.fiatId) {
            amount = 0.0
            isInFiat = true
            provider = null
        }
        this.fiatWallet = fiatWallet
    }

    /**
     * Recipient details and transferToWallet are cleared on every call, even for the same coin.
     * The amount is reset only when the cryptocoinId changes.
     */
    fun updateAssetWallet(wallet: BaseWallet) {
        // This is true only when the saved wizard state belongs to a TRANSFER flow; it is false
        // when there is no saved state.
        sendInternalTransfer = savedWizardData?.type == TradeKind.TRANSFER
        transferToWallet = null
        if (this.assetWallet != null && this.assetWallet!!.cryptocoinId != wallet.cryptocoinId) {
            amount = 0.0
            isInFiat = true
        }
        clearRecipientInfo()

        this.assetWallet = wallet
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WizardData> = PaperParcelWizardData.CREATOR
    }
}
