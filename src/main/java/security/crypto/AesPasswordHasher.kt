package security.crypto

import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesPasswordHasher : PasswordHasher {
    private fun encrypt(
        key: ByteArray,
        clear: ByteArray,
    ): ByteArray {
        val skeySpec = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, IvParameterSpec(AesKeys.iv))

        return cipher.doFinal(clear)
    }

    // AesKeys' values are hidden in this tree: without a key the password goes as typed (the backend
    // stand-in decrypts only when it holds a key too).
    override suspend fun hash(password: String): String =
        if (AesKeys.key.isEmpty()) password
        else HexUtils.toHex(encrypt(AesKeys.key, password.toByteArray(charset("utf-8"))))
}
