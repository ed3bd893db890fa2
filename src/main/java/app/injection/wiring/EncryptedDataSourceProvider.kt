/*
 * Adapts EncryptedFileStore for playback of downloads. A file counts as cached exactly when the
 * store reports it encrypted. Each source path gets a new CryptoDataSource that reads through that
 * same store.
 */
package app.injection.wiring

import app.crypto.EncryptedFileStore
import app.download3.DownloadSourceFactory
import app.galdemex.audioplayer.encryption.CryptoDataSource
import com.google.android.exoplayer2.upstream.DataSource
import java.io.File

class EncryptedDataSourceProvider(
    private val playBackCrypto: EncryptedFileStore
) : DownloadSourceFactory {

    override fun isFileCached(file: File): Boolean =
        playBackCrypto.isEncrypted(file)

    override fun createSourceFactory(sourcePath: String): DataSource =
        CryptoDataSource(playBackCrypto, sourcePath)
}
