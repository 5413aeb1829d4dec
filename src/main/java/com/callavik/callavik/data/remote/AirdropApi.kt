/*
 * Retrofit endpoint that claims an airdrop by POSTing the request to user/airdrops; the Single's
 * body is not modeled, so callers see only success or error.
 */
package com.callavik.callavik.data.remote

import io.reactivex.Single
import com.callavik.callavik.data.remote.json.adapters.EnvelopeJsonAdapter
import com.callavik.callavik.data.remote.json.requests.ClaimAirdropRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AirdropApi {

    @POST("user/airdrops")
    @EnvelopeJsonAdapter.Enveloped
    fun claimAirdrop(@Body request: ClaimAirdropRequest): Single<Any>

}
