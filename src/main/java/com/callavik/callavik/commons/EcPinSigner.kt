/*
 * Signs a code with an EC key pair in the Android Key Store and later verifies a code against the
 * saved signature, reaching the key through its full key entry. createSignature makes a new key
 * pair under the pin alias, signs the code's UTF-8 bytes with SHA256withECDSA and passes the
 * signature to saveSignature. verifySignature checks a code with the entry's certificate against
 * loadSignature's bytes. The other pin signers use the same alias, so whichever generated the key
 * last decides what verifies.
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
import java.security.Signature

class EcPinSigner(context: Context) : FileSignatureStore(context) {
    override fun getAlgorithm() = "SHA256withECDSA"
    override fun generateKeyPair() {
        val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
        val spec = KeyGenParameterSpec.Builder("callavik.key.store.pin.alias",
                KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                .setDigests(KeyProperties.DIGEST_SHA256,
                        KeyProperties.DIGEST_SHA512)
                .build()

        kpg.initialize(spec)
        kpg.generateKeyPair()
    }

    override fun createSignature(code: String) {
        // Generating first means a stored signature only verifies until the next createSignature
        // replaces the key.
        generateKeyPair()
        val privateKeyEntry = loadEcEntry() ?: run {
            Timber.e("Not an instance of a PrivateKeyEntry")
            return
        }
        val signature = Signature.getInstance(getAlgorithm())
        signature.initSign(privateKeyEntry.privateKey)
        signature.update(code.toByteArray(StandardCharsets.UTF_8))
        val signatureBytes = signature.sign()
        saveSignature(signatureBytes)
    }

    private fun loadEcEntry(): KeyStore.PrivateKeyEntry? {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // The safe cast yields null when the alias is absent or holds another entry type, and both
        // callers turn that into a logged early exit.
        return keyStore.getEntry("callavik.key.store.pin.alias", null) as? KeyStore.PrivateKeyEntry
    }

    /**
     * A missing entry gives false instead of an error; verification happens before the Single is
     * returned, not when it is subscribed.
     */
    override fun verifySignature(code: String): Single<Boolean> {
        val privateKeyEntry = loadEcEntry()?: run {
            Timber.e("Not an instance of a PrivateKeyEntry")
            return Single.just(false)
        }
        val signatureBytes = loadSignature()

        val signature = Signature.getInstance(getAlgorithm())
        signature.initVerify(privateKeyEntry.certificate)
        signature.update(code.toByteArray(StandardCharsets.UTF_8))
        return Single.just(signature.verify(signatureBytes))
    }
}
