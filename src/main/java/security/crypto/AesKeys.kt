/*
 * Holds the AES key and IV bytes read by AesPasswordHasher.
 */
package security.crypto

object AesKeys {
    val key = byteArrayOf()

    val iv = byteArrayOf()
}
