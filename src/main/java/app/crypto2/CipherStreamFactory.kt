/*
 * Declares how files get wrapped in encrypting and decrypting streams, which key alias,
 * transformation and IV alias strings are exposed, and how an encrypted output is finished with a
 * final block that may throw cipher errors.
 */
package app.crypto2

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface CipherStreamFactory {
    fun openEncryptingOutputStream(file: File): OutputStream
    fun openDecryptingInputStream(file: File): InputStream
    fun getKeyAlias(): String
    fun getTransformation(): String
    fun getIvAlias(): String

    @Throws(IOException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun writeFinalBlock(output: OutputStream, file: File)
}
