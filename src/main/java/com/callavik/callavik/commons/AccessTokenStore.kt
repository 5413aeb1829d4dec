/*
 * Keeps an access token in preferences only in encrypted form, using a key held in the Android Key
 * Store under one fixed alias. Saving generates a key suited to the running platform level,
 * encrypts the UTF-8 token, Base64-encodes the result and writes it to the access_token
 * preference; reading decrypts that preference back. From API 23 the key is AES in CBC mode with
 * PKCS7 padding, and the stored text carries its IV. Below 23 it is an RSA key pair that encrypts
 * with the certificate's public key and decrypts with the private key. getTransformation is the
 * switch that encrypt, decrypt and isAes all consult.
 */
package com.callavik.callavik.commons

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.f2prateek.rx.preferences2.RxSharedPreferences
import timber.log.Timber
import java.math.BigInteger
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import java.util.GregorianCalendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.security.auth.x500.X500Principal

class AccessTokenStore(prefs: RxSharedPreferences, private val appContext: Context) : AccessTokenProvider {
    /**
     * Holds the encrypted text, not the plain token; hasAccessToken only checks that something is
     * stored here, not that it still decrypts.
     */
    private var apiTokenPref = prefs.getString("access_token")
    private val charset = Charsets.UTF_8
    /**
     * Picks the cipher by platform level: on API 23 or later it yields AES/CBC/PKCS7Padding, below
     * it RSA/ECB/PKCS1Padding, and the stored format follows whichever applies.
     */
    fun getTransformation() = if (Build.VERSION.SDK_INT >= 23) KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7 else KeyProperties.KEY_ALGORITHM_RSA + "/" + KeyProperties.BLOCK_MODE_ECB + "/" + "PKCS1Padding"

    /**
     * Falls back to an empty string when nothing is stored, the key is missing or decryption
     * fails, so callers never receive null.
     */
    override fun getAccessToken() = decrypt(apiTokenPref.get()) ?: ""

    override fun hasAccessToken() = apiTokenPref.isSet()

    override fun saveAccessToken(token: String) {
        // An empty token is ignored and leaves any earlier stored value in place; a null result
        // from encrypt keeps the old value too.
        if (token.isEmpty()) return
        val output = encrypt(token)
        if (output != null) {
            apiTokenPref.set(output)
        }
    }

    /**
     * Reverses encrypt: on the AES path it expects "IV]ciphertext" with each part in Base64,
     * restores the IV into the cipher and decrypts, while on the RSA path the whole value is one
     * Base64 ciphertext opened with the stored private key; every failure is logged and becomes
     * null.
     */
    private fun decrypt(s: String?): String? {
        if (s.isNullOrEmpty()) return null
        val key = loadKey()
        if (key == null) {
            Timber.e("Key not available")
            return null
        }
        // Get the Cipher object for the current transformation
        val c = Cipher.getInstance(getTransformation())
        if (isAes()) {
            try {
                // Base64 text never contains the separator, so a well-formed value splits into
                // exactly two parts; any other count is thrown, caught below and returned as null.
                val split = s.split(SEPARATOR.toRegex())
                if (split.size != 2) {
                    throw IllegalArgumentException("initialisation vector needed for decryption")
                }
                // generate the cipher using initialisation vector to init the cipher
                c.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(Base64.decode(split[0], Base64.DEFAULT)))
                // Decrypt the ciphertext
                val decryptedBytes = c.doFinal(Base64.decode(split[1], Base64.NO_WRAP))
                // Decodes as UTF-8, the same charset encrypt used.
                return String(decryptedBytes)
            } catch (e: Exception) {
                Timber.e(e, "error decrypting access token, with IV")
            }
        } else {
            try {
                c.init(Cipher.DECRYPT_MODE, key)
                // Decrypt the ciphertext
                val decryptedBytes = c.doFinal(Base64.decode(s, Base64.NO_WRAP))
                return String(decryptedBytes)
            } catch (e: Exception) {
                Timber.e(e, "error decrypting access token, without IV")
            }
        }
        return null
    }

    private fun encrypt(s: String): String? {
        // A key is generated under the shared alias on every save before encrypting, so the value
        // written afterwards matches the key made here.
        if (Build.VERSION.SDK_INT >= 23) generateAesKey() else generateRsaKey()
        val c = Cipher.getInstance(getTransformation())
        // RSA encrypts with the public key from the entry's certificate, leaving the private half
        // for decrypt.
        if (getTransformation().contains("RSA")) {
            val privateKeyEntry = loadKeyEntry() ?: run {
                Timber.e("No key available")
                return null
            }
            c.init(Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)

        } else {
            val key = loadKey() ?: run {
                Timber.e("No key available")
                return null
            }
            // Initialising without an IV lets the cipher choose one, which is read back from c.iv
            // below and stored in front of the ciphertext.
            c.init(Cipher.ENCRYPT_MODE, key)
        }

        val inputBytes = s.toByteArray(charset)
        val encryptedBytes = c.doFinal(inputBytes)
        // AES output is stored as the Base64 IV and the Base64 ciphertext joined by the separator
        return if (isAes()) Base64.encodeToString(c.iv, Base64.DEFAULT) + SEPARATOR + Base64.encodeToString(encryptedBytes, Base64.NO_WRAP) else Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }

    /**
     * Returns the AES secret key, or on the RSA path the private key, stored at the alias; null
     * when nothing has been generated there yet.
     */
    private fun loadKey(): Key? {
        // Get the key from the Android Key Store
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The Android Key Store must be loaded, with null parameters, before any lookup.
        keyStore.load(null)
        return keyStore.getKey("callavik.key.store.access.token.alias", null)
    }

    private fun loadKeyEntry(): KeyStore.PrivateKeyEntry? {
        // Get the key-pair from the Android Key Store
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        return keyStore.getEntry("callavik.key.store.access.token.alias", null) as KeyStore.PrivateKeyEntry
    }

    private fun generateAesKey() {
        // Generate an AES key inside the Android Key Store
        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        // The key is limited to encrypting and decrypting with CBC and PKCS7, matching
        // getTransformation's AES string; the Key Store refuses other modes for it.
        keyGen.init(KeyGenParameterSpec.Builder(
                "callavik.key.store.access.token.alias",
                KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build())
        keyGen.generateKey()
    }

    private fun generateRsaKey() {
        // Generate an RSA key-pair inside the Android Key Store
        val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
        // Set the alias of the entry in Android KeyStore where the key will appear
        val calendar = GregorianCalendar()
        val startDate = calendar.time
        // The self-signed certificate is valid from the moment of generation until one year later.
        calendar.add(Calendar.YEAR, 1)
        val spec = KeyPairGeneratorSpec.Builder(appContext)
                .setAlias("callavik.key.store.access.token.alias")
                .setStartDate(startDate)
                .setEndDate(calendar.time)
                .setSubject(X500Principal("CN=callavik.key.store.access.token.alias"))
                .setSerialNumber(BigInteger.valueOf(1337))
                .build()
        kpg.initialize(spec)
        kpg.generateKeyPair()
    }

    /**
     * Reads the algorithm part of the transformation, e.g. "AES/CBC/PKCS7Padding" gives "AES".
     */
    private fun isAes() = getTransformation().split('/')[0] == KeyProperties.KEY_ALGORITHM_AES

    companion object {
        /**
         * Joins the Base64 IV and the Base64 ciphertext; it lies outside the Base64 alphabet, so
         * decrypt can split on it.
         */
        private const val SEPARATOR = "]"
    }
}
