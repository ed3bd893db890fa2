package com.teltelix.epub.parser

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.Channels
import java.security.MessageDigest
import timber.log.Timber

internal class EpubDeobfuscator(private val pubId: String) {

    private fun coerceStartAtZero(range: LongRange): LongRange =
        LongRange(maxOf(0, range.first), range.last)

    /**
     * Copies at most limit bytes, requesting only what remains on each read. It stops when a read
     * returns zero or -1 and reports the bytes written.
     */
    private fun copyLimited(
        input: java.io.InputStream,
        out: java.io.OutputStream,
        limit: Long,
        bufferSize: Int = DEFAULT_BUFFER_SIZE
    ): Int {
        var numToRead = limit.toInt()
        val buffer = ByteArray(bufferSize)
        var bytesRead = input.read(buffer, 0, minOf(bufferSize, numToRead))
        numToRead -= bytesRead
        var total = 0
        while (bytesRead > 0) {
            out.write(buffer, 0, bytesRead)
            total += bytesRead
            bytesRead = input.read(buffer, 0, minOf(bufferSize, numToRead))
            numToRead -= bytesRead
        }
        return total
    }

    private fun applyObfuscationMask(
        bytes: ByteArray,
        range: LongRange?,
        obfuscationKey: ByteArray,
        obfuscationLength: Int
    ): Boolean {
        val effectiveRange = range ?: 0L until bytes.size.toLong()
        if (effectiveRange.first >= obfuscationLength) return false
        val startAt = maxOf(0, effectiveRange.first)
        val endAfter = minOf(effectiveRange.last, obfuscationLength - 1L)
        for (i in startAt..endAfter) {
            bytes[i.toInt()] =
                (bytes[i.toInt()].toInt() xor obfuscationKey[(i % obfuscationKey.size).toInt()].toInt()).toByte()
        }
        return true
    }

    /**
     * Removes the urn:uuid: prefix and the hyphens. A 36-character UUID leaves 32 hex digits,
     * which give a 16-byte key.
     */
    private fun deriveKeyFromUuid(pubId: String): ByteArray {
        val rawId = pubId
            .replace("urn:uuid:", "")
            .replace("-", "")
        return hexToBytes(rawId)
    }

    private fun sha1Hex(text: String): String {
        val digest: MessageDigest = MessageDigest.getInstance("SHA-1")
        val hash: ByteArray = digest.digest(text.toByteArray(Charsets.UTF_8))
        return hash.joinToString(separator = "") { byte -> "%02x".format(byte) }
    }

    /**
     * Each pair of hex characters makes one byte, high nibble first, so 3f becomes 0x3f.
     */
    private fun hexToBytes(hex: String): ByteArray {
        val bytes = ByteArray(hex.length / 2)
        for (i in hex.indices step 2) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4)
                    + Character.digit(hex[i + 1], 16)).toByte()
        }
        return bytes
    }

    private fun readBytes(input: java.io.InputStream, limit: Long): ByteArray {
        return ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, limit.toInt()))
            .use { buffer ->
                copyLimited(
                    input = input,
                    out = buffer,
                    limit = limit
                )
                buffer.toByteArray()
            }
    }

    private fun readRange(
        range: LongRange?,
        randomAccessFile: RandomAccessFile,
        file: File
    ): ByteArray {
        if (range == null) return file.readBytes()
        // Negative starts are clamped to zero, and the span must fit in an Int because the bytes
        // go into one array.
        val safeRange = coerceStartAtZero(range).checkRangeSize()
        if (safeRange.isEmpty()) return ByteArray(0)

        // The channel is positioned first so the stream starts at safeRange.first. The limit is
        // inclusive, so 0..9 reads 10 bytes.
        randomAccessFile.channel.position(safeRange.first)
        return Channels.newInputStream(randomAccessFile.channel)
            .use { input ->
                readBytes(
                    input = input,
                    limit = (safeRange.last - safeRange.first) + 1L
                )
            }
    }

    private fun LongRange.checkRangeSize(): LongRange {
        require((last - first) + 1L <= Int.MAX_VALUE.toLong())
        return this
    }

    fun deobfuscate(encryptedData: EncryptedData): ByteArray? {
        try {
            val algorithm = encryptedData.algorithm

            // Number of leading bytes that are obfuscated
            val obfuscationLength =
                if (algorithm == "http://ns.adobe.com/pdf/enc#RC") 1024 else 1040

            // The key is derived differently for each algorithm
            val key = if (algorithm == "http://ns.adobe.com/pdf/enc#RC") {
                deriveKeyFromUuid(pubId)
            } else if (algorithm == "http://www.idpf.org/2008/embedding") {
                hexToBytes(sha1Hex(pubId))
            } else null

            // An unrecognized algorithm returns null before the file is opened.
            if (key == null) return null

            val file: File = encryptedData.uri
            val fileAccess = RandomAccessFile(file, "r")
            val bytes = readRange(0..file.length(), fileAccess, file)
            Timber.d("deobfuscate")

            // The mask is applied in place, so the returned array holds the restored content.
            applyObfuscationMask(
                bytes = bytes,
                range = 0..file.length(),
                obfuscationKey = key,
                obfuscationLength = obfuscationLength
            )
            return bytes
        } catch (e: Exception) {
            Timber.d(e)
        }
        return null
    }
}
