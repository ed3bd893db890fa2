/*
 * Holds two separate Room conversions. One writes a nullable list of PlaybackMetadataFormat to
 * JSON with Gson and parses it back. The other stores a LoadState by its databaseName text and
 * looks it up again on read.
 */
package com.galdemex.base.database.consumable.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galdemex.base.database.consumable.pojo.PlaybackMetadataFormat
import com.galdemex.base.models.download.LoadState

class PlaybackMetadataFormatConverter {
    @TypeConverter
    fun toJson(list: List<PlaybackMetadataFormat>?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJson(value: String?): List<PlaybackMetadataFormat>? {
        // A null column reaches Gson as a null string, and Gson returns null for it rather than an
        // empty list.
        return Gson().fromJson(value, PlaybackMetadataFormatListTypeToken().type)
    }

    class PlaybackMetadataFormatListTypeToken : TypeToken<List<PlaybackMetadataFormat>>()

    @TypeConverter
    fun toDatabaseValue(loadState: LoadState): String = loadState.databaseName

    @TypeConverter
    fun fromDatabaseValue(loadState: String): LoadState = LoadState.values().find {
        it.databaseName == loadState
    } ?: LoadState.EMPTY
}
