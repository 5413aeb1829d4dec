/*
 * Backs the deposit address screen for one crypto wallet. On attach it watches the repository's
 * wallet list, keeps the wallet whose id equals walletId and its asset, then fetches that wallet's
 * addresses from the API. The first enabled address becomes the primary one, exposed through
 * getAddress, getQrCode and getDestinationTag; any further enabled addresses go to the adapter.
 * After each response it refreshes the deposit texts, logo and name. When no address exists,
 * createDepositAddress asks the API for one and runs the result through the same update path.
 */
package com.callavik.callavik.ui.wallets.detail.deposit

import android.content.ClipboardManager
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.CoinSymbols
import com.callavik.callavik.commons.extensions.dp
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.CryptoWallet
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.JsonWalletAddressAttributes
import com.callavik.callavik.data.remote.json.JsonWalletAddresses
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.viewmodel.AdaptableViewModel
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.wallets.detail.deposit.address.DepositAddressAdapter
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class DepositAddressViewModel @Inject constructor(val resourceProvider: ResourceProvider,
                                                  val api: ApiService,
                                                  val alerter: MessageDisplay,
                                                  private val adapter: DepositAddressAdapter,
                                                  private val toaster: Toaster,
                                                  private val clipboardManager: ClipboardManager,
                                                  private val dataRepo: DataRepository,
                                                  private val formatter: AmountFormatter) : BaseViewModel<DepositAddressView>(), AdaptableViewModel<DepositAddressView> {
    /**
     * Must be assigned before attach, because the wallet and address requests read it; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var walletId: String
    var asset: Asset? = null
    /**
     * Holds the primary address, which is the first enabled entry of the latest response. It stays
     * null until a response contains at least one enabled address.
     */
    private var addressAttributes: JsonWalletAddressAttributes? = null
    var wallet: CryptoWallet? = null

    /**
     * Holds both the wallet/address chain and any create request. It is cleared on detach and once
     * a response yields an address.
     */
    private val disposables = CompositeDisposable()
    private val barcodeEncoder = BarcodeEncoder()

    /**
     * True when the latest response had no enabled addresses.
     */
    var noAddresses = ObservableBoolean()
        private set
    var loading = ObservableBoolean()
        private set
    var hasMultipleAddresses = ObservableBoolean()
        private set
    val minimumDepositText = ObservableField<Spanned>()
    val feeText = ObservableField<Spanned>()
    val walletName = ObservableField<String>("")
    val logoUrl = ObservableField<String>("")
    val qrVisible = ObservableBoolean(false)

    override fun getAdapter(): DepositAddressAdapter = adapter

    override fun attach(view: DepositAddressView, bundle: Bundle?) {
        super.attach(view, bundle)

        loading.set(true)

        val d = dataRepo.observeCryptoWallets()
                .map {
                    // Stays null when no wallet in the emitted list has a matching id.
                    wallet = it.firstOrNull { wallet ->
                        wallet.id == walletId
                    }

                    return@map wallet?.asset
                }
                .doOnNext { asset = it }
                .switchMap {
                    // switchMap disposes any address request still in flight when a new wallet
                    // list arrives, so only the latest fetch delivers.
                    return@switchMap api.getWalletAddresses(walletId).toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ r ->
                    updateAddresses(r)
                    // Refreshes every binding, including getter-based ones such as getAddress and
                    // getQrCode, which have no observable field of their own.
                    notifyChange()

                    loading.set(false)

                    updateDepositTexts()
                    logoUrl.set(asset?.logoUrl)
                    walletName.set(wallet?.name ?: "")


                    // While no address exists the subscription stays alive, so later wallet
                    // emissions fetch again. Once an address is found, clearing stops further
                    // wallet updates and fetches.
                    if (!noAddresses.get()) {
                        disposables.clear()
                    }
                }, { error ->
                    Timber.e(error, "error while loading deposit addresses")
                    loading.set(false)
                    alerter.showError(error)
                })
        d.addTo(disposables)
    }

    /**
     * Updates the strings which inform the user about minimum deposit amount and fees for crypto wallets
     */
    fun updateDepositTexts() {
        asset?.let {
            val minWalletDeposit = resourceProvider.getString(R.string.minimum_deposit_amount_description)
            // The asset must also implement CryptoFormattable, otherwise the cast throws
            // ClassCastException.
            val minDepositText = String.format(minWalletDeposit, formatter.formatCrypto(it.walletMinDeposit, it as AmountFormatter.CryptoFormattable))
            val feeDescription = resourceProvider.getString(R.string.deposit_fee_will_be_charged)
            // Fills the fee template with two values in order: the small-deposit fee first, then
            // the small-deposit amount.
            val feeText = String.format(feeDescription,
                    formatter.formatCrypto(it.walletSmallDepositFee, it as AmountFormatter.CryptoFormattable),
                    formatter.formatCrypto(it.walletSmallDepositAmount, it as AmountFormatter.CryptoFormattable))

            // The flag-taking Html.fromHtml exists only from API 24 (N); older devices fall back
            // to the deprecated single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                minimumDepositText.set(Html.fromHtml(minDepositText, Html.FROM_HTML_MODE_COMPACT))
                this@DepositAddressViewModel.feeText.set(Html.fromHtml(feeText, Html.FROM_HTML_MODE_COMPACT))

            } else {
                @Suppress("DEPRECATION")
                minimumDepositText.set(Html.fromHtml(minDepositText))
                this@DepositAddressViewModel.feeText.set(Html.fromHtml(feeText))
            }

        }
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    fun getDepositWarning(): String {
        // Returns an empty warning until an asset has been loaded.
        val symbol = asset?.symbol ?: return ""

        return resourceProvider.getStringFormatted(R.string.crypto_deposit_warning, symbol)
    }

    fun getExtraInfo(): String? {
        return asset?.extraInfo
    }

    fun getQrCode(): Drawable? {
        val symbol = asset?.symbol ?: ""

        // Symbols that are unsupported for QR codes, XLM or NEM get no QR image. qrVisible is left
        // unchanged in that case, so it keeps its initial false unless an earlier call set it.
        if (CoinSymbols.isQrCodeUnsupported(symbol) || CoinSymbols.isXlm(symbol) ||
                CoinSymbols.isNem(symbol)) {
            return null
        }

        qrVisible.set(true)

        // Until an address is loaded, a placeholder QR icon is shown; qrVisible has already been
        // set true by this point.
        val address = getAddress() ?: return resourceProvider.getDrawable2(R.drawable.ic_qr)

        // Encodes the raw address string as a square QR bitmap, 200.dp on each side.
        val bitmap = barcodeEncoder.encodeBitmap(address, BarcodeFormat.QR_CODE, 200.dp, 200.dp)

        return resourceProvider.bitmapToDrawable(bitmap)
    }

    fun getAddress(): String? {
        return addressAttributes?.address
    }

    fun getDestinationTag(): String? {
        return addressAttributes?.destination_tag
    }

    fun onDismissClicked(view: View? = null) {
        // Forwards to the attached view's onCopyAddress, and does nothing when no view is
        // attached.
        this.view?.onCopyAddress()
    }

    fun getTagTitle(): String {
        val symbol = asset?.symbol ?: ""
        // Picks the label for the secondary field: a message title for NEM, a memo title for XLM,
        // and a destination tag title for every other symbol.
        return when {
            CoinSymbols.isNem(symbol) -> resourceProvider.getString(R.string.NEM_message_title)
            CoinSymbols.isXlm(symbol) -> resourceProvider.getString(R.string.XLM_memo_title)
            else -> resourceProvider.getString(R.string.destination_tag)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun createDepositAddress() {
        loading.set(true)

        // A newly created address flows through updateAddresses, so it becomes the primary address
        // when it is enabled.
        val d = api.createWalletAddresses(walletId).subscribe({ r ->
            loading.set(false)
            updateAddresses(r)
            notifyChange()
        }, { error ->
            Timber.e(error, "error while creating deposit address")
            loading.set(false)
            alerter.showError(error)
        })
        d.addTo(disposables)
    }

    private fun updateAddresses(response: JsonWalletAddresses) {
        // Disabled addresses are ignored. Example: three entries with the second disabled give the
        // first as primary, the adapter gets only the third, and hasMultipleAddresses is set true.
        val addresses = response.data.filter { it.attributes.enabled }

        noAddresses.set(addresses.isEmpty())

        // With no enabled addresses, addressAttributes and the adapter items keep whatever they
        // held before.
        if (addresses.isNotEmpty()) {
            addressAttributes = addresses.first().attributes

            if (addresses.size > 1) {
                val dataSetChange = addresses.drop(1).map { a -> a.attributes }
                adapter.items = dataSetChange

                hasMultipleAddresses.set(true)
            } else {
                hasMultipleAddresses.set(false)
            }
        }
    }

    fun onCopyAddressClicked(view: View) {
        val clip = android.content.ClipData.newPlainText("coinvault wallet address",
                getAddress())
        clipboardManager.setPrimaryClip(clip)
        toaster.showResource(R.string.wallet_detail_address_copied_to_clipboard)
    }

    fun onCopyAddressTagClicked(view: View) {
        val clip = android.content.ClipData.newPlainText("coinvault wallet address tag",
                getDestinationTag())
        clipboardManager.setPrimaryClip(clip)
        toaster.showResource(R.string.wallet_detail_address_tag_copied_to_clipboard)
    }
}
