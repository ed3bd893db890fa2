package app.mapper

import r4.l_2
import java.nio.ByteBuffer

class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {
    override fun map(data: ByteArray, options: l_2): ByteBuffer {
        // Wraps without copying, so later array changes show through the buffer.
        return ByteBuffer.wrap(data)
    }
}
