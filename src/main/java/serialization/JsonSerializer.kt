/*
 * Writes a JsonObject's text through an ObjectOutputStream into memory and returns the bytes, so
 * the output begins with the serialization stream header.
 */
package serialization

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

object JsonSerializer {

    fun serialize(json: JsonObject) = ByteArrayOutputStream().run {
        ObjectOutputStream(this).run {
            write(json.toString().toByteArray())
            close()
        }
        toByteArray().apply { close() }
    }
}
