/*
 * Fills the result screen shown after a transfer. Title, background colour, label, description and
 * help text all branch on the wizard's transferTransactionSuccessful flag. The subtitle formats
 * the sent amount in the source asset and is reused inside the success description. Clicks either
 * pop the back stack or open the destination wallet.
 */
package com.callavik.callavik.ui.trade.transfer

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.DrawableScreen
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.trade.data.WizardData
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import javax.inject.Inject

class TransferSuccessViewModel @Inject constructor(
        private val wizard: WizardViewModel,
        private val resourceProvider: ResourceProvider,
        private val navigator: Navigator,
        private val formatter: AmountFormatter,
        private val toaster: Toaster
) : BaseViewModel<BaseView>(), DrawableScreen<BaseView> {
    // an unset transfer result counts as success; only an explicit false shows the error state
    private val wizardData: WizardData = wizard.tradeData

    override fun isSelectable(): Boolean = false // you cannot select this

    override fun getTag(): String = ""

    private val primaryBinding: ObservableBoolean = ObservableBoolean()
    override fun getPrimaryBinding() = primaryBinding

    /**
     * Example: a flag of null or true gives the you_transfered string; a flag of false gives an
     * empty title.
     */
    override fun getTitle(): String =
        if (wizardData.transferTransactionSuccessful != false) resourceProvider.getString(R.string.you_transfered)
        else ""

    /**
     * The amount is formatted with 8 digits of precision plus its unit; the result is empty after
     * a failure or when there is no source asset.
     */
    override fun getSubtitle(): String {
        return if (wizardData.transferTransactionSuccessful == false) ""
        else formatter.formatAsset(wizardData.sendAmount,
                formatable =  wizardData.assetWallet?.asset ?: return "",
                precision = 8,
                withUnit = true)
    }

    override fun getIcon(): Drawable =
        resourceProvider.getDrawable(R.drawable.illu_crypto_trade)

    override fun getActiveIcon(): Drawable? =
        resourceProvider.getDrawable(R.drawable.ic_incoming)

    @SuppressLint("RestrictedApi")
    override fun getBackground(): Drawable? {
        val drawable = resourceProvider.getDrawable(R.drawable.circle).mutate()
        DrawableCompat.setTint(drawable, resourceProvider.getColor(if (wizardData.transferTransactionSuccessful != false)
            R.color.success else R.color.error))
        return drawable

    }

    override fun getLabel(): String =
        resourceProvider.getString(if (wizardData.transferTransactionSuccessful != false) R.string.transfer_successful
            else R.string.oops_somethings_went_wrong)

    /**
     * On success the text embeds the subtitle and the destination wallet's name; if there is no
     * destination wallet, the whole description is empty.
     */
    override fun getDescription(): String {
        return if (wizardData.transferTransactionSuccessful == false) resourceProvider.getString(R.string.default_error_message)
        else resourceProvider.getStringFormatted(R.string.you_transfered_amount_to_wallet,
                getSubtitle(),
                wizardData.transferToWallet?.name ?: return ""
        )
    }

    /**
     * The button text switches between ok on success and done on failure.
     */
    override fun getHelpText(): String =
        resourceProvider.getString(if (wizardData.transferTransactionSuccessful != false) R.string.ok
            else R.string.done)

    override fun getFooter(): String =
        resourceProvider.getString(R.string.go_to_wallet_button_title)

    /**
     * Leaves the result screen by popping the navigator's back stack.
     */
    override fun onPrimaryClick(view: View) {
        navigator.popBackStack()
    }

    /**
     * Stores the destination wallet id on MainActivity before switching containers; the id is null
     * if no destination wallet was set.
     */
    override fun onTitleClick(view: View) {
        MainActivity.setShortcutWalletId(wizardData.transferToWallet?.id)
        navigator.setContainerId(420)
    }

    override fun onSubtitleClick(view: View) {

    }
}
