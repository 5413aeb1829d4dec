/*
 * Lists one IEO followed by its airdrops in a single RecyclerView, taking the IEO from an intent
 * extra and appending a best-affiliate row when the view model publishes one. Stock updates from
 * the view model rewrite the card at index 0. Claims pass through AirdropClaimValidator first, and
 * the invest and swap actions close this screen before opening the next one. The card's countdown
 * starts on each resume and stops on destroy.
 */
package com.callavik.callavik.ui.ieoInvestments.details

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.AlertDialog
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.ieo.Airdrop
import com.callavik.callavik.data.model.ieo.Ieo
import com.callavik.callavik.databinding.AirdropListBinding
import com.callavik.callavik.ui.base.BaseAndroidViewModelActivity
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropAdapter
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropClaimValidator
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropClaimValidator.ClaimResult.ClaimFailureReason.UNVERIFIED
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropItem
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessFragment
import com.callavik.callavik.ui.ieoInvestments.airdrop.ClaimAirdropDialog
import com.callavik.callavik.ui.ieoInvestments.airdrop.IeoDetailsViewHolder
import com.callavik.callavik.ui.trade.swap.SwapActivity
import com.callavik.callavik.ui.trade.trade.InvestWizardActivity
import com.callavik.callavik.ui.verification.VerificationPopupFragment
import java.lang.ref.WeakReference
import javax.inject.Inject

class IeoDetailsActivity : BaseAndroidViewModelActivity<AirdropListBinding, IeoDetailsScreenViewModel>(), ClaimAirdropDialog.DismissListener, AirdropAdapter.AirdropListener {
    companion object {

    }

    @Inject lateinit var dataRepo: DataRepository

    @Inject lateinit var airdropHelper: AirdropClaimValidator

    @Inject lateinit var alerter: MessageDisplay

    @Inject lateinit var navigator: Navigator

    @Inject lateinit var resourceProvider: ResourceProvider

    override val layoutXmlId get() = R.layout.activity_ieo_details

    val airdropAdapter = AirdropAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields above are already set when
        // the base class's onCreate and everything after it run.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)

        // This is null when the extra is absent; the list then stays empty, and the title is
        // formatted with a null name.
        val ieo = intent.extras?.getParcelable<Ieo?>("extra_ieo")

        supportActionBar?.run {
            title = resourceProvider.getString(R.string.ieo_details_title).format(ieo?.name)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Order matters here: the Ieo goes at index 0 and its airdrops follow. The observers, the
        // countdown and scrollToPosition(1) rely on index 0 being the card and index 1 being the
        // first airdrop. A null airDrops adds nothing.
        val ieoDetailsList = mutableListOf<AirdropItem>()
        ieo?.let {
            ieoDetailsList += it
            ieoDetailsList += it.airDrops ?: listOf()
        }

        airdropAdapter.run {
            // The weak reference keeps the adapter from holding this activity alive after it is
            // destroyed.
            listener = WeakReference(this@IeoDetailsActivity)
            items = ieoDetailsList
        }

        binding.airdropRv.adapter = airdropAdapter

        if (intent.getBooleanExtra("scroll_to_airdrops", false)) {
            binding.airdropRv.scrollToPosition(1)
        }

        observeViewModel()
    }

    fun observeViewModel() {
        // Writes the new stock straight into the coin of the Ieo at index 0 and redraws only that
        // row, so it depends on the Ieo having been placed there in onCreate.
        viewModel.availableStock.observe(this, Observer {
            (airdropAdapter.items[0] as Ieo).cryptocoin.availableStock = it
            airdropAdapter.notifyItemChanged(0)
        })

        // Null values are skipped. A non-null info is appended after the airdrops, so with one IEO
        // and two airdrops itemCount becomes 4 and the notified position is 3.
        viewModel.bestAffiliateStats.observe(this, Observer {
            if (it != null) {
                airdropAdapter.items.add(it)
                airdropAdapter.notifyItemInserted(airdropAdapter.itemCount - 1)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. If the first row has no view holder yet, for example before
        // the first layout pass, the countdown is not started.
        startCountdown()
    }

    override fun onDestroy() {
        // The countdown is stopped while the binding can still find the card, then subscriptions
        // are cleared, all before the base teardown.
        stopCountdown()
        viewModel.clearDisposables()
        super.onDestroy()
    }

    private fun startCountdown() {
        // Inside run, viewModel and binding resolve to the view holder's own members where it
        // declares them. The end time therefore comes from the card's model, and a null target
        // leaves the countdown untouched.
        val vh = binding.airdropRv.findViewHolderForAdapterPosition(0)
        if (vh != null) {
            (vh as IeoDetailsViewHolder).run {
                viewModel.countdownTarget.value?.let {
                    binding.countdownView.setEndTime(viewModel.countdownTarget.value)
                }
            }
        }
    }

    private fun stopCountdown() {
        val vh = binding.airdropRv.findViewHolderForAdapterPosition(0)
        if (vh != null) {
            (vh as IeoDetailsViewHolder).run {
                viewModel.onDestroy()
            }
        }
    }

    override fun claimAirdrop(airdrop: Airdrop) {
        // An unverified user gets only the verification popup. Any other failure falls through to
        // an alert showing the validator's message, and a claimable airdrop opens the claim dialog
        // instead.
        val canClaim = airdropHelper.checkClaim(airdrop)
        if (!canClaim.isClaimable) {
            when (canClaim.reason) {
                UNVERIFIED -> {
                    VerificationPopupFragment().also {

                        it.arguments = Bundle().apply {
                            putString("arg_body_text", resourceProvider.getString(R.string.claim_airdrop_error_not_verified))
                        }
                    }.show(supportFragmentManager, "tag_popup")
                    return
                }
                else -> {
                }
            }

            AlertDialog.Builder(this@IeoDetailsActivity, R.style.BestAlertDialog)
                    .setMessage(canClaim.message)
                    .setTitle(R.string.claim_airdrop_error_popup_title)
                    .setPositiveButton(android.R.string.ok, DismissDialogListener)
                    .create()
                    .show()
        } else {
            Bundle().run {
                val dialog = ClaimAirdropDialog().apply {
                    // The dialog also holds this activity weakly, and the airdrop travels in its
                    // arguments under air_drop.
                    listener = WeakReference(this@IeoDetailsActivity)
                }
                putParcelable("air_drop", airdrop)
                dialog.arguments = this
                dialog.show(supportFragmentManager, "claim_airdrop_dialog")
            }
        }
    }

    override fun openLink(link: String) {
        navigator.openUrl(link)
    }

    override fun openInvestWizard(assetWallet: BaseWallet) {
        // popBackStack (closing this screen) is called before the wizard is opened.
        navigator.popBackStack()
        navigator.openActivityConfigured(InvestWizardActivity::class.java, AssetWalletIntentInitializer(assetWallet))
    }

    override fun openSwap(assetWallet: BaseWallet) {
        navigator.popBackStack()
        // Same order as openInvestWizard, but the swap screen receives both the wallet and its
        // asset.
        navigator.openActivityConfigured(SwapActivity::class.java, WalletSwapIntentInitializer(assetWallet))
    }

    override fun onDismissed() {
        // Reloads the repository data first, then replaces the root container's content with the
        // success screen.
        dataRepo.reloadData()
        navigator.replaceFragment(R.id.root, AirdropSuccessFragment())
    }

    override fun closeScreen() {
        finish()
    }
}
