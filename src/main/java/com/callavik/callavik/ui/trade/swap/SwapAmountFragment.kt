/*
 * Drives the swap amount screen by binding a swap view model, separate from-wallet and to-asset
 * selection view models and a terms view model into one layout. It registers itself as the swap
 * view model's view, which lets it receive the SwapWizardView callbacks. Choosing a source wallet
 * or target asset opens a search activity, and onActivityResult writes the returned pick into the
 * swap view model. Starting picks can also come from fragment arguments. The host activity must
 * implement SwapDataListener, which receives the final SwapData, and a 30-second timer restarted
 * by hideLoading unchecks both terms boxes when it fires.
 */
package com.callavik.callavik.ui.trade.swap

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.isWideLayout
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.databinding.SwapAmountBinding
import com.callavik.callavik.ui.base.BaseFragment
import com.callavik.callavik.ui.base.DecimalInputFilter
import com.callavik.callavik.ui.base.navigation.Navigator
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import javax.inject.Inject

/**
 * Implements Runnable so the fragment itself can be posted to handler as the delayed terms reset.
 */
class SwapAmountFragment: BaseFragment<SwapAmountBinding, SwapAmountViewModel>(), SwapWizardView, Runnable {



    /**
     * Created with no Looper argument, so it posts to the thread that constructs the fragment; it
     * only carries the run() reset scheduled by hideLoading.
     */
    private val handler = Handler()

    @Inject
    lateinit var additionalTermsViewModel: SwapTermsViewModel

    @Inject
    lateinit var fromVm: FromSelectionViewModel

    @Inject
    lateinit var toVm: ToSelectionViewModel

    /**
     * The JVM getter is renamed because a property called resources would otherwise compile to
     * getResources(), clashing with Fragment's own method.
     */
    @get:JvmName("getResourceProvider") @Inject
    lateinit var resources: ResourceProvider

    @Inject
    lateinit var navigator: Navigator

    private lateinit var keyboardListener: Unregistrar

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_swap_amount
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setOnboardingViewModel(additionalTermsViewModel)
        // The terms state is seeded from the swap view model before the terms view model's own
        // attach runs.
        additionalTermsViewModel.formVisible = viewModel.checkbox1Visible
        // This reassigns the reference, so checkbox2Checked becomes the same object as the terms
        // view model's enabled, and run() clearing it clears that object too.
        viewModel.checkbox2Checked = additionalTermsViewModel.enabled
        additionalTermsViewModel.assetObservable = viewModel.selectedCoin

        additionalTermsViewModel.attach(this, savedInstanceState)

        // Request code 200 marks a source-wallet pick; the current target coin is passed along,
        // and the result is read back as extra_wallet.
        binding.swapFromViews?.root?.setOnClickListener {
            startActivityForResult(Intent(context, WalletSearchActivity::class.java).also {
                it.putExtra("extra_coin", viewModel.selectedCoin.get())
            }, 200)
        }
        // Request code 100 marks a target-coin pick; the current wallet is passed along, and the
        // result is read back as extra_coin.
        binding.swapToViews?.root?.setOnClickListener {
            startActivityForResult(Intent(context, CoinSearchActivity::class.java).also {
                it.putExtra("extra_wallet", viewModel.selectedWallet.get())
            }, 100)
        }

        // Stored so onDestroyView can unregister it, since the listener captures binding.
        keyboardListener = KeyboardVisibilityEvent.registerEventListener(activity, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(shown: Boolean) {
                binding.tradeAmountEt.isCursorVisible = shown
                if (!isKeyboardVisible()) {
                    // let is inline, so this return exits onVisibilityChanged and wide layouts
                    // never hide the summary.
                    context?.let {ctx -> if (ctx.isWideLayout()) return}
                    // The visibility changes are posted to run on a later message-loop pass
                    // instead of inside the callback.
                    Handler().post{
                        binding.summaryContainer.visibility = if (shown) View.GONE else View.VISIBLE
                        binding.tradeSummaryTerms.visibility = if (shown) View.GONE else View.VISIBLE
                        binding.tradeAmountDivider.visibility = if (shown)  View.GONE else View.VISIBLE
                        // When the keyboard hides, the terms slider returns only if
                        // checkbox1Visible is true; otherwise it stays as it was.
                        if (shown) binding.termsSlider?.container?.visibility = View.GONE
                        else if (viewModel.checkbox1Visible.get() == true) binding.termsSlider?.container?.visibility = View.VISIBLE
                    }
                }
            }
        })

        arguments?.let {
            // An asset still in its IEO phase is fixed as the target, so the to-picker is dimmed
            // and made unclickable.
            it.getParcelable<Asset>(ARG_TO)?.let {t ->
                setToAsset(t)
                if (t.isInIeoPhase()) {
                    disableToSelection()
                }
            }
        }
        arguments?.let {
            it.getParcelable<BaseWallet>(ARG_FROM)?.let {t ->
                setFromWallet(t)
            }
        }
        viewModel.view = this
        // BaseFragment's onViewCreated clears the view model, so it runs before the observing starts.
        super.onViewCreated(view, savedInstanceState)
        viewModel.startObserving()
        // These replace the injected instances with ones scoped to this fragment through
        // viewModelFactory, and the binding and the clear() calls in onDetach use them.
        fromVm =  ViewModelProviders.of(this, viewModelFactory).get(FromSelectionViewModel::class.java)
        toVm =  ViewModelProviders.of(this, viewModelFactory).get(ToSelectionViewModel::class.java)
        binding.setFromSelectionViewModel(fromVm)
        fromVm.startObserving()
        binding.setToSelectionViewModel(toVm)
        toVm.startObserving()

        // mutate() gives this EditText its own drawable state, so the white tint does not spread
        // to other views sharing the same background.
        binding.tradeAmountEt.background.mutate().setColorFilter(resources.getColorCompat(android.R.color.white), PorterDuff.Mode.SRC_ATOP)
        binding.seekBar.thumb = null

        // This copies the selection already in the swap view model, including any argument picks,
        // into the picker view models that draw the two rows.
        fromVm.wallet.set(viewModel.selectedWallet.get())
        toVm.coin.set(viewModel.selectedCoin.get())
    }



    fun setFromWallet(wallet: BaseWallet) {
        viewModel.selectedWallet.set(wallet)
        // The wallet name is written to percentageLabel, matching the 200 branch of
        // onActivityResult.
        viewModel.percentageLabel.set(wallet.name)
    }

    fun setToAsset(coin: Asset) {
        viewModel.selectedCoin.set(coin)
        // The coin name is written to tradeDetailsText, matching the 100 branch of
        // onActivityResult.
        viewModel.tradeDetailsText.set(coin.name)
    }

    fun disableToSelection() {
        binding.swapToViews?.root?.alpha = 0.5f
        binding.swapToViews?.root?.isClickable = false
    }

    /**
     * Compares the root view's height in pixels with a fixed 2048 threshold; while true, the
     * keyboard callback skips its visibility changes.
     */
    fun isKeyboardVisible() = binding.root.height >= 2048

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                // A cancelled pick or missing extra leaves the current selection unchanged.
                data?.getParcelableExtra<Asset>("extra_coin")?.let {
                    viewModel.tradeDetailsText.set(it.name)
                    viewModel.selectedCoin.set(it)
                }
            }
            200 -> {
                data?.getParcelableExtra<BaseWallet>("extra_wallet")?.let {
                    viewModel.percentageLabel.set(it.name)
                    viewModel.selectedWallet.set(it)
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        viewModel.view = null
        // This clears the view models obtained in onViewCreated, not the injected originals they
        // replaced.
        viewModel.clear()
        toVm.clear()
        fromVm.clear()
        listener = null
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // A null context or a host that does not implement SwapDataListener both end in the
        // ClassCastException.
        listener = context as? SwapDataListener ?: throw ClassCastException("$context must implement ISwapListener")
    }

    private var listener: SwapDataListener? = null

    override fun showStep(step: Int) {
        // This replaces every existing input filter with a single DecimalInputFilter built from
        // step.
        binding.tradeAmountEt.filters = arrayOf(DecimalInputFilter(step))
    }

    override fun showLoading() {
        val shake: Animation = AnimationUtils.loadAnimation(activity, R.anim.shake)

        binding.scrollView.fullScroll(View.FOCUS_DOWN)
        // Scrolls to the bottom so the terms are on screen, then shakes each terms control that is
        // still unaccepted; the slider is checked only while it is shown.
        if (binding.tradeSummaryTerms.isChecked.not()) binding.tradeSummaryTerms.startAnimation(shake)
        if (viewModel.checkbox1Visible.get() == true  && binding.termsSlider?.item?.enabled?.get() == false) binding.termsSlider?.container?.startAnimation(shake)
    }

    override fun hideLoading() {
        // Pending resets are dropped first, so each call restarts the countdown: calls at 0 s and
        // 10 s reset the boxes once, at 40 s.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(this, 30000)
    }

    override fun run() {
        viewModel.checkbox1Checked.set(false)
        viewModel.checkbox2Checked.set(false)
    }

    override fun showWallet(wallet: BaseWallet) {
        fromVm.wallet.set(wallet)
    }

    /**
     * The terms view model also receives the asset so its terms follow the chosen target.
     */
    override fun showAsset(asset: Asset) {
        toVm.coin.set(asset)
        additionalTermsViewModel.assetObservable.set(asset)
    }

    override fun showSwap(data: SwapData) {
        listener?.onSwapSelected(data)
    }

    override fun onDestroyView() {
        keyboardListener.unregister()
        // Drops any pending reset so run() cannot fire after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument keys read in onViewCreated: FROM holds a BaseWallet and TO holds an Asset.
         */
        private const val ARG_FROM = "FROM"
        private const val ARG_TO = "TO"

    }



}
