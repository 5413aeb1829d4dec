package com.callavik.callavik.di2

import okhttp3.HttpUrl

class ApiUrlModule {

    /**
     * The trailing slash makes relative endpoint paths resolve beneath the versioned base path.
     * The !! throws if parsing fails. The system properties callavik.api.url and
     * callavik.socket.url point the app at another server (e.g. the stand-in in stubs/api).
     */
    fun provideApiUrl(): HttpUrl = HttpUrl.parse(System.getProperty("callavik.api.url", "https://api.broker.example/v1/"))!!

    fun provideSocketUrl(): String = System.getProperty("callavik.socket.url", "https://socket.broker.example:443")
}
