/*
 * Contract for a password-based signature: createSignature stores one, verifySignature checks a
 * password asynchronously through a Single, and hasSignature and deleteSignature manage the stored
 * copy.
 */
package com.callavik.callavik.commons

import io.reactivex.Single
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException

interface SignatureStore {

	@Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
	        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
	        SignatureException::class, UnrecoverableEntryException::class, CertificateException::class)
	fun createSignature(password: String)

	fun verifySignature(password: String): Single<Boolean>

	fun hasSignature(): Boolean

	fun deleteSignature()

	companion object {
		// File name shared with FileSignatureStore; internal keeps it visible only inside this
		// module.
		internal const val SIG_FILE = "sig.data"

	}
}
