/*
 * Adapts the provider row model to payout providers by also keeping the user's payout accounts for
 * that provider, which bindWithAccounts sets before the usual bind. The title shows the value the
 * single account holds for the provider's first mandatory field and falls back to a fee summary.
 * isSelected and isEnabled are derived from the account count. bindView opens the account form for
 * the first account and expects a result.
 */
package com.callavik.callavik.ui.trade.provider

import android.os.Parcelable
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.PayoutAccount
import com.callavik.callavik.data.model.PayoutProvider
import com.callavik.callavik.data.model.Provider
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.provider.edit.PayoutAccountFormActivity

/**
 * Specialization of [ProviderViewModel] for listing of payout [Provider]s and their accounts.
 */
abstract class PayoutProviderViewModel<V : BaseView>(
    resourceProvider: ResourceProvider,
    formatter: AmountFormatter,

    val navigator: Navigator
) : ProviderViewModel<V>(resourceProvider, formatter), ProviderItemViewModel<V> {

    private var payoutAccounts: List<PayoutAccount> = emptyList()

    /**
     * Accounts are stored before bind so that the change notification raised by bind already sees
     * the new list.
     */
    fun bindWithAccounts(
        item: Provider,
        fiat: Fiat,
        payoutAccounts: List<PayoutAccount>
    ) {
        this.payoutAccounts = payoutAccounts
        bind(item, fiat)
    }

    /**
     * True only when the user has two or more accounts for this provider.
     */
    override val isSelected: Boolean
        get() = payoutAccounts.size > 1

    override val isEnabled: Boolean get() {
        val currentFiat = fiat ?: return false
        val payoutProvider = provider as? PayoutProvider ?: return false
        payoutProvider.maximumAccountsFor(currentFiat)

        // Holds the first field flagged mandatory, or null when the provider has none.
        val mandatoryAccountIds = payoutProvider
            .fields
            ?.find { true == it.mandatory }

        // Enabled only with exactly one account, a bound fiat, a payout provider and at least one
        // mandatory field.
        return payoutAccounts.size == 1 &&
                (mandatoryAccountIds != null)
    }

    override val title: String
        get() {
            val payoutProvider = provider as? PayoutProvider
            val id = payoutProvider
                ?.fields
                ?.firstOrNull { true == it.mandatory }
                ?.id

            // For example, if the first mandatory field has id 7 and the single account has a
            // field whose payoutProviderFieldId is 7, that field's value becomes the title. With
            // no value, no such field, or a different account count, the fee text is used instead.
            if (id != null && payoutAccounts.size == 1) {
                val headerValue = payoutAccounts
                    .first()
                    .fields
                    .firstOrNull { it.payoutProviderFieldId == id }
                    ?.value

                headerValue?.let {
                    return it
                }
            }

            return buildFeesText()
        }

    /**
     * Returns an empty string when no provider is bound, the provider has no fiat details, or a
     * fiat is bound but its matching details are missing or have no positive fix. The max comes
     * from the provider's first details entry, not from the fiat-matched one. Without a bound
     * fiat, fix, percent and max all stay empty and only the template remains.
     */
    private fun buildFeesText(): String {
        val provider = this.provider ?: return ""

        if (provider.fiatProviderDetails.isEmpty()) {
            return ""
        }
        val max = provider.fiatProviderDetails.first().max
        val fiatProviderDetails = providerDetails

        var fix = ""
        var percent = ""
        fiat?.let { currentFiat ->
            if (fiatProviderDetails == null || !(fiatProviderDetails.fix > 0)) {
                return ""
            }

            fix = formatter.formatFiat(fiatProviderDetails.fix, currentFiat)
            // Percent is formatted as a fiat amount and stays empty unless it is above zero.
            if (fiatProviderDetails.percent > 0) {
                percent = formatter.formatFiat(fiatProviderDetails.percent, currentFiat)
            }
        }

        val maxText = fiat?.let { formatter.formatFiat(max, it) } ?: ""
        return resourceProvider.getStringFormatted(R.string.payout_provider_fees, fix, percent, maxText)
    }

    /**
     * Requires at least one payout account, because first() throws on an empty list. The form
     * receives the fiat, the provider and the first account, and is opened with request code 348.
     */
    override fun bindView(view: View) {
        navigator.openActivityConfiguredForResult(
            PayoutAccountFormActivity::class.java,
            { intent ->
                intent.putExtra("args_fiat", fiat as Parcelable?)
                intent.putExtra("args_payout_provider", provider as Parcelable?)
                intent.putExtra("args_payout_account", payoutAccounts.first())
            },
            348)
    }

    override val subtitle: String
        get() = ""
}
