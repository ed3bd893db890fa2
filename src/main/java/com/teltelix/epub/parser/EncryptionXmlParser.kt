/*
 * Reads an EPUB encryption document into EncryptedData records, each pairing a resource file with
 * its algorithm. A pull parser walks the events in nested loops. The outer loop finds
 * EncryptedData elements, and an inner loop takes the EncryptionMethod algorithm and descends into
 * CipherData. There, each CipherReference URI is checked by staysWithinRoot and resolved against
 * the root path.
 */
package com.teltelix.epub.parser

import android.util.Xml
import java.io.File
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

internal class EncryptionXmlParser : BaseParser() {

    fun parseEncryptedData(inputStream: InputStream, rootFilePath: String): List<EncryptedData> {
        val data : ArrayList<EncryptedData> = arrayListOf()
        inputStream.use {
            val parser: XmlPullParser = Xml.newPullParser()
            // Namespace processing is off, so names keep their prefix and matching depends on the
            // literal enc: prefix.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(it, "UTF-8")
            parser.nextTag()
            parser.require(XmlPullParser.START_TAG, null, null)
            var eventType = parser.getEventType()
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when {
                    eventType == XmlPullParser.START_TAG && parser.name == "enc:EncryptedData" -> {
                        var algorithm = ""
                        var tagType = parser.next()
                        // Events are consumed up to this element's end tag, so the outer loop
                        // resumes after it.
                        while(!(tagType == XmlPullParser.END_TAG && parser.name == "enc:EncryptedData")) {
                            if(tagType == XmlPullParser.START_TAG && parser.name == "enc:EncryptionMethod") {
                                algorithm = parser.getAttributeValue(null, "Algorithm")
                            }
                            if(tagType == XmlPullParser.START_TAG && parser.name == "enc:CipherData") {
                                while(!(tagType == XmlPullParser.END_TAG && parser.name == "enc:CipherData")) {
                                    if(tagType == XmlPullParser.START_TAG && parser.name == "enc:CipherReference") {
                                        val uri = parser.getAttributeValue(null, "URI")
                                        Timber.d("uri: %s", uri)
                                        // A reference that would leave the book root is logged and
                                        // dropped instead of being resolved.
                                        if (staysWithinRoot(uri)) {
                                            data.add(EncryptedData(uri = File(rootFilePath, uri), algorithm = algorithm))
                                        } else {
                                            Timber.w("ignoring cipher reference outside of book: %s", uri)
                                        }
                                    }
                                    tagType = parser.next()
                                }
                            }
                            tagType = parser.next()
                        }
                    }
                }
                eventType = parser.next()
            }
        }
        return data
    }

    /**
     * Normalizes the path and rejects it if it is absolute or its first segment is still a parent
     * reference. For example, a/../../x normalizes to ../x and is rejected, while a/../x becomes x
     * and is kept.
     */
    private fun staysWithinRoot(uri: String): Boolean {
        val normalized = File(uri).normalize()
        if (normalized.isAbsolute) return false
        return normalized.invariantSeparatorsPath.split('/').firstOrNull() != ".."
    }

}
