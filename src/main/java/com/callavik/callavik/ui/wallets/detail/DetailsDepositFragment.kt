/*
 * Shows the deposit detail screen for one fiat transaction. It sets up the toolbar with up
 * navigation and the deposit title, copies the transaction and payment URL from the fragment
 * arguments into the view model, and then asks the view model to open the URL after a delay.
 */
package com.callavik.callavik.ui.wallets.detail

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.databinding.WalletDetailBinding2
import com.callavik.callavik.ui.base.BaseFragment
import javax.inject.Inject

class DetailsDepositFragment : BaseFragment<WalletDetailBinding2, DetailsDepositViewModel>() {

    @Inject lateinit var resourceProvider: ResourceProvider


    override fun getLayoutId() = R.layout.fragment_details_deposit

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    companion object {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.title = resourceProvider.getString(R.string.deposit)
        }

        // Both values are set before super.onViewCreated, so they are already in place when the
        // base class runs its own onViewCreated. A missing argument leaves the field null.
        viewModel.apply {
            transaction = arguments?.getParcelable("arg_transaction") as FiatTransaction?
            paymentUrl = arguments?.getString("arg_payment_url")
        }

        super.onViewCreated(view, savedInstanceState)

        // The URL is scheduled only after the base setup has finished.
        viewModel.scheduleUrlStart()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
