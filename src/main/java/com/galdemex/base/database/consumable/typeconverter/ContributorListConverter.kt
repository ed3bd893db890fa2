/*
 * Lets Room keep a list of Contributor in one text column: toJson writes the list with Gson, and
 * fromJson parses it back.
 */
package com.galdemex.base.database.consumable.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.consumable.item.Contributor

class ContributorListConverter {
    @TypeConverter
    fun toJson(list: List<Contributor>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJson(value: String): List<Contributor> {
        return Gson().fromJson(value, ContributorListTypeToken().type)
    }

    /**
     * Subclassing keeps List<Contributor> at runtime, so Gson builds Contributor objects instead
     * of untyped maps.
     */
    class ContributorListTypeToken: TypeToken<List<Contributor>>()
}
