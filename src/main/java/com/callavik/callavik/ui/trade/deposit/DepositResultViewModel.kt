/*
 * Supplies the texts, icons and click actions for the deposit result screen, chosen by whether the
 * WizardData passed in reports a successful payment. Until setWizardData is called, most text
 * getters return empty strings; setting data calls notifyChange so bindings re-read them. The
 * subtitle, the formatted deposited amount, is reused inside the success description.
 */
package com.callavik.callavik.ui.trade.deposit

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
import com.callavik.callavik.ui.trade.TradeActivity
import com.callavik.callavik.ui.trade.data.WizardData
import javax.inject.Inject

class DepositResultViewModel @Inject constructor(private val resourceProvider: ResourceProvider,
                                                 private val navigator: Navigator,
                                                 private val formatter: AmountFormatter,
                                                 private val toaster: Toaster): BaseViewModel<BaseView>(), DrawableScreen<BaseView> {

    /**
     * The primary binding is the loading flag, which starts false and is not changed anywhere in
     * this class.
     */
    override fun getPrimaryBinding() = loading
    private var wizardData: WizardData? = null
    private val loading = ObservableBoolean()

    fun setWizardData(data: WizardData) {
        wizardData = data
        notifyChange()
    }

    override fun getTitle(): String {
        return wizardData?.let { data ->
            if (data.wasPaymentSuccessful) resourceProvider.getString(R.string.you_deposited)
            else resourceProvider.getString(R.string.could_not_deposit)
        } ?: ""
    }

    override fun getSubtitle(): String {
        // Yields an amount only on success with both a fiat transaction and a wallet fiat type; a
        // failed payment or a missing fiat type gives an empty string.
        return wizardData?.takeIf {
            it.wasPaymentSuccessful
        }?.let {
            it.fiatTransaction?.let {
                val wallet = it.amount
                val fiatType = wizardData?.fiatWallet?.fiat
                fiatType?.let { formatter.formatFiat(wallet, fiatType) }
            }
        } ?: ""
    }

    override fun getIcon(): Drawable = resourceProvider.getDrawable(R.drawable.illu_fiat_trade)
    override fun getActiveIcon(): Drawable = resourceProvider.getDrawable(R.drawable.ic_incoming)
    @SuppressLint("RestrictedApi")
    override fun getBackground(): Drawable = resourceProvider.getDrawable(R.drawable.circle).mutate().also {
        wizardData?.let { wizard ->
            DrawableCompat.setTint(it, resourceProvider.getColor(if (wizard.wasPaymentSuccessful) R.color.success else R.color.error))
        }
    }

    override fun getLabel(): String {
        val resId = if (wizardData?.wasPaymentSuccessful == true) R.string.deposit_successful else R.string.oops_somethings_went_wrong
        return wizardData?.let { resourceProvider.getString(resId) }  ?: ""
    }

    override fun getDescription(): String {
        return wizardData?.let { data ->
            if (data.wasPaymentSuccessful) data.fiatWallet?.name?.let {
                resourceProvider.getStringFormatted(R.string.you_deposited_to_wallet, getSubtitle(), it)
            } else {
                resourceProvider.getString(R.string.payment_process_error_message)
            }
        } ?: ""
    }

    override fun getHelpText() = resourceProvider.getString(if(wizardData?.wasPaymentSuccessful == true) R.string.ok else R.string.done)
    override fun getFooter() = resourceProvider.getString(R.string.go_to_wallet_button_title)
    override fun getTag() = resourceProvider.getString(if(wizardData?.wasPaymentSuccessful == true) R.string.deposit_success_additional_button_text else R.string.try_again)
    override fun isSelectable() = true

    override fun onPrimaryClick(view: View) {
        navigator.popBackStack()
    }

    override fun onTitleClick(view: View) {
        // Stores the wallet id on MainActivity before popping back; the id may be null when no
        // data or wallet is set.
        MainActivity.setFiatWalletId(wizardData?.fiatWallet?.id)
        navigator.popBackStack()
    }

    override fun onSubtitleClick(view: View) {
        // When the data reports success, the result screen is popped and TradeActivity opened;
        // when it does not, the stored payment URL is reopened if there is one.
        wizardData?.takeIf {
            it.wasPaymentSuccessful
        }?.run {
            navigator.popBackStack()
            navigator.openActivity(TradeActivity::class.java)
        } ?: wizardData?.let {
            it.fiatTransaction?.paymentUrl?.let {
                navigator.openUrl(it)
            }
        }
    }
}
