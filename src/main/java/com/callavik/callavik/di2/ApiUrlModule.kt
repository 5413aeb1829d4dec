package com.callavik.callavik.di2

import okhttp3.HttpUrl

class ApiUrlModule {

    /**
     * The trailing slash makes relative endpoint paths resolve beneath the versioned base path.
     * The !! throws if parsing fails.
     */
    fun provideApiUrl(): HttpUrl = HttpUrl.parse("https://api.broker.example/v1/")!!

    fun provideSocketUrl(): String = "https://socket.broker.example:443"
}
