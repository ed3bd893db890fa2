package app.crypto2

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Builds the AES cipher for files bound to one device: the key and IV are derived from the device
 * id, so only the same device id can read back what it wrote.
 */
object CipherFactory {
    private const val TRANSFORMATION = "AES/CTR/NoPadding"

    fun createCipher(deviceId: String, encrypt: Boolean): Cipher {
        val bytes = deviceId.toByteArray(Charsets.UTF_8)
        val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(bytes), "AES")
        val iv = IvParameterSpec(MessageDigest.getInstance("MD5").digest(bytes))
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE, key, iv)
        }
    }
}
