/*
 * Wizard step for picking a payment provider and a fiat currency for a savings plan. Two injected
 * adapters feed a provider list and a currency spinner from the view model's providers and fiats
 * LiveData. Once they are wired up, continueWithFiat starts the loading. Choosing a currency calls
 * viewModel.selectFiat. Choosing a provider stores it in the plan data, applies the selection and
 * passes the plan data to the wizard listener.
 */
package com.callavik.callavik.ui.savingsPlan

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.callavik.callavik.R
import com.callavik.callavik.data.model.PaymentProvider
import com.callavik.callavik.data.model.Provider
import com.callavik.callavik.databinding.SelectPaymentBinding
import com.callavik.callavik.ui.savingsPlan.adapters.FiatSpinnerAdapter
import com.callavik.callavik.ui.savingsPlan.cancel.SavingsPlanBaseFragment
import com.callavik.callavik.ui.trade.provider.adapter.ProviderAdapter
import com.callavik.callavik.ui.trade.provider.adapter.ProviderSelectionListener
import javax.inject.Inject

class SelectPaymentFragment : SavingsPlanBaseFragment<SelectPaymentBinding, SelectPaymentViewModel>(),
    AdapterView.OnItemSelectedListener, ProviderSelectionListener {
    override fun getLayoutId() = R.layout.fragment_select_payment

    @Inject
    lateinit var providerAdapter: ProviderAdapter
    @Inject
    lateinit var fiatNameAdapter: FiatSpinnerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.savingsPlanData = arguments?.getParcelable("wizard_data")

        binding.paymentProviderList.adapter = providerAdapter
        binding.currency.adapter = fiatNameAdapter

        providerAdapter.listener = this
        binding.currency.onItemSelectedListener = this

        observeProvidersAndFiats()

        viewModel.continueWithFiat()
    }

    fun observeProvidersAndFiats() {
        viewModel.providers.observe(this, Observer { providers ->
            providerAdapter.fiat = viewModel.savingsPlanData?.fiat
            // Providers are not shown until the plan data carries a fiat; an update that arrives
            // earlier is dropped, and the list keeps its old contents.
            if (providerAdapter.fiat == null) return@Observer

            // A null value clears the list.
            providerAdapter.providers = providers ?: emptyList()
            providerAdapter.notifyDataSetChanged()
        })

        viewModel.fiats.observe(this, Observer {
            // As with providers, a null value empties the spinner.
            fiatNameAdapter.fiats = it ?: emptyList()
            fiatNameAdapter.notifyDataSetChanged()
        })

    }

    override fun onProviderSelected(index: Int) {
        // The index is the adapter position, looked up in the view model's current providers
        // value.
        val provider: Provider? = viewModel.providers.value?.get(index)
        viewModel.savingsPlanData?.paymentProvider = provider as PaymentProvider
        viewModel.applySelection()
        listener?.setPlanData(viewModel.savingsPlanData)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // When the adapter has no item at that position, no fiat is selected.
        fiatNameAdapter.getItem(position)?.let { viewModel.selectFiat(it) }
    }

    /**
     * Clearing the spinner selection leaves the current fiat unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }
}
