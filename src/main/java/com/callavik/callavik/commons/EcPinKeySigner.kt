/*
 * Signs a code with an EC key pair kept in the Android Key Store and later checks a code against
 * the saved signature. createSignature first makes a fresh key pair under the pin alias, signs the
 * code's UTF-8 bytes with SHA256withECDSA and hands the result to saveSignature. verifySignature
 * reads the alias's certificate and checks the code against loadSignature's bytes. A code
 * therefore verifies only against the signature made with the key that currently sits at that
 * alias.
 */
package com.callavik.callavik.commons

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import io.reactivex.Single
import timber.log.Timber
import java.nio.charset.StandardCharsets
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.Certificate

class EcPinKeySigner(context: Context) : FileSignatureStore(context) {
    override fun getAlgorithm() = "SHA256withECDSA"
    override fun generateKeyPair() {
        val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
        // The key may only sign and verify, and SHA-256 must be among its digests for
        // getAlgorithm's SHA256withECDSA to be allowed.
        val spec = KeyGenParameterSpec.Builder("callavik.key.store.pin.alias",
                KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                .setDigests(KeyProperties.DIGEST_SHA256,
                        KeyProperties.DIGEST_SHA512)
                .build()

        kpg.initialize(spec)
        kpg.generateKeyPair()
    }

    /**
     * The key pair is generated again under the same alias before each signing, so every call
     * starts over with a new key and a new saved signature.
     */
    override fun createSignature(code: String) {
        generateKeyPair()
        val privateKey = loadPrivateKey() ?: run {
            Timber.e("Not an instance of a PrivateKey")
            return
        }
        val signature = Signature.getInstance(getAlgorithm())
        signature.initSign(privateKey)
        signature.update(code.toByteArray(StandardCharsets.UTF_8))
        val signatureBytes = signature.sign()
        saveSignature(signatureBytes)
    }

    private fun loadPrivateKey(): PrivateKey? {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

        return keyStore.getKey("callavik.key.store.pin.alias", null) as PrivateKey
    }

    private fun loadCertificate(): Certificate? {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

        return keyStore.getCertificate("callavik.key.store.pin.alias")
    }

    /**
     * Returns false rather than an error when the alias has no certificate, e.g. before
     * createSignature has run; the check runs at once and only its result is wrapped in a Single.
     */
    override fun verifySignature(code: String): Single<Boolean> {
        val certificate = loadCertificate() ?: run {
            Timber.e("Null keystore alias certificate")
            return Single.just(false)
        }
        val signatureBytes = loadSignature()

        val signature = Signature.getInstance(getAlgorithm())
        signature.initVerify(certificate)
        signature.update(code.toByteArray(StandardCharsets.UTF_8))
        return Single.just(signature.verify(signatureBytes))
    }
}
