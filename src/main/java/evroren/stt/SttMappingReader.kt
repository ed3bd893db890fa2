/*
 * Reads a JSON array of mapping objects from a consumable's file and returns the entries that
 * bracket a given position. readMappings streams the file with a Jackson parser and hands each
 * array element to parseMapping, which keeps only the starttime and charAbs values. MappingType
 * picks which of the two values is compared with the position. Scanning stops at the first element
 * past the position, so the rest of the file is not parsed.
 */
package evroren.stt

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.galdemex.evroren.legacy.STTMapping
import consumable3.ConsumableRepository
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class SttMappingReader @Inject constructor(
    private val storage: ConsumableRepository
) {
    fun getConsumableFile(consumableId: String): File? {
        return storage.getEpubFile(consumableId)
    }

    /**
     * Expects the parser to sit on one element's START_OBJECT, and consumes tokens up to its
     * END_OBJECT; tokens of other fields match no branch and are passed over.
     */
    private fun parseMapping(jsonParser: JsonParser): STTMapping {
        val sttMapping = STTMapping()

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val textMetaDataFieldName = jsonParser.currentName

            when (textMetaDataFieldName) {
                "starttime" -> {
                    jsonParser.nextToken()
                    sttMapping.starttime = jsonParser.intValue
                }
                "charAbs" -> {
                    jsonParser.nextToken()
                    sttMapping.charAbs = jsonParser.intValue
                }
            }
        }

        return sttMapping
    }

    /**
     * Returns the first mapping whose chosen value exceeds position, preceded by the mapping
     * before it. For example, with TYPE_TIME, starttimes 0, 500 and 900, and position 600, the
     * result is [500, 900]. The list is empty when the file is missing, the root is not an array,
     * the array is empty, or parsing throws.
     */
    fun readMappings(file: File, position: Long, type: MappingType): List<STTMapping> {
        val mappingList = mutableListOf<STTMapping>()
        if (file.exists()) {
            var currentToken: JsonToken
            var lastMapping: STTMapping? = null
            var jsonParser: JsonParser? = null

            try {
                jsonParser = JsonFactory().createParser(file)
                currentToken = jsonParser.nextToken()

                if (currentToken == JsonToken.START_ARRAY) {
                    // The isEmpty check ends the loop as soon as a match has been added.
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY && mappingList.isEmpty()) {
                        val sttMapping = parseMapping(jsonParser)
                        when (type) {
                            MappingType.TYPE_TIME -> {
                                if (sttMapping.starttime.toLong() > position) {
                                    if (lastMapping != null) {
                                        mappingList += lastMapping
                                    }
                                    mappingList += sttMapping
                                }
                            }
                            MappingType.TYPE_CHAR -> {
                                if (sttMapping.charAbs.toLong() > position) {
                                    if (lastMapping != null) {
                                        mappingList += lastMapping
                                    }
                                    mappingList += sttMapping
                                }
                            }
                        }
                        // Keeps the previous element so it can be prepended to the next match.
                        lastMapping = sttMapping
                    }
                }
                // If no element exceeds position, the last mapping alone is returned, for example
                // [900] for position 1000.
                if (mappingList.isEmpty() && lastMapping != null) {
                    mappingList += lastMapping!!
                }
            } catch (e: Exception) {
                Timber.d(e)
            } finally {
                // Closes the parser on success and on failure.
                jsonParser?.close()
            }
        }
        return mappingList
    }

    /**
     * Selects whether starttime or charAbs is compared with the position.
     */
    enum class MappingType {
        TYPE_TIME,

        TYPE_CHAR
    }
}
