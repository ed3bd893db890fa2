package grit.storytel.mod.di

import app.crypto2.CipherStreamFactory
import app.storage.FileStorage
import dagger.Module
import dagger.Provides
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/**
 * The reader's file storage: every stream goes through the cipher, so files stay encrypted on disk.
 */
@Module
object StorageModule {

    @Provides
    fun provideFileStorage(cipherStreamFactory: CipherStreamFactory): FileStorage = object : FileStorage {
        override fun openOutputStream(file: File): OutputStream =
            cipherStreamFactory.openEncryptingOutputStream(file)

        override fun openInputStream(file: File): InputStream =
            cipherStreamFactory.openDecryptingInputStream(file)

        override fun exists(file: File): Boolean = file.exists()
    }
}
