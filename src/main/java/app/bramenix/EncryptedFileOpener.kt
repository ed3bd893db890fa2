/*
 * Wraps a file in Jetpack Security's EncryptedFile, using an AES-256-GCM master key and
 * AES256_GCM_HKDF_4KB streaming encryption, and opens decrypting input or encrypting output
 * streams on it. Every open builds a fresh EncryptedFile and master key handle.
 */
package app.bramenix

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException

class EncryptedFileOpener(private val context: Context) {

    @Throws(IOException::class, GeneralSecurityException::class)
    private fun getEncryptedFile(file: File): EncryptedFile {
        return EncryptedFile.Builder(
            context,
            file,
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        )
            .build()
    }

    fun openInputStream(file: File): InputStream {
        return getEncryptedFile(file).openFileInput()
    }

    fun openOutputStream(file: File): OutputStream {
        // The file is deleted first because EncryptedFile will not open an output stream over a
        // file that already exists.
        file.delete()
        return getEncryptedFile(file).openFileOutput()
    }
}
