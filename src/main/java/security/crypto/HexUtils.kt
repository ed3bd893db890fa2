/*
 * Converts bytes to uppercase hex, two characters per byte, high nibble first.
 */
package security.crypto

object HexUtils {
    private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

    fun toHex(bytes: ByteArray): String {
        val result = StringBuffer()

        bytes.forEach {
            result.apply {
                // Masking with 0xF0 before shifting drops sign extension, so byte -1 gives "FF".
                append(HEX_DIGITS[(it.toInt() and 0xF0).ushr(4)])
                append(HEX_DIGITS[it.toInt() and 0x0F])
            }
        }

        return result.toString()
    }
}
