/*
 * Lets Room keep one nullable SimilarBooksContentBlock as JSON text, written and parsed with Gson.
 */
package com.galdemex.base.database.consumable.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.consumable.item.SimilarBooksContentBlock

class MetadataBlockConverter {
    @TypeConverter
    fun toJson(list: SimilarBooksContentBlock?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJson(value: String): SimilarBooksContentBlock? {
        // Parsing the text null gives null, so a null block survives the round trip.
        return Gson().fromJson(value, MetadataBlockTypeToken().type)
    }

    class MetadataBlockTypeToken: TypeToken<SimilarBooksContentBlock>()
}
