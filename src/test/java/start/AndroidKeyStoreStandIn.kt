/*
 * Fills in the "AndroidKeyStore" provider with an AES KeyGenerator and a KeyStore that share one
 * alias-to-key map. A generator first receives a KeyGenParameterSpec, and generateKey then stores
 * random key bytes under that spec's alias. Any Store instance can then look the key up by that
 * alias. Store keeps no certificates and nothing on disk, so keys live only as long as this
 * object.
 */
package start

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for Android's "AndroidKeyStore" provider, which Robolectric does not have: AES keys made
 * through KeyGenerator with a KeyGenParameterSpec are kept in memory under their alias, and the
 * KeyStore hands them back (what androidx.security's MasterKey and Tink's keystore client use).
 */
object AndroidKeyStoreStandIn {

    /**
     * The map is shared by every Generator and Store. A concurrent map lets keys be made and read
     * from different threads.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    /** Each Robolectric sandbox has its own Android classes: this sandbox's provider replaces another's. */
    fun install() {
        // Security.addProvider ignores a provider whose name is already installed, so the old one
        // is removed first.
        Security.removeProvider(NAME)
        Security.addProvider(object : Provider(NAME, "1.0", "in-memory stand-in for the Android keystore") {
            init {
                // Overriding newInstance builds the SPI directly rather than having the JCA load
                // the named class reflectively.
                putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = Store()
                })
                // Only AES is registered for key generation. Other algorithms asked of this
                // provider are not found.
                putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = Generator()
                })
            }
        })
    }

    private const val NAME = "AndroidKeyStore"

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private val random = SecureRandom()

        /**
         * Key size comes only from the spec, so the plain inits are ignored.
         */
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other parameter type, or null, throws here.
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}

        override fun engineGenerateKey(): SecretKey {
            val s = spec!!
            // The spec's size is in bits: 256 gives 32 bytes and 128 gives 16. A size that is not
            // positive falls back to 32 bytes.
            val key = SecretKeySpec(ByteArray(if (s.keySize > 0) s.keySize / 8 else 32).also(random::nextBytes), "AES")
            // Generating again under the same alias replaces the earlier key.
            keys[s.keystoreAlias] = key
            return key
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Reports the time of this call, not the time the key was made.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Copies the aliases so the enumeration does not change when the map does.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is written or read, and callers' load(null) needs no work.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }
}
