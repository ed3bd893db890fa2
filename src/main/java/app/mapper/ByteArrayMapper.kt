/*
 * Wraps the byte array in a ByteBuffer without copying, so both share content.
 */
package app.mapper

import coil.request.Options
import java.nio.ByteBuffer

class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {
    override fun map(data: ByteArray, options: Options): ByteBuffer {
        return ByteBuffer.wrap(data)
    }
}
