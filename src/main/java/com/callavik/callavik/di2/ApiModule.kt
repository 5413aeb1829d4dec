/*
 * Dagger module that turns the injected Retrofit into proxies for four API interfaces. It also
 * exposes the names of three request headers through companion getters. The providers have no
 * scope annotation, so each injection calls retrofit.create and gets a new proxy.
 */
package com.callavik.callavik.di2

import com.callavik.callavik.data.remote.AirdropApi
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.TradeApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiModule {

	companion object {
		private const val accessTokenHeader = "access-token"

		private const val appHeader = "x-callavik-app-android"

		private const val acceptLanguageHeader = "Accept-Language"

		/**
		 * Header names stay private constants; other code reads them only through these getters.
		 */
		fun getAccessTokenHeader() = accessTokenHeader

		fun getAppHeader() = appHeader

		fun getAcceptLanguageHeader() = acceptLanguageHeader
	}

	@Provides
	fun provideApi(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

	@Provides
	fun provideCallavikApi(retrofit: Retrofit): CallavikApi = retrofit.create(CallavikApi::class.java)

	@Provides
	fun provideTradeApi(retrofit: Retrofit): TradeApi = retrofit.create(TradeApi::class.java)

	@Provides
	fun provideIeoApi(retrofit: Retrofit): AirdropApi = retrofit.create(AirdropApi::class.java)
}
