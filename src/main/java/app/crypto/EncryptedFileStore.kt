/*
 * Supplies a cipher, opens buffered streams on files, and reports whether a file is encrypted.
 */
package app.crypto

import java.io.BufferedInputStream
import java.io.File
import javax.crypto.Cipher

interface EncryptedFileStore {
    fun createCipher(): Cipher
    fun openInputStream(file: File): BufferedInputStream
    fun isEncrypted(fileName: File): Boolean
}
