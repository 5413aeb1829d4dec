/*
 * Declares, as Retrofit annotations, the HTTP endpoints the app uses for login and account
 * verification, profile and settings, price alerts, payout accounts, contacts, crypto, fiat and
 * metal wallets with their transactions, identity verification, referral stats and master data.
 * Retrofit generates the implementation, and each method returns an RxJava Single that sends the
 * request when subscribed and emits one decoded body or an error. Most methods carry
 * EnvelopeJsonAdapter's Enveloped annotation. Those without it, such as the paged transaction
 * lists, wallet addresses, member data and the trade export, are decoded without that marker.
 */
package com.callavik.callavik.data.remote

import io.reactivex.Single
import com.callavik.callavik.data.CoinPrice
import com.callavik.callavik.data.Session
import com.callavik.callavik.data.model.Activities
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.model.Country
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.model.CryptoTransactions
import com.callavik.callavik.data.model.CryptoWallet
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.FiatTransactions
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.IdentityProvider
import com.callavik.callavik.data.model.Masterdata
import com.callavik.callavik.data.model.MetalWallet
import com.callavik.callavik.data.model.Newsletter
import com.callavik.callavik.data.model.PayoutAccount
import com.callavik.callavik.data.model.PriceAlert
import com.callavik.callavik.data.model.Profile
import com.callavik.callavik.data.model.Rate
import com.callavik.callavik.data.model.SecurityResponse
import com.callavik.callavik.data.model.Settings
import com.callavik.callavik.data.model.TellAFriendStats
import com.callavik.callavik.data.model.Userdata
import com.callavik.callavik.data.model.enums.VerificationDocument
import com.callavik.callavik.data.model.ieo.BestAffiliateStats
import com.callavik.callavik.data.remote.json.JsonWalletAddresses
import com.callavik.callavik.data.remote.json.adapters.EnvelopeJsonAdapter
import com.callavik.callavik.data.remote.json.requests.Activate2FaRequest
import com.callavik.callavik.data.remote.json.requests.ChangePasswordRequest
import com.callavik.callavik.data.remote.json.requests.ContactEditRequest
import com.callavik.callavik.data.remote.json.requests.CreateEditWalletRequest
import com.callavik.callavik.data.remote.json.requests.Deactivate2FaRequest
import com.callavik.callavik.data.remote.json.requests.ForgotPasswordRequest
import com.callavik.callavik.data.remote.json.requests.LoginRequest
import com.callavik.callavik.data.remote.json.requests.PayoutAccountRequest
import com.callavik.callavik.data.remote.json.requests.PortfolioPerformance
import com.callavik.callavik.data.remote.json.requests.PriceAlertRequest
import com.callavik.callavik.data.remote.json.requests.PushTokenRequest
import com.callavik.callavik.data.remote.json.requests.RegisterRequest
import com.callavik.callavik.data.remote.json.requests.ResendEmailRequest
import com.callavik.callavik.data.remote.json.requests.ResetPasswordRequest
import com.callavik.callavik.data.remote.json.requests.SettingsRequest
import com.callavik.callavik.data.remote.json.requests.TafEmailRequest
import com.callavik.callavik.data.remote.json.requests.UpdateProfileRequest
import com.callavik.callavik.data.remote.json.requests.Verify2FaRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

	// Auth
	@POST("user/login")
	@EnvelopeJsonAdapter.Enveloped
	fun login(@Body request: LoginRequest): Single<Session>

	/**
	 * Registration decodes into Any?, so callers learn only whether the call succeeded; a Session
	 * comes from login, not from here.
	 */
	@POST("users")
	@EnvelopeJsonAdapter.Enveloped
	fun register(@Body body: RegisterRequest): Single<Any?>

	/**
	 * Both values go into the path: verifyEmail("p1", "abc") requests GET
	 * user/p1/verify_email/abc.
	 */
	@GET("user/{pid}/verify_email/{code}")
	@EnvelopeJsonAdapter.Enveloped
	fun verifyEmail(@Path("pid") pid: String, @Path("code") code: String): Single<Any>

	@GET("user/{userId}/verify_device/{deviceCode}")
	@EnvelopeJsonAdapter.Enveloped
	fun verifyDevice(@Path("userId") userId: String, @Path("deviceCode") deviceCode: String): Single<Any>

	/**
	 * verify2Fa and deactivate2Fa below POST to the same path. They differ in the body type sent
	 * and in the model decoded: SecurityResponse here, Profile there.
	 */
	@POST("user/verify2FA")
	@EnvelopeJsonAdapter.Enveloped
	fun verify2Fa(@Body body: Verify2FaRequest): Single<SecurityResponse>

	@POST("user/verify2FA")
	@EnvelopeJsonAdapter.Enveloped
	fun deactivate2Fa(@Body body: Deactivate2FaRequest): Single<Profile>

	/**
	 * Single<Any> results, here and below, carry no modeled body; subscribers use them only for
	 * the success or error signal.
	 */
	@POST("user/lost_password")
	@EnvelopeJsonAdapter.Enveloped
	fun forgotPassword(@Body body: ForgotPasswordRequest): Single<Any>

	@POST("user/reset_password")
	@EnvelopeJsonAdapter.Enveloped
	fun resetPassword(@Body body: ResetPasswordRequest): Single<Any>

	@POST("user/resend_verify")
	@EnvelopeJsonAdapter.Enveloped
	fun resendVerifyEmail(@Body body: ResendEmailRequest): Single<Any>

	// Profile
	@GET("user/profile")
	@EnvelopeJsonAdapter.Enveloped
	fun getProfile(): Single<Profile>

	/**
	 * Same path as getProfile but with POST; the returned Profile is decoded, so callers get the
	 * profile as the server holds it after the update.
	 */
	@POST("user/profile")
	@EnvelopeJsonAdapter.Enveloped
	fun updateProfile(@Body body: UpdateProfileRequest): Single<Profile>

	/**
	 * PUT on a separate password path; the reply body is not modeled.
	 */
	@PUT("user/password")
	@EnvelopeJsonAdapter.Enveloped
	fun changePassword(@Body body: ChangePasswordRequest): Single<Any>

	// Settings
	@GET("user/settings")
	@EnvelopeJsonAdapter.Enveloped
	fun getSettings(): Single<Settings>

	/**
	 * Sends a SettingsRequest and ignores the reply body; stored values are read back through
	 * getSettings.
	 */
	@POST("user/settings")
	@EnvelopeJsonAdapter.Enveloped
	fun updateSettings(@Body newSettings: SettingsRequest): Single<Any>

	@GET("user/settings/newsletter")
	@EnvelopeJsonAdapter.Enveloped
	fun getNewsletters(): Single<List<Newsletter>>

	/**
	 * newsType fills the {id} segment. Subscribe and unsubscribe differ only in the final path
	 * segment, and both PUT without a body.
	 */
	@PUT("user/settings/newsletter/{id}/subscribe")
	@EnvelopeJsonAdapter.Enveloped
	fun subscribeNewsletter(@Path("id") newsType: String): Single<Any>

	@PUT("user/settings/newsletter/{id}/unsubscribe")
	@EnvelopeJsonAdapter.Enveloped
	fun unsubscribeNewsletter(@Path("id") newsType: String): Single<Any>

	// PriceAlerts
	@GET("pricealerts")
	@EnvelopeJsonAdapter.Enveloped
	fun getPriceAlerts(): Single<List<PriceAlert>>

	/**
	 * Creation decodes a list of alerts rather than the single alert that was sent.
	 */
	@POST("pricealerts")
	@EnvelopeJsonAdapter.Enveloped
	fun createPriceAlert(@Body body: PriceAlertRequest): Single<List<PriceAlert>>

	/**
	 * Deletion uses the singular pricealert/{id} path, not the plural collection path used by get
	 * and create.
	 */
	@DELETE("pricealert/{id}")
	@EnvelopeJsonAdapter.Enveloped
	fun deletePriceAlert(@Path("id") id: String): Single<Any>

	// Payout Account
	@POST("payoutaccounts")
	@EnvelopeJsonAdapter.Enveloped
	fun createPayoutAccount(@Body body: PayoutAccountRequest): Single<PayoutAccount>

	/**
	 * Update reuses PayoutAccountRequest from creation and targets the account by id in the path.
	 */
	@PUT("payoutaccount/{id}")
	@EnvelopeJsonAdapter.Enveloped
	fun updatePayoutAccount(@Path("id") id: String, @Body body: PayoutAccountRequest): Single<PayoutAccount>

	// Contacts
	@POST("contacts")
	@EnvelopeJsonAdapter.Enveloped
	fun createContact(@Body request: ContactEditRequest): Single<Contact>

	@GET("contacts")
	@EnvelopeJsonAdapter.Enveloped
	fun getContacts(): Single<List<Contact>>

	@PUT("contact/{id}")
	@EnvelopeJsonAdapter.Enveloped
	fun updateContact(@Path("id") id: String, @Body request: ContactEditRequest): Single<Contact>

	/**
	 * Deleting decodes a contact list rather than the removed contact.
	 */
	@DELETE("contact/{id}")
	@EnvelopeJsonAdapter.Enveloped
	fun deleteContact(@Path("id") contactId: String): Single<List<Contact>>

	/**
	 * Unlike most calls, this one has no Enveloped marker. getContactTransactions("c1", 2)
	 * requests contact/c1/transactions?page=2 and decodes CryptoTransactions directly.
	 */
	@GET("contact/{id}/transactions")
	fun getContactTransactions(@Path("id") contactId: String, @Query("page") page: Int): Single<CryptoTransactions>

	// Activities
	@GET("activities")
	@EnvelopeJsonAdapter.Enveloped
	fun getActivities(): Single<Activities>

	// Portfolio
	@GET("user/portfolio/performance/{currency}/{period}?nth=3")
	@EnvelopeJsonAdapter.Enveloped
	fun getPortfolioPerformance(@Path("currency") fiat: String, @Path("period") period: String): Single<PortfolioPerformance>

	// Market
	@GET("ohlc/{fiat}/{interval}")
	@EnvelopeJsonAdapter.Enveloped
	fun getOhlcCandles(@Path("fiat") fiat: String, @Path("interval") interval: String, @Query("nth") nth: Int): Single<List<CoinPrice>>

	/**
	 * nth=3 is fixed in the relative URL, and Retrofit keeps it as a query parameter:
	 * getMetalRates("a", "b", "c") requests ohlc/a/b/c?nth=3.
	 */
	@GET("ohlc/{metal}/{fiat}/{interval}?nth=3")
	@EnvelopeJsonAdapter.Enveloped
	fun getMetalRates(@Path("metal") metal: String, @Path("fiat") fiat: String, @Path("interval") interval: String): Single<List<Rate>>

	// Wallets
	@GET("asset-wallets")
	@EnvelopeJsonAdapter.Enveloped
	fun getBaseWallets(): Single<List<BaseWallet>>

	/**
	 * Reads one wallet by id; getMetalWallet uses the same path and decodes into MetalWallet
	 * instead.
	 */
	@GET("wallet/{walletId}")
	@EnvelopeJsonAdapter.Enveloped
	fun getCryptoWallet(@Path("walletId") walletId: String): Single<CryptoWallet>

	/**
	 * POST wallets is shared with createMetalWallet. The same CreateEditWalletRequest type is
	 * sent, and only the decoded model differs.
	 */
	@POST("wallets")
	@EnvelopeJsonAdapter.Enveloped
	fun createCryptoWallet(@Body wallet: CreateEditWalletRequest): Single<CryptoWallet>

	/**
	 * Update, delete and set-default share their paths with the metal wallet methods further down.
	 */
	@PUT("wallet/{id}")
	@EnvelopeJsonAdapter.Enveloped
	fun updateCryptoWallet(@Path("id") id: String, @Body wallet: CreateEditWalletRequest): Single<CryptoWallet>

	@DELETE("wallet/{id}")
	@EnvelopeJsonAdapter.Enveloped
	fun deleteCryptoWallet(@Path("id") id: String): Single<CryptoWallet>

	/**
	 * Setting a default decodes a list of wallets rather than only the chosen one.
	 */
	@PUT("wallet/{id}/default")
	@EnvelopeJsonAdapter.Enveloped
	fun setDefaultCryptoWallet(@Path("id") id: String): Single<List<CryptoWallet>>

	/**
	 * No Enveloped marker here, so the body decodes straight into JsonWalletAddresses. GET reads
	 * addresses, and the POST below asks the server to create them.
	 */
	@GET("wallet/{walletId}/addresses")
	fun getWalletAddresses(@Path("walletId") walletId: String): Single<JsonWalletAddresses>

	@POST("wallet/{walletId}/addresses")
	fun createWalletAddresses(@Path("walletId") walletId: String): Single<JsonWalletAddresses>

	/**
	 * Fiat wallets use their own fiatwallets and fiatwallet paths, separate from the crypto and
	 * metal wallet paths.
	 */
	@GET("fiatwallets")
	@EnvelopeJsonAdapter.Enveloped
	fun getFiatWallets(): Single<List<FiatWallet>>

	@GET("fiatwallet/{walletId}")
	@EnvelopeJsonAdapter.Enveloped
	fun getFiatWallet(@Path("walletId") walletId: String): Single<FiatWallet>

	/**
	 * fiatId fills {fiatwallet}: deleteFiatTransaction("w1", "t9") requests DELETE
	 * fiatwallet/w1/transaction/t9 and decodes a FiatTransaction.
	 */
	@DELETE("fiatwallet/{fiatwallet}/transaction/{tradeId}")
	@EnvelopeJsonAdapter.Enveloped
	fun deleteFiatTransaction(@Path("fiatwallet") fiatId: String, @Path("tradeId") tradeId: String): Single<FiatTransaction>

	/**
	 * The four paged transaction lists skip the Enveloped marker. The per-wallet paths take a
	 * wallet id, while the plural paths take only the page.
	 */
	@GET("wallet/{id}/transactions")
	fun getCryptoWalletTransactions(@Path("id") walletId: String, @Query("page") page: Int): Single<CryptoTransactions>

	@GET("wallets/transactions")
	fun getCryptoTransactions(@Query("page") page: Int): Single<CryptoTransactions>

	/**
	 * Crypto transaction deletion is enveloped, unlike the paged list next to it, and decodes a
	 * CryptoTransaction.
	 */
	@DELETE("wallet/{walletId}/transaction/{tradeId}")
	@EnvelopeJsonAdapter.Enveloped
	fun deleteCryptoTransaction(@Path("walletId") walletId: String, @Path("tradeId") tradeId: String): Single<CryptoTransaction>

	@GET("fiatwallet/{id}/transactions")
	fun getFiatWalletTransactions(@Path("id") walletId: String, @Query("page") page: Int): Single<FiatTransactions>

	@GET("fiatwallets/transactions")
	fun getFiatTransactions(@Query("page") page: Int): Single<FiatTransactions>

	/**
	 * The resend is triggered by a GET. resendFiatTransactionConfirmation at the end mirrors it on
	 * the fiatwallet path.
	 */
	@GET("wallet/{firstWallet}/transaction/{transactionPid}/resendConfirmation")
	@EnvelopeJsonAdapter.Enveloped
	fun resendCryptoTransactionConfirmation(@Path("firstWallet") firstWallet: String, @Path("transactionPid") transactionPid: String): Single<Any>

	// Metal
	@POST("wallets")
	@EnvelopeJsonAdapter.Enveloped
	fun createMetalWallet(@Body wallet: CreateEditWalletRequest): Single<MetalWallet>

	/**
	 * Metal wallet update, delete, set-default and fetch hit the same wallet paths as the crypto
	 * methods, so the caller chooses the decoded model by choosing the method.
	 */
	@PUT("wallet/{id}")
	@EnvelopeJsonAdapter.Enveloped
	fun updateMetalWallet(@Path("id") id: String, @Body wallet: CreateEditWalletRequest): Single<MetalWallet>

	@DELETE("wallet/{id}")
	@EnvelopeJsonAdapter.Enveloped
	fun deleteMetalWallet(@Path("id") id: String): Single<MetalWallet>

	@PUT("wallet/{id}/default")
	@EnvelopeJsonAdapter.Enveloped
	fun setDefaultMetalWallet(@Path("id") id: String): Single<List<MetalWallet>>

	@GET("wallet/{walletId}")
	@EnvelopeJsonAdapter.Enveloped
	fun getMetalWallet(@Path("walletId") walletId: String): Single<MetalWallet>

	// Commodity
	@GET("assets/transactions/commodity/{asset_group}")
	@EnvelopeJsonAdapter.Enveloped
	fun getCommodityTransactions(@Path("asset_group") assetGroup: String, @Query("page") page: Int?): Single<List<CryptoTransaction>>

	// Verification
	@GET("verification/methods/{countryId}/{idType}/{language}")
	@EnvelopeJsonAdapter.Enveloped
	fun getIdentityProviders(@Path("countryId") country: String, @Path("idType") method: String, @Path("language") lang: String): Single<List<IdentityProvider>>

	/**
	 * Single-provider lookup by provider and language, next to the list lookup keyed by country,
	 * id type and language.
	 */
	@GET("verification/{provider}/{language}")
	@EnvelopeJsonAdapter.Enveloped
	fun getIdentityProvider(@Path("provider") provider: String, @Path("language") lang: String): Single<IdentityProvider>

	/**
	 * Decodes a map from string keys to lists of VerificationDocument values.
	 */
	@GET("verification/documents")
	@EnvelopeJsonAdapter.Enveloped
	fun getVerificationDocuments(): Single<Map<String, List<VerificationDocument>>>

	// Securities
	@POST("user/activate2FA")
	@EnvelopeJsonAdapter.Enveloped
	fun activate2Fa(@Body request: Activate2FaRequest): Single<Profile>

	// Tell a Friend
	@POST("tellafriend/email")
	@EnvelopeJsonAdapter.Enveloped
	fun sendTellAFriendEmail(@Body request: TafEmailRequest): Single<Any>

	@GET("tellafriend/stats")
	@EnvelopeJsonAdapter.Enveloped
	fun getTellAFriendStats(): Single<TellAFriendStats>

	// Masterdata
	@GET("masterdata")
	@EnvelopeJsonAdapter.Enveloped
	fun getMasterdata(): Single<Masterdata>

	// Address Book
	@GET("countries")
	@EnvelopeJsonAdapter.Enveloped
	fun getCountries(): Single<List<Country>>

	/**
	 * Session lookup decodes a Profile, the same model as getProfile.
	 */
	@GET("user/session")
	@EnvelopeJsonAdapter.Enveloped
	fun getUserSession(): Single<Profile>

	/**
	 * This call and the next two are not enveloped; postAnnouncement POSTs with no body, only the
	 * id in the path.
	 */
	@GET("members")
	fun getUserData(): Single<Userdata>

	@POST("user/session/setPushToken")
	fun setPushToken(@Body pushTokenRequest: PushTokenRequest): Single<Any>

	@POST("user/announcement/{id}")
	fun postAnnouncement(@Path("id") id: String): Single<Any>

	@GET("user/earnings/best")
	@EnvelopeJsonAdapter.Enveloped
	fun getBestAffiliateStats(): Single<BestAffiliateStats>

	@GET("trades/export/{formatFiat}")
	fun exportTrades(@Path("formatFiat") formatFiat: String): Single<ResponseBody>

	/**
	 * Fiat counterpart of resendCryptoTransactionConfirmation, using the fiatwallet path segment.
	 */
	@GET("fiatwallet/{firstWallet}/transaction/{transactionPid}/resendConfirmation")
	@EnvelopeJsonAdapter.Enveloped
	fun resendFiatTransactionConfirmation(@Path("firstWallet") firstWallet: String, @Path("transactionPid") transactionPid: String): Single<Any>
}
