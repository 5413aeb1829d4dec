/*
 * Signs a code with an RSA key pair in the Android Key Store and verifies a code against the saved
 * signature. createSignature generates a key pair with a self-signed certificate under the pin
 * alias, signs the code's UTF-8 bytes with SHA256withRSA and passes the signature to
 * saveSignature. verifySignature checks the code with the entry's certificate against
 * loadSignature's bytes. The EC signers use the same alias, so the last key generated there
 * governs verification.
 */
package com.callavik.callavik.commons

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyProperties
import io.reactivex.Single
import timber.log.Timber
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import java.util.Calendar
import java.util.GregorianCalendar
import javax.security.auth.x500.X500Principal

class RsaPinSigner(context: Context) : FileSignatureStore(context){
    override fun getAlgorithm() = "SHA256withRSA"
    override fun generateKeyPair() {
        val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
        // The certificate runs from the moment of generation until one year later; its subject and
        // serial number are fixed values.
        val calendar = GregorianCalendar()
        val startDate = calendar.time
        calendar.add(Calendar.YEAR, 1)
        val spec = KeyPairGeneratorSpec.Builder(context)
                .setAlias("callavik.key.store.pin.alias")
                .setStartDate(startDate)
                .setEndDate(calendar.time)
                .setSubject(X500Principal("CN=callavik.key.store.pin.alias"))
                .setSerialNumber(BigInteger.valueOf(1337))
                .build()
        kpg.initialize(spec)
        kpg.generateKeyPair()
    }

    override fun createSignature(code: String) {
        // A new key pair is made on every call before signing, so a saved signature verifies only
        // until the next createSignature.
        generateKeyPair()
        val privateKeyEntry = loadRsaEntry() ?: run {
            Timber.e("Not an instance of a PrivateKeyEntry")
            return
        }
        val signature = Signature.getInstance(getAlgorithm())
        signature.initSign(privateKeyEntry.privateKey)
        signature.update(code.toByteArray(StandardCharsets.UTF_8))
        val signatureBytes = signature.sign()
        saveSignature(signatureBytes)
    }

    private fun loadRsaEntry(): KeyStore.PrivateKeyEntry? {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // Null when the alias is absent or holds an entry that is not a private-key entry, thanks
        // to the safe cast.
        return keyStore.getEntry("callavik.key.store.pin.alias", null) as? KeyStore.PrivateKeyEntry
    }

    /**
     * Returns false when no entry exists; the verification runs immediately and its result is
     * wrapped in a Single.
     */
    override fun verifySignature(code: String): Single<Boolean> {
        val privateKeyEntry = loadRsaEntry() ?: run {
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
