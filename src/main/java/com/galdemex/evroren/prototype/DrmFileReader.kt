/*
 * Treats every file as encrypted and builds its cipher from the device id through CipherFactory.
 * Files are opened as plain buffered byte streams of DEFAULT_BUFFER_SIZE, and the stream itself
 * applies no cipher.
 */
package com.galdemex.evroren.prototype

import app.crypto.EncryptedFileStore
import app.crypto2.CipherFactory
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import javax.crypto.Cipher

class DrmFileReader(
    private val deviceId: String,
) : EncryptedFileStore {
    override fun isEncrypted(file: File): Boolean {
        return true
    }

    override fun createCipher(): Cipher =
        CipherFactory.createCipher(deviceId, false)

    override fun openInputStream(file: File): BufferedInputStream =
        BufferedInputStream(FileInputStream(file), DEFAULT_BUFFER_SIZE)
}
