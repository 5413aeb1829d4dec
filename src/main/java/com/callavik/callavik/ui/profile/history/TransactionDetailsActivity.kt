/*
 * Shows the details of one transaction passed in the launch bundle under extraKey, picking the
 * detail fragment by the object's type.
 */
package com.callavik.callavik.ui.profile.history

import android.os.Bundle
import android.os.Parcelable
import com.callavik.callavik.R
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.databinding.TradeHistoryBinding
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.trade.TransactionDetailFragment as TradeDetailsFragment
import com.callavik.callavik.ui.wallets.detail.TransactionDetailFragment
import javax.inject.Inject

class TransactionDetailsActivity : BaseActivity<TradeHistoryBinding, TransactionDetailsViewModel>() {
	@Inject
	internal lateinit var navigator: Navigator

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		activityComponent.inject(this)
		initBinding(savedInstanceState, R.layout.activity_transactation_details)
		val args = intent.getBundleExtra("_args")

		// The !! throws if the intent has no "_args" bundle; a missing transaction leaves the
		// container empty.
		val transaction = args!!.getParcelable<Parcelable>(extraKey)

		// A Trade gets the trade detail fragment and any other parcelable gets the wallet one;
		// both receive the whole args bundle.
		if (transaction != null) when (transaction) {
			is Trade -> navigator.replaceFragment(R.id.root, TradeDetailsFragment(), args)
			else -> navigator.replaceFragment(R.id.root, TransactionDetailFragment(), args)
		}
	}

	companion object {
		val extraKey: String = "extra_transaction"
	}
}
