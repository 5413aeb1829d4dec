package com.callavik.callavik.data.remote

/**
 * Retrofit interface for the IEO calls. ApiModule provides it; no screen calls it yet, the IEO
 * calls the screens make are on CallavikApi.
 */
interface IeoApi
