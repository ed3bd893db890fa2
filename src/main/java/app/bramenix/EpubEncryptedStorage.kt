/*
 * Picks a cipher for each file by its extension. Files whose extension equals the "epub" alias use
 * FileCipher, keyed by the session's device id. All other files use EncryptedFileOpener. Each call
 * builds its own cipher object, so separate streams share no cipher state.
 */
package app.bramenix

import android.content.Context
import app.crypto2.CipherStreamFactory
import app.crypto2.FileCipher
import com.galdemex.base.util.user.UserSession
import featureflags.Flags
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

class EpubEncryptedStorage(
    private val userPref: UserSession,
    private val context: Context,
    private val flags: Flags
) : CipherStreamFactory {

    override fun getKeyAlias() = "epubenc"

    /**
     * Returns the key alias "epubenc" when the epub cryptography flag is on, and the IV alias
     * "epub" otherwise.
     */
    override fun getTransformation() =
        if (flags.isEpubCryptography()) getKeyAlias() else getIvAlias()

    override fun getIvAlias() = "epub"

    @Throws(IOException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    override fun writeFinalBlock(output: OutputStream, file: File) {
        // Only FileCipher files get a final block written; files handled by EncryptedFileOpener
        // are left untouched.
        if (file.extension == getIvAlias()) {
            val cipher = FileCipher(userPref.deviceId)
            cipher.writeFinalBlock(output)
        }
    }

    override fun openEncryptingOutputStream(file: File): OutputStream {
        return if (file.extension == getIvAlias()) {
            val cipher = FileCipher(userPref.deviceId)
            cipher.openEncryptingOutputStream(file)
        } else {
            EncryptedFileOpener(context).openOutputStream(file)
        }
    }

    override fun openDecryptingInputStream(file: File): InputStream {
        return if (file.extension == getIvAlias()) {
            val cipher = FileCipher(userPref.deviceId)
            cipher.openDecryptingInputStream(file)
        } else {
            EncryptedFileOpener(context).openInputStream(file)
        }
    }
}
