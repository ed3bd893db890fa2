/*
 * Lets Room keep a list of Tag in one text column, written to JSON with Gson and parsed back.
 */
package com.galdemex.base.database.consumable.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.consumable.item.SearchResultItem as Tag

class TagListConverter {
    @TypeConverter
    fun toJson(list: List<Tag>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJson(value: String): List<Tag> {
        return Gson().fromJson(value, TagListTypeToken().type)
    }

    /**
     * Subclassing keeps the Tag element type at runtime so Gson builds Tag objects, not maps.
     */
    class TagListTypeToken : TypeToken<List<Tag>>()
}
