/*
 * Supplies ExoPlayer data source and data sink factories that decrypt and encrypt download data
 * with one AES key. The key is read or created on first use and then held for the life of the
 * provider. It is stored as Base64 text in EncryptedSharedPreferences, which are protected by an
 * AES256_GCM master key. Reads come from files through AesCipherDataSource. Writes go through
 * AesCipherDataSink into a CacheDataSink.
 */
package app.download3

import android.content.Context
import android.security.keystore.KeyProperties
import android.util.Base64
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSink
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSource
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.android.exoplayer2.upstream.DataSink
import timber.log.Timber

class DownloadDataSourceProvider(
    private val context: Context
) {
    /**
     * by lazy opens the preferences and loads or creates the key at most once per provider, when
     * the first source or sink is built, not in the constructor.
     */
    private val secretKeyProvider: ByteArray by lazy { getOrCreateSecretKey() }

    /**
     * Each call to the returned factory builds a new decrypting file source, and every such source
     * uses the same key bytes.
     */
    fun upstreamSourceProvider(): DataSource.Factory = DataSource.Factory { createUpstreamSource() }

    fun cacheSourceProvider(cache: Cache): DataSink.Factory = DataSink.Factory { createCacheSource(cache) }

    private fun getSecretKey(): ByteArray = secretKeyProvider

    private fun generateSecretKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        // 256 bits gives a 32-byte key.
        keyGenerator.init(256)
        return keyGenerator.generateKey()
    }

    private fun getOrCreateSecretKey(): ByteArray {
        val masterKey =
            MasterKey.Builder(context, "_androidx_security_master_key_")
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
        Timber.d("getOrCreateSecretKey")
        val sharedPreferences =
            EncryptedSharedPreferences.create(
                context,
                DOWNLOAD_PREFS_FILENAME,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        // The first run generates and saves the key. Later runs decode the saved string back to
        // the same bytes, so data written earlier can still be decrypted.
        val key = if (!sharedPreferences.contains(SECRET_KEY)) {
            Timber.d("generate key")
            val secretKey = generateSecretKey()
            val secretKeyPlain = Base64.encodeToString(secretKey.encoded, Base64.NO_WRAP)
            sharedPreferences
                .edit()
                .putString(SECRET_KEY, secretKeyPlain)
                .apply()
            // apply writes asynchronously, so the freshly generated bytes are returned directly
            // instead of being read back.
            secretKey.encoded
        } else {
            val secretValue = sharedPreferences.getString(SECRET_KEY, "")
            Base64.decode(secretValue ?: "", Base64.NO_WRAP)
        }

        return key
    }

    private fun createUpstreamSource(): DataSource = AesCipherDataSource(getSecretKey(), FileDataSource())

    /**
     * CacheDataSink splits cache files at 5 * 1024 * 1024 = 5,242,880 bytes, and the 10240-byte
     * array is the scratch buffer AesCipherDataSink encrypts through.
     */
    private fun createCacheSource(cache: Cache): DataSink =
        AesCipherDataSink(
            getSecretKey(),
            CacheDataSink(cache, 5 * 1024 * 1024),
            ByteArray(10240)
        )

    companion object {
        private const val DOWNLOAD_PREFS_FILENAME = "download_manager_prefs"
        private const val SECRET_KEY = "secret"
    }
}
