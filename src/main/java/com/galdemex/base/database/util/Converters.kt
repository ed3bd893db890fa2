/*
 * Room type converters that store lists of Like, Emotion and ReviewFlag as JSON text in one column
 * using Gson, and read that text back into mutable lists. Each element type has one method to text
 * and one from text, and Room picks between them by parameter and return type. Each call makes its
 * own Gson.
 */
package com.galdemex.base.database.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galdemex.base.database.commentlist.Like
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.ReviewFlag

class Converters {

    @TypeConverter
    fun fromLikeList(list: MutableList<Like?>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun toLikeList(value: String): MutableList<Like> {
        val gson = Gson()
        // The anonymous TypeToken keeps the element type at runtime, so Gson builds Like objects
        // rather than generic maps; the other two readers follow the same pattern.
        val type = object : TypeToken<List<Like>>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun fromEmotionList(list: List<Emotion?>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromReviewFlagList(list: MutableList<ReviewFlag?>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun toReviewFlagList(value: String): MutableList<ReviewFlag> {
        val gson = Gson()
        val type = object : TypeToken<List<ReviewFlag>>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun toEmotionList(value: String): MutableList<Emotion> {
        val gson = Gson()
        val type = object : TypeToken<List<Emotion>>() {}.type
        return gson.fromJson(value, type)
    }
}
