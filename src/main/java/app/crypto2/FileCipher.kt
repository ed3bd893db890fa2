/*
 * Wraps files in 8192-byte buffered cipher streams built from two Cipher instances that
 * CipherFactory creates once per device id, one for encryption and one for decryption. Every
 * stream opened by one FileCipher is handed the same Cipher object, so those streams share its
 * state.
 */
package app.crypto2

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException

class FileCipher(deviceId: String) {
    private val encryptCipher: Cipher = CipherFactory.createCipher(deviceId, true)
    private val decryptCipher: Cipher = CipherFactory.createCipher(deviceId, false)

    @Throws(IOException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun writeFinalBlock(output: OutputStream) {
        // Only a CipherOutputStream gets the final block; any other stream is left untouched.
        if (output is CipherOutputStream) {
            // doFinal ends the current operation on the shared encrypt cipher and returns its
            // remaining output, including any padding.
            val final = encryptCipher.doFinal()
            output.write(final)
            output.flush()
        }
    }

    fun openDecryptingInputStream(file: File): InputStream =
        CipherInputStream(BufferedInputStream(file.inputStream(), 8192), decryptCipher)

    fun openEncryptingOutputStream(file: File): OutputStream =
        CipherOutputStream(BufferedOutputStream(file.outputStream(), 8192), encryptCipher)
}
