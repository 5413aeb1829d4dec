/*
 * Runs the onboarding screen, which shows a list of coin prices sized to the visible rows. The
 * view model supplies the rows through coinsWithOhlc, and live prices go through priceUpdates to
 * an AssetPriceUpdater. On creation it can wipe the stored session when launched with the logout
 * extra, and it forwards to login if an email is saved. It also routes a register dynamic link to
 * RegisterActivity after saving its ref and tag preferences.
 */
package com.callavik.callavik.ui.onboarding

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CoinPrice
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.remote.json.PriceUpdates
import com.callavik.callavik.databinding.OnboardingFragmentBinding
import com.callavik.callavik.ui.assets.AssetListView
import com.callavik.callavik.ui.assets.AssetPriceUpdater
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.navigation.Navigator
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.android.gms.tasks.OnSuccessListener
import timber.log.Timber
import javax.inject.Inject

class OnboardingActivity : BaseActivity<OnboardingFragmentBinding, OnboardingViewModel>(), OnboardingContract.OnboardingView {


    /**
     * The list content is replaced wholesale each time coinsWithOhlc emits.
     */
    private val adapter: CoinPriceAdapter = CoinPriceAdapter()

    @Inject lateinit var formatter: AmountFormatter
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var usermanager: PreferencesStore
    @Inject lateinit var dataRepo: DataRepository
    @Inject lateinit var priceConverter: CurrencyConverter
    @Inject lateinit var resourcesProvider: ResourceProvider
    @Inject lateinit var profileRepo: ProfileRepository
    @Inject lateinit var pinCodeProvider: SignatureStore
    @Inject lateinit var prefs: RxSharedPreferences

    /**
     * Assigned at the end of onCreate; the price observer relies on it.
     */
    lateinit var coinPriceUpdater: AssetListView

    /**
     * Both preferences stay null until onCreate, so the safe calls in handleDeepLink skip writing
     * if they are not set yet.
     */
    private var refPreference: Preference<String>? = null
    private var tagPreference: Preference<String>? = null


    // Sets the page limit to the number of 72dp rows that fit into the list.
    fun fitItemsToScreen() {
        val density = resources.displayMetrics.density

        // Row height in pixels; at density 2.0 a row is 144px.
        val itemListHeight = 72 * density

        val itemWidth = resources.displayMetrics.widthPixels - 2 * resources.getDimension(R.dimen.onboarding_start_end_padding)

        binding.recycleView.measure(View.MeasureSpec.makeMeasureSpec(itemWidth.toInt(), View.MeasureSpec.EXACTLY), View.MeasureSpec.EXACTLY)
        // This is the laid-out height, which is why the method runs from a posted callback after
        // layout.
        val rcvHeight = binding.recycleView.height

        // Truncates to whole rows, for example a 1000px list with 144px rows gives 6.94, so 6
        // rows.
        val rows = (rcvHeight.toFloat() / itemListHeight.toFloat()).toInt()

        viewModel.pageLimit = rows
    }

    companion object {

        private val LOGOUT_EXTRA_KEY = "extra_logout"

        fun getLogoutExtra(): String {
            return LOGOUT_EXTRA_KEY
        }

        /**
         * NEW_TASK lets a non-Activity context start this screen, and CLEAR_TOP drops activities
         * above an existing instance in the task.
         */
        fun start(context: Context, logout: Boolean) {
            val intent = Intent(context, OnboardingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(getLogoutExtra(), logout)
            context.startActivity(intent)
        }
    }

    override fun keepSocketOpen(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initBinding(savedInstanceState, R.layout.activity_onboarding)

        // Keys "ref" and "tag" hold the referral values that handleDeepLink writes.
        refPreference = prefs.getString("ref")
        tagPreference = prefs.getString("tag")



        observeViewModel()

        dataRepo.resetWalletRelays()

        val recycleView = binding.recycleView
        recycleView.adapter = adapter


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.onboardingDescriptionTv.text = Html.fromHtml(getString(R.string.onboarding_intro_text), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            binding.onboardingDescriptionTv.text = Html.fromHtml(getString(R.string.onboarding_intro_text))
        }

        // Only the intent that created this instance is checked for the logout extra.
        if (intent.getBooleanExtra(LOGOUT_EXTRA_KEY, false)) {
            logout()
        }

        // Only on first creation, so a configuration change does not reopen LoginActivity.
        if(savedInstanceState == null) {
            val email = usermanager.getEmail()
            if (email != null && !email.isEmpty()) {
                navigator.openActivity(LoginActivity::class.java)
            }
        }

        // Posting defers work until the list has been measured; pageLimit is set first, so it
        // already holds the fitted row count when updateSelectedCoins runs.
        binding.recycleView.post {
            fitItemsToScreen()
            viewModel.updateSelectedCoins()
        }

        coinPriceUpdater = AssetPriceUpdater(binding.recycleView, formatter, priceConverter, viewModel.defaultFiat, resourcesProvider)


        val dynamicLinks = FirebaseDynamicLinks.getInstance()
        // Listeners registered with the activity are dropped when it stops; on success the data is
        // null when the intent carries no dynamic link.
        dynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener(this, OnSuccessListener<PendingDynamicLinkData> { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData != null) {
                        val deepLink = pendingDynamicLinkData.link
                        handleDeepLink(deepLink)
                    }
                })
                .addOnFailureListener(this, DynamicLinkFailureListener())
    }

    fun handleDeepLink(uri: Uri) {
            // A link with no path makes this throw.
            val path = uri.path!!
            // The check matches "user/register" anywhere in the path.
            if(path.contains("user/register")) {
                refPreference?.set(extractRef(uri))
                tagPreference?.set(extractTag(uri))
                navigator.openActivity(RegisterActivity::class.java)
            }
    }

    /**
     * Example: ".../user/register/abc" gives "abc", ".../user/register" gives "" because the last
     * segment is "register", and a missing segment falls into the catch and returns "".
     */
    fun extractRef(uri: Uri) : String {
        return try {
            uri.lastPathSegment!!.takeIf { it != "register" } ?: ""
        } catch (e: Exception) {
            Timber.e(e, "Error while parsing tag from dynamic link")
            ""
        }
    }

    // Returns the encoded query text after the last "tag=", up to the next "&".
    fun extractTag(uri: Uri) : String {
        try {
            // If the parameter is missing, the null assertion throws and the method returns "".
            val tag = uri.getQueryParameter("tag")!!
            if(tag.isNotEmpty()) {
              val afterTag = uri.encodedQuery!!
              // The result stays percent-encoded; for example "tag=a%20b&x=1" splits to
              // "a%20b&x=1" and then gives "a%20b".
              return afterTag.split("tag=").last().substringBefore("&")
            }
        } catch (e: Exception) {
            Timber.e(e, "Error while parsing tag from dynamic link")
        }
        return ""
    }

    /**
     * Clears relays, profile data and the stored signature, then turns the PIN flag off.
     */
    private fun logout() {
        dataRepo.resetWalletRelays()
        profileRepo.reset()
        pinCodeProvider.deleteSignature()
        usermanager.setPinEnabled(false)
    }

    private fun observeViewModel() {
        // LiveData delivers only once the activity is started, which happens after onCreate has
        // assigned coinPriceUpdater.
        viewModel.coinsWithOhlc.observe(
                this,
                Observer<List<CoinPrice>> {
                    it ?: return@Observer

                    adapter.coinPrices.clear()
                    it.forEach {adapter.addCoinPrice(it)}
                })

        viewModel.priceUpdates.observe(
                this,
                Observer<PriceUpdates> {
                    it ?: return@Observer
                    // Emissions without cryptoCoins leave the list unchanged.
                    it.cryptoCoins?.let { prices ->
                        run {
                            coinPriceUpdater.updateAssets(prices)
                        }
                    }
                })
    }

    /**
     * Moves the whole task to the background instead of finishing this screen.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }
}
