/*
 * Stand-in for the device's Android Key Store (the "AndroidKeyStore" JCA provider of the Android
 * platform), which Robolectric does not have. Keys are generated with the JDK's own generators and
 * held in memory under their alias; a key pair gets a self-signed X.509 certificate, as on a device.
 */
package com.callavik.callavik

import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "In-memory stand-in for the Android Key Store") {
    /** Entries by alias: a SecretKeyEntry or a PrivateKeyEntry with its certificate. */
    private val store = Collections.synchronizedMap(LinkedHashMap<String, KeyStore.Entry>())

    init {
        putService(Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null))
        putService(Service(this, "KeyGenerator", "AES", AesGenerator::class.java.name, null, null))
        putService(Service(this, "KeyPairGenerator", "RSA", RsaGenerator::class.java.name, null, null))
        putService(Service(this, "KeyPairGenerator", "EC", EcGenerator::class.java.name, null, null))
    }

    /** Hands each engine the store it works on. */
    private inner class Service(provider: Provider, type: String, algorithm: String, className: String,
                                aliases: List<String>?, attributes: Map<String, String>?) :
            Provider.Service(provider, type, algorithm, className, aliases, attributes) {
        override fun newInstance(constructorParameter: Any?): Any = when (type) {
            "KeyStore" -> Store(store)
            "KeyGenerator" -> AesGenerator(store)
            else -> if (algorithm == "RSA") RsaGenerator(store) else EcGenerator(store)
        }
    }

    class Store(private val entries: MutableMap<String, KeyStore.Entry>) : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        /**
         * Writes nothing and returns, unlike the Android Key Store, which refuses to be saved to
         * an output stream.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
        override fun engineSize() = entries.size
        override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
        override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        /**
         * Returns the time of this call rather than when the entry was made, unlike the Android
         * Key Store, which keeps each entry's creation date.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (entries.containsKey(alias)) Date() else null

        override fun engineGetKey(alias: String, password: CharArray?): Key? = when (val e = entries[alias]) {
            is KeyStore.SecretKeyEntry -> e.secretKey
            is KeyStore.PrivateKeyEntry -> e.privateKey
            else -> null
        }

        override fun engineGetCertificate(alias: String): Certificate? = (entries[alias] as? KeyStore.PrivateKeyEntry)?.certificate

        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = (entries[alias] as? KeyStore.PrivateKeyEntry)?.certificateChain

        override fun engineGetCertificateAlias(cert: Certificate): String? =
                entries.entries.firstOrNull { (it.value as? KeyStore.PrivateKeyEntry)?.certificate == cert }?.key

        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            entries[alias] = when (key) {
                is SecretKey -> KeyStore.SecretKeyEntry(key)
                is PrivateKey -> KeyStore.PrivateKeyEntry(key, chain!!.map { it }.toTypedArray())
                else -> throw java.security.KeyStoreException("unsupported key ${key.algorithm}")
            }
        }

        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
                throw java.security.KeyStoreException("encoded keys are not supported")

        /**
         * Refuses every certificate, so engineIsCertificateEntry is always false here, unlike the
         * Android Key Store, which holds trusted certificate entries.
         */
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
                throw java.security.KeyStoreException("certificate entries are not supported")
    }

    /** The alias and certificate details a generator reads from the spec it is given. */
    private class Spec(val alias: String, val keySize: Int, val params: AlgorithmParameterSpec?,
                       val subject: X500Principal, val serial: BigInteger, val notBefore: Date, val notAfter: Date)

    class AesGenerator(private val entries: MutableMap<String, KeyStore.Entry>) : KeyGeneratorSpi() {
        private var spec: Spec? = null

        override fun engineInit(random: SecureRandom?) =
                throw IllegalStateException("the Android Key Store needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = engineInit(random)
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = specOf(params) }

        override fun engineGenerateKey(): SecretKey {
            val s = spec ?: throw IllegalStateException("not initialised")
            // The key is an ordinary SunJCE key whose getEncoded gives its bytes, whereas keys
            // made by the Android Key Store give null from getEncoded.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(if (s.keySize > 0) s.keySize else 256) }.generateKey()
            entries[s.alias] = KeyStore.SecretKeyEntry(key)
            return key
        }
    }

    abstract class PairGenerator(private val algorithm: String, private val defaultSize: Int,
                                 private val entries: MutableMap<String, KeyStore.Entry>) : KeyPairGeneratorSpi() {
        private var spec: Spec? = null

        override fun initialize(keysize: Int, random: SecureRandom?) =
                throw IllegalStateException("the Android Key Store needs a KeyGenParameterSpec")
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = specOf(params) }

        override fun generateKeyPair(): KeyPair {
            val s = spec ?: throw IllegalStateException("not initialised")
            val kpg = KeyPairGenerator.getInstance(algorithm, if (algorithm == "EC") "SunEC" else "SunRsaSign")
            if (s.params != null) kpg.initialize(s.params) else kpg.initialize(if (s.keySize > 0) s.keySize else defaultSize)
            val pair = kpg.generateKeyPair()
            val signer = JcaContentSignerBuilder(if (algorithm == "EC") "SHA256withECDSA" else "SHA256withRSA").build(pair.private)
            val holder = JcaX509v3CertificateBuilder(s.subject, s.serial, s.notBefore, s.notAfter, s.subject, pair.public).build(signer)
            val cert = JcaX509CertificateConverter().getCertificate(holder)
            entries[s.alias] = KeyStore.PrivateKeyEntry(pair.private, arrayOf<Certificate>(cert))
            return pair
        }
    }

    class RsaGenerator(entries: MutableMap<String, KeyStore.Entry>) : PairGenerator("RSA", 2048, entries)

    class EcGenerator(entries: MutableMap<String, KeyStore.Entry>) : PairGenerator("EC", 256, entries)

    companion object Installer {
        /**
         * Registers the stand-in unless one from this class loader is already there; one left by
         * another Robolectric sandbox is replaced, as its classes do not see this sandbox's specs.
         */
        fun install() {
            val present = Security.getProvider("AndroidKeyStore")
            if (present != null && present.javaClass == AndroidKeyStoreStandIn::class.java) return
            if (present != null) Security.removeProvider("AndroidKeyStore")
            Security.addProvider(AndroidKeyStoreStandIn())
        }

        /**
         * Reads only the alias, size, algorithm parameters and certificate details. Purposes,
         * block modes, paddings and user authentication settings in the spec are ignored, so no
         * use of the key is restricted by them, unlike on a device.
         */
        private fun specOf(params: AlgorithmParameterSpec?): Spec = when (params) {
            is KeyGenParameterSpec -> Spec(params.keystoreAlias, params.keySize, params.algorithmParameterSpec,
                    params.certificateSubject, params.certificateSerialNumber, params.certificateNotBefore, params.certificateNotAfter)
            is KeyPairGeneratorSpec -> Spec(params.keystoreAlias, params.keySize, params.algorithmParameterSpec,
                    params.subjectDN, params.serialNumber, params.startDate, params.endDate)
            else -> throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec needed, got $params")
        }
    }
}
