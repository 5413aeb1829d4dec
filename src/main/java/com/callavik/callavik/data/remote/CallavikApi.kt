/*
 * Declares the app's backend calls as a Retrofit interface: each method becomes one HTTP request
 * whose relative path is resolved against the base URL. The @Path, @Query and @Body annotations
 * place the arguments by the names they give, not by the Kotlin parameter names. Each call returns
 * an RxJava Single that sends its request when subscribed and emits the parsed body or an error.
 * All but three methods carry the Enveloped marker of EnvelopeJsonAdapter. Several paths are
 * shared, and the HTTP method or the declared result type is what tells those calls apart.
 */
package com.callavik.callavik.data.remote

import io.reactivex.Single
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.model.CryptoWallet
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.MetalWallet
import com.callavik.callavik.data.model.Offer
import com.callavik.callavik.data.model.SepaInformation
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.TradeAmounts
import com.callavik.callavik.data.model.Trades
import com.callavik.callavik.data.model.savings.SavingsAmounts
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.model.swap.SwapAmounts
import com.callavik.callavik.data.model.swap.SwapOffer
import com.callavik.callavik.data.remote.json.JsonFiatAmounts
import com.callavik.callavik.data.remote.json.JsonPaymentUrl
import com.callavik.callavik.data.remote.json.JsonSendData
import com.callavik.callavik.data.remote.json.adapters.EnvelopeJsonAdapter
import com.callavik.callavik.data.remote.json.requests.ConfirmPlanRequest
import com.callavik.callavik.data.remote.json.requests.DepositRequest
import com.callavik.callavik.data.remote.json.requests.FiatDefaultAmountsRequest
import com.callavik.callavik.data.remote.json.requests.IeoBuyRequest
import com.callavik.callavik.data.remote.json.requests.OfferRequest
import com.callavik.callavik.data.remote.json.requests.PortfolioPerformance
import com.callavik.callavik.data.remote.json.requests.SavingStateRequest
import com.callavik.callavik.data.remote.json.requests.SavingsAddRequest
import com.callavik.callavik.data.remote.json.requests.SendRequest
import com.callavik.callavik.data.remote.json.requests.SmsConfirmationRequest
import com.callavik.callavik.data.remote.json.requests.SwapGetAmountsRequest
import com.callavik.callavik.data.remote.json.requests.SwapGetIeoAmountsRequest
import com.callavik.callavik.data.remote.json.requests.SwapMakeIeoOffer
import com.callavik.callavik.data.remote.json.requests.SwapMakeOffer
import com.callavik.callavik.data.remote.json.requests.TradeAmountsRequest
import com.callavik.callavik.data.remote.json.requests.TransferRequest
import com.callavik.callavik.data.remote.json.requests.TransferType
import com.callavik.callavik.data.remote.json.requests.ValidateSendRequest
import com.callavik.callavik.data.remote.json.requests.WithdrawRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API for requests to the backend servers.
 */
interface CallavikApi {
  /**
   * Paths have no leading slash, so Retrofit appends them to the base URL's path; a leading slash
   * would replace that path.
   */
  @GET("savings/plans")
  @EnvelopeJsonAdapter.Enveloped
  fun getSavingsPlans(): Single<List<SavingsPlan>>

  /**
   * No Enveloped marker here, unlike most calls. page goes into the query, e.g. trades?page=2.
   */
  @GET("trades")
  fun getTrades(@Query("page") page: Int): Single<Trades>

  /**
   * The fixed nth=3 query is written into the URL because Retrofit allows placeholders only in the
   * path part, while currency and period fill the path. For example, fiat EUR and a period p give
   * user/portfolio/performance/EUR/p?nth=3. The parameter named fiat reaches {currency} through
   * its annotation.
   */
  @GET("user/portfolio/performance/{currency}/{period}?nth=3")
  @EnvelopeJsonAdapter.Enveloped
  fun getPortfolioPerformance(@Path("currency") fiat: String, @Path("period") period: String): Single<PortfolioPerformance>

  /**
   * The FiatDefaultAmountsRequest goes as the JSON body, and the answer is read as
   * JsonFiatAmounts, one of the few results here typed with a Json class rather than a model.
   */
  @POST("user/limits")
  @EnvelopeJsonAdapter.Enveloped
  fun postUserLimits(@Body body: FiatDefaultAmountsRequest): Single<JsonFiatAmounts>

  /**
   * Reads the answer as a Trade, the same result type acceptOffer returns.
   */
  @POST("investments/ieo/buy")
  @EnvelopeJsonAdapter.Enveloped
  fun buyIeo(@Body body: IeoBuyRequest): Single<Trade>

  /**
   * Also carries no Enveloped marker.
   */
  @POST("trade/offer")
  fun createTradeOffer(@Body body: OfferRequest): Single<Offer>

  /**
   * Same path as getSavingsPlans; as a POST it sends the SavingsAddRequest and reads one
   * SavingsPlan back, where the GET reads a list.
   */
  @POST("savings/plans")
  @EnvelopeJsonAdapter.Enveloped
  fun addSavingsPlan(@Body body: SavingsAddRequest): Single<SavingsPlan>

  /**
   * TradeApi declares this same request as getSwappableAmounts, and the swap offer and confirm
   * calls below have twins there too. A change to a path or body type must therefore be made in
   * both interfaces.
   */
  @POST("swap/prices/default")
  @EnvelopeJsonAdapter.Enveloped
  fun getSwapAmounts(@Body body: SwapGetAmountsRequest): Single<SwapAmounts>

  /**
   * IEO counterpart of getSwapAmounts: it has another path prefix and request type, but the result
   * is read into the same SwapAmounts.
   */
  @POST("investments/ieo/swap/prices/default")
  @EnvelopeJsonAdapter.Enveloped
  fun getIeoSwapAmounts(@Body body: SwapGetIeoAmountsRequest): Single<SwapAmounts>

  /**
   * Returns the same SwapOffer type as makeSwapOffer; TradeApi has this call as getIeoSwapOffer.
   */
  @POST("investments/ieo/swap/offer")
  @EnvelopeJsonAdapter.Enveloped
  fun makeIeoSwapOffer(@Body body: SwapMakeIeoOffer): Single<SwapOffer>

  @POST("swap/offer")
  @EnvelopeJsonAdapter.Enveloped
  fun makeSwapOffer(@Body body: SwapMakeOffer): Single<SwapOffer>

  /**
   * Read into TradeAmounts, the same type getWalletLimits returns for a wallet.
   */
  @POST("trade/prices/default")
  @EnvelopeJsonAdapter.Enveloped
  fun getTradeAmounts(@Body body: TradeAmountsRequest): Single<TradeAmounts>

  /**
   * offerPid fills the path segment and is URL-encoded by Retrofit by default.
   */
  @GET("offer/{offerPid}/accept")
  @EnvelopeJsonAdapter.Enveloped
  fun acceptOffer(@Path("offerPid") offerPid: String): Single<Trade>

  /**
   * The argument is called syncId, but Retrofit binds it to {recurringPaymentPlanPid} by the
   * annotation name. This POST and the GET in getSavingsConfirmation use the same path; only the
   * method, body and query tell them apart.
   */
  @POST("savings/plans/{recurringPaymentPlanPid}/confirm")
  @EnvelopeJsonAdapter.Enveloped
  fun confirmSavingsPlan(
    @Path("recurringPaymentPlanPid") syncId: String,
    @Body body: ConfirmPlanRequest,
  ): Single<SavingsPlan>

  /**
   * The DepositRequest goes as the body, and the answer is the same FiatTransaction type that
   * withdrawFiat, confirmFiatDepositSms and getFiatTransaction return.
   */
  @POST("fiatwallet/{fiat_wallet_id}/deposit")
  @EnvelopeJsonAdapter.Enveloped
  fun depositFiat(
    @Path("fiat_wallet_id") fiatWalletId: String,
    @Body body: DepositRequest,
  ): Single<FiatTransaction>

  /**
   * A PUT on the plan path that getSavingsPlan reads with GET and deleteSavingsPlan removes with
   * DELETE; only the HTTP method tells the three apart. The Kotlin parameter name
   * updateSwapRequest plays no part in the request.
   */
  @PUT("savings/plans/{recurringPaymentPlanPid}")
  @EnvelopeJsonAdapter.Enveloped
  fun updateSavingsPlanState(
    @Path("recurringPaymentPlanPid") syncId: String,
    @Body updateSwapRequest: SavingStateRequest,
  ): Single<SavingsPlan>

  /**
   * validateSend posts to this path with /validate appended and returns JsonSendData instead of a
   * CryptoTransaction; the two calls take different request types.
   */
  @POST("wallet/{walletId}/send")
  @EnvelopeJsonAdapter.Enveloped
  fun sendCrypto(
    @Path("walletId") walletId: String,
    @Body body: SendRequest,
  ): Single<CryptoTransaction>

  /**
   * Same path as transferMetalWallet; only the declared result type differs, and that decides how
   * the body is parsed.
   */
  @POST("wallet/{firstWallet}/transfer")
  @EnvelopeJsonAdapter.Enveloped
  fun transferCryptoWallet(
    @Path("firstWallet") walletId: String,
    @Body body: TransferRequest,
  ): Single<List<CryptoWallet>>

  @POST("wallet/{walletId}/limits")
  @EnvelopeJsonAdapter.Enveloped
  fun getWalletLimits(
    @Path("walletId") walletId: String,
    @Body body: TransferType,
  ): Single<TradeAmounts>

  @POST("wallet/{walletId}/send/validate")
  @EnvelopeJsonAdapter.Enveloped
  fun validateSend(
    @Path("walletId") walletId: String,
    @Body body: ValidateSendRequest,
  ): Single<JsonSendData>

  /**
   * The withdraw twin of depositFiat: the same wallet segment, a WithdrawRequest body and a
   * FiatTransaction back.
   */
  @POST("fiatwallet/{fiat_wallet_id}/withdraw")
  @EnvelopeJsonAdapter.Enveloped
  fun withdrawFiat(
    @Path("fiat_wallet_id") fiatWalletId: String,
    @Body request: WithdrawRequest,
  ): Single<FiatTransaction>

  /**
   * type is sent by its enum name, e.g. type=sms. The body is typed Any and is not mapped to a
   * model.
   */
  @GET("savings/plans/{recurringPaymentPlanPid}/confirm")
  @EnvelopeJsonAdapter.Enveloped
  fun getSavingsConfirmation(
    @Path("recurringPaymentPlanPid") recurringPaymentPlanPid: String,
    @Query("type") type: VerificationMethod,
  ): Single<Any>

  /**
   * TradeApi.getPaymentURL requests this same path with the same two ids.
   */
  @GET("fiatwallet/{fiat_wallet_id}/deposit/{transaction_id}/pay")
  @EnvelopeJsonAdapter.Enveloped
  fun getDepositPaymentUrl(
    @Path("fiat_wallet_id") fiatWalletId: String,
    @Path("transaction_id") transactionId: String,
  ): Single<JsonPaymentUrl>

  /**
   * Uses the same fiatwallet/{fiat_wallet_id}/deposit/{transaction_id} prefix as
   * getDepositPaymentUrl and approveFiatDeposit. This one posts an SmsConfirmationRequest to the
   * confirm segment and reads the FiatTransaction.
   */
  @POST("fiatwallet/{fiat_wallet_id}/deposit/{transaction_id}/confirm")
  @EnvelopeJsonAdapter.Enveloped
  fun confirmFiatDepositSms(
    @Path("fiat_wallet_id") fiatWalletId: String,
    @Path("transaction_id") transactionId: String,
    @Body request: SmsConfirmationRequest,
  ): Single<FiatTransaction>

  /**
   * No Enveloped marker. mode fills the last path segment, e.g. .../approve/voicecall.
   */
  @GET("fiatwallet/{fiat_wallet_id}/deposit/{transaction_id}/approve/{mode}")
  fun approveFiatDeposit(
    @Path("fiat_wallet_id") fiatWalletId: String,
    @Path("transaction_id") transactionId: String,
    @Path("mode") mode: VerificationMethod,
  ): Single<Any>

  /**
   * Fiat twin of getCryptoTransaction: the same transaction/{id}/confirm/{token} shape under
   * fiatwallet instead of wallet, read as a FiatTransaction.
   */
  @GET("fiatwallet/{fiat_wallet_id}/transaction/{transactionId}/confirm/{token}")
  @EnvelopeJsonAdapter.Enveloped
  fun confirmFiatTransaction(
    @Path("fiat_wallet_id") fiatWalletId: String,
    @Path("transactionId") transactionId: String,
    @Path("token") token: String,
  ): Single<FiatTransaction>

  /**
   * A null fiatAmount makes Retrofit leave fiat_amount out of the query entirely; the other values
   * are always sent.
   */
  @GET("savings/plan-limits")
  @EnvelopeJsonAdapter.Enveloped
  fun getSavingsPlanLimits(
    @Query("fiat_wallet_id") fiatWalletId: String,
    @Query("wallet_id") assetWalletId: String,
    @Query("payment_option_id") sourceOfFundsId: String,
    @Query("fiat_amount") fiatAmount: Double?,
    @Query("frequency") frequency: String,
    @Query("day") day: Int,
    @Query("time_zone") timeZone: String,
    @Query("time") time: String,
  ): Single<SavingsAmounts>

  /**
   * Confirms with the same SwapMakeIeoOffer body type used to make the offer.
   */
  @POST("investments/ieo/swap/confirm")
  @EnvelopeJsonAdapter.Enveloped
  fun confirmIeoSwap(@Body makeIeoSwapOfferRequest: SwapMakeIeoOffer): Single<Any>

  /**
   * Likewise reuses the SwapMakeOffer body type from makeSwapOffer.
   */
  @POST("swap/confirm")
  @EnvelopeJsonAdapter.Enveloped
  fun confirmSwap(@Body makeSwapOfferRequest: SwapMakeOffer): Single<Any>

  /**
   * fiatAssetName fills {fiat_id}; resendSepaEmail posts to this path with /email appended.
   */
  @GET("fiat/{fiat_id}/sepa")
  @EnvelopeJsonAdapter.Enveloped
  fun getSepaInformation(@Path("fiat_id") fiatAssetName: String): Single<SepaInformation>

  /**
   * Shares its path with transferCryptoWallet; here the result is parsed as a list of MetalWallet.
   */
  @POST("wallet/{firstWallet}/transfer")
  @EnvelopeJsonAdapter.Enveloped
  fun transferMetalWallet(
    @Path("firstWallet") walletId: String,
    @Body body: TransferRequest,
  ): Single<List<MetalWallet>>

  /**
   * deleteFiatTransaction sends DELETE to this same path, and confirmFiatTransaction and
   * resendFiatConfirmation extend it with further segments.
   */
  @GET("fiatwallet/{fiat_wallet_id}/transaction/{transaction_id}")
  @EnvelopeJsonAdapter.Enveloped
  fun getFiatTransaction(
    @Path("fiat_wallet_id") fiatWalletId: String,
    @Path("transaction_id") transactionId: String,
  ): Single<FiatTransaction>

  /**
   * Despite its name, this calls the confirm/{token} path and passes the unlock QR token as the
   * last segment.
   */
  @GET("wallet/{wallet_id}/transaction/{transactionId}/confirm/{token}")
  @EnvelopeJsonAdapter.Enveloped
  fun getCryptoTransaction(
    @Path("wallet_id") walletId: String,
    @Path("transactionId") transactionId: String,
    @Path("token") unlockQRToken: String,
  ): Single<CryptoTransaction>

  @POST("fiat/{fiat_id}/sepa/email")
  @EnvelopeJsonAdapter.Enveloped
  fun resendSepaEmail(@Path("fiat_id") fiatAssetName: String): Single<Any>

  /**
   * The result is typed Any, so no transaction model comes back from the delete.
   */
  @DELETE("fiatwallet/{fiat_wallet_id}/transaction/{transactionId}")
  @EnvelopeJsonAdapter.Enveloped
  fun deleteFiatTransaction(
    @Path("fiat_wallet_id") fiatWalletId: String,
    @Path("transactionId") transactionId: String,
  ): Single<Any>

  /**
   * TradeApi declares the identical request.
   */
  @GET("savings/plans/{recurringPaymentPlanPid}")
  @EnvelopeJsonAdapter.Enveloped
  fun getSavingsPlan(@Path("recurringPaymentPlanPid") recurringPaymentPlanPid: String): Single<SavingsPlan>

  /**
   * Fiat twin of resendCryptoConfirmation; the wallet segment is named fiat_wallet_id here and
   * wallet_id there.
   */
  @GET("fiatwallet/{fiat_wallet_id}/transaction/{transactionId}/resendConfirmation")
  @EnvelopeJsonAdapter.Enveloped
  fun resendFiatConfirmation(
    @Path("fiat_wallet_id") fiatWalletId: String,
    @Path("transactionId") transactionId: String,
  ): Single<Any>

  /**
   * Unlike the two transaction deletes, which are typed Any, this DELETE is read as a SavingsPlan.
   */
  @DELETE("savings/plans/{recurringPaymentPlanPid}")
  @EnvelopeJsonAdapter.Enveloped
  fun deleteSavingsPlan(@Path("recurringPaymentPlanPid") recurringPaymentPlanPid: String): Single<SavingsPlan>

  @GET("wallet/{wallet_id}/transaction/{transactionId}/resendConfirmation")
  @EnvelopeJsonAdapter.Enveloped
  fun resendCryptoConfirmation(
    @Path("wallet_id") walletId: String,
    @Path("transactionId") transactionId: String,
  ): Single<Any>

  /**
   * Also sent without a body, and read as the SavingsPlan.
   */
  @POST("savings/plans/{recurringPaymentPlanPid}/pay")
  @EnvelopeJsonAdapter.Enveloped
  fun paySavingsPlan(@Path("recurringPaymentPlanPid") recurringPaymentPlanPid: String): Single<SavingsPlan>

  /**
   * Crypto twin of deleteFiatTransaction, on the wallet/{wallet_id} path.
   */
  @DELETE("wallet/{wallet_id}/transaction/{transactionId}")
  @EnvelopeJsonAdapter.Enveloped
  fun deleteCryptoTransaction(
    @Path("wallet_id") walletId: String,
    @Path("transactionId") transactionId: String,
  ): Single<Any>

  /**
   * The plain transaction path without a token; getCryptoTransaction is the one that adds
   * confirm/{token}.
   */
  @GET("wallet/{wallet_id}/transaction/{transaction_id}")
  @EnvelopeJsonAdapter.Enveloped
  fun getCryptoTransactionById(
    @Path("wallet_id") walletId: String,
    @Path("transaction_id") transactionId: String,
  ): Single<CryptoTransaction>

  /**
   * Constants are lower case because Retrofit by default sends enum values by name, and the paths
   * and queries above use them as is.
   */
  enum class VerificationMethod { sms, voicecall }
}
