/*
 * Declares a second Retrofit interface over twelve endpoints that CallavikApi also declares: swap
 * and IEO swap prices, offers and confirms, and a fiat deposit's payment URL. It also covers
 * reading and deleting a fiat transaction, reading one savings plan, and the SEPA details and
 * their email. Each method returns a Single with the parsed body, and every one carries the
 * Enveloped marker. Several names differ from their CallavikApi twins, so search by path when
 * changing an endpoint.
 */
package com.callavik.callavik.data.remote

import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.SepaInformation
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.model.swap.SwapAmounts
import com.callavik.callavik.data.model.swap.SwapOffer
import com.callavik.callavik.data.remote.json.JsonPaymentUrl
import com.callavik.callavik.data.remote.json.adapters.EnvelopeJsonAdapter
import com.callavik.callavik.data.remote.json.requests.SwapGetAmountsRequest
import com.callavik.callavik.data.remote.json.requests.SwapGetIeoAmountsRequest
import com.callavik.callavik.data.remote.json.requests.SwapMakeIeoOffer
import com.callavik.callavik.data.remote.json.requests.SwapMakeOffer
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Backend calls of the trade screens (swap, fiat deposit payment, savings plan); the paths are
 * the ones CallavikApi uses for the same calls.
 */
interface TradeApi {

  @POST("swap/prices/default")
  @EnvelopeJsonAdapter.Enveloped
  fun getSwappableAmounts(@Body body: SwapGetAmountsRequest): Single<SwapAmounts>

  @POST("investments/ieo/swap/prices/default")
  @EnvelopeJsonAdapter.Enveloped
  fun getSwappableIeoAmounts(@Body body: SwapGetIeoAmountsRequest): Single<SwapAmounts>

  /**
   * Despite the get prefix, this is the POST to swap/offer, the same request as
   * CallavikApi.makeSwapOffer; confirmSwapOffer takes the same SwapMakeOffer body type.
   */
  @POST("swap/offer")
  @EnvelopeJsonAdapter.Enveloped
  fun getSwapOffer(@Body body: SwapMakeOffer): Single<SwapOffer>

  @POST("investments/ieo/swap/offer")
  @EnvelopeJsonAdapter.Enveloped
  fun getIeoSwapOffer(@Body body: SwapMakeIeoOffer): Single<SwapOffer>

  @POST("swap/confirm")
  @EnvelopeJsonAdapter.Enveloped
  fun confirmSwapOffer(@Body body: SwapMakeOffer): Single<Any>

  @POST("investments/ieo/swap/confirm")
  @EnvelopeJsonAdapter.Enveloped
  fun confirmIeoSwapOffer(@Body body: SwapMakeIeoOffer): Single<Any>

  @GET("fiatwallet/{fiat_wallet_id}/deposit/{transaction_id}/pay")
  @EnvelopeJsonAdapter.Enveloped
  fun getPaymentURL(
    @Path("fiat_wallet_id") fiatWalletId: String,
    @Path("transaction_id") transactionId: String
  ): Single<JsonPaymentUrl>

  @GET("fiatwallet/{fiat_wallet_id}/transaction/{transaction_id}")
  @EnvelopeJsonAdapter.Enveloped
  fun getFiatTransaction(
    @Path("fiat_wallet_id") fiatWalletId: String,
    @Path("transaction_id") transactionId: String
  ): Single<FiatTransaction>

  /**
   * Named cancel, but it is the plain DELETE on the transaction path that getFiatTransaction reads
   * with GET, the same request as CallavikApi.deleteFiatTransaction.
   */
  @DELETE("fiatwallet/{fiat_wallet_id}/transaction/{transactionId}")
  @EnvelopeJsonAdapter.Enveloped
  fun cancelFiatTransaction(
    @Path("fiat_wallet_id") fiatWalletId: String,
    @Path("transactionId") transactionId: String
  ): Single<Any>

  @GET("savings/plans/{recurringPaymentPlanPid}")
  @EnvelopeJsonAdapter.Enveloped
  fun getSavingsPlan(@Path("recurringPaymentPlanPid") recurringPaymentPlanPid: String): Single<SavingsPlan>

  @GET("fiat/{fiat_id}/sepa")
  @EnvelopeJsonAdapter.Enveloped
  fun getSepaInformation(@Path("fiat_id") fiatAssetName: String): Single<SepaInformation>

  /** Asks the backend to email the SEPA account details of the fiat currency. */
  @POST("fiat/{fiat_id}/sepa/email")
  @EnvelopeJsonAdapter.Enveloped
  fun sendSepaInformation(@Path("fiat_id") fiatAssetName: String): Single<Any>
}
