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

/**
 * Every state-dependent member checks for an explicit false, so null and true both render the
 * success screen.
 */
class TransferSuccessViewModel @Inject constructor(
        private val wizard: WizardViewModel,
        private val resourceProvider: ResourceProvider,
        private val navigator: Navigator,
        private val formatter: AmountFormatter,
        private val toaster: Toaster
) : BaseViewModel<BaseView>(), DrawableScreen<BaseView> {
    // an unset transfer result counts as success; only an explicit false shows the error state
    private val wizardData: WizardData = wizard.tradeData

    override val isSelectable: Boolean get() = false // you cannot select this

    override val tag: String get() = ""

    override val primaryBinding: ObservableBoolean = ObservableBoolean()

    override val title: String get() =
        if (wizardData.transferTransactionSuccessful != false) resourceProvider.getString(R.string.you_transfered)
        else ""

    /**
     * On success this shows up to 8 decimals with the symbol. The return inside the argument exits
     * the getter, giving an empty subtitle when there is no source asset.
     */
    override val subtitle: String get() =
        if (wizardData.transferTransactionSuccessful == false) ""
        else formatter.formatAsset(wizardData.sendAmount,
                asset =  wizardData.assetWallet?.asset ?: return "",
                precision = 8,
                showSymbol = true)

    override val icon: Drawable? get() =
        resourceProvider.getDrawable(R.drawable.illu_crypto_trade)

    override val activeIcon: Drawable? get() =
        resourceProvider.getDrawable(R.drawable.ic_incoming)

    override val background: Drawable? @SuppressLint("RestrictedApi") get() {
        val drawable = resourceProvider.getDrawable(R.drawable.circle).mutate()
        // Tinted with the success colour unless the flag is explicitly false.
        DrawableCompat.setTint(drawable, resourceProvider.getColor(if (wizardData.transferTransactionSuccessful != false)
            R.color.success else R.color.error))
        return drawable

    }

    override val label: String get() =
        resourceProvider.getString(if (wizardData.transferTransactionSuccessful != false) R.string.transfer_successful
            else R.string.oops_somethings_went_wrong)

    /**
     * Reuses the formatted subtitle amount. It is empty when the target wallet has no name.
     */
    override val description: String get() =
        if (wizardData.transferTransactionSuccessful == false) resourceProvider.getString(R.string.default_error_message)
        else resourceProvider.getStringFormatted(R.string.you_transfered_amount_to_wallet,
                subtitle,
                wizardData.transferToWallet?.name ?: return ""
        )

    override val helpText: String get() =
        resourceProvider.getString(if (wizardData.transferTransactionSuccessful != false) R.string.ok
            else R.string.done)

    override val footer: String get() =
        resourceProvider.getString(R.string.go_to_wallet_button_title)

    override fun onPrimaryClick(view: View) {
        navigator.popBackStack()
    }

    override fun onTitleClick(view: View) {
        // Set before finishing, so the id is in place when the activity returns. It is null when
        // there is no target wallet.
        MainActivity.shortcutWalletId = wizardData.transferToWallet?.id
        navigator.finishWithResult(420)
    }

    override fun onSubtitleClick(view: View) {

    }
}
