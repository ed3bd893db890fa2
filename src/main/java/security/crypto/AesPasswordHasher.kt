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

    override suspend fun hash(password: String): String =
        HexUtils.toHex(encrypt(AesKeys.key, password.toByteArray(charset("utf-8"))))
}
