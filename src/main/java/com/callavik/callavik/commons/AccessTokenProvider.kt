/*
 * Defines storage for an API access token: callers save it, check whether one exists, and read it
 * back. Only saving declares key store, certificate and cipher exceptions, so Java callers must
 * handle them there, while reading declares only IOException. DataModule binds AccessTokenStore to
 * it.
 */
package com.callavik.callavik.commons

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface AccessTokenProvider {

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun saveAccessToken(accessToken: String)

    /**
     * Declares no exceptions, so callers can test for a token before calling getAccessToken.
     */
    fun hasAccessToken(): Boolean

    @Throws(IOException::class)
    fun getAccessToken(): String
}
