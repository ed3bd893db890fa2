/*
 * Lets Room keep a list of Format in one text column by writing it to JSON with Gson and parsing
 * it back.
 */
package com.galdemex.base.database.consumable.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.consumable.item.Format2 as Format

class FormatListConverter {
    @TypeConverter
    fun toJson(list: List<Format>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJson(value: String): List<Format> {
        return Gson().fromJson(value, FormatListTypeToken().type)
    }

    /**
     * Subclassing keeps the Format element type at runtime so Gson can rebuild real Format
     * objects.
     */
    class FormatListTypeToken: TypeToken<List<Format>>()
}
