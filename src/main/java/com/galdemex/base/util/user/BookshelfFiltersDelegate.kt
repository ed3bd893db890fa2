/*
 * Backs UserSession.bookshelfFilters with a JSON list in the default shared preferences, with a
 * separate key for kids mode. The key is chosen from the isValraNixOn value given to the
 * constructor, so an instance reads and writes that one key for its whole life. getValue parses
 * the stored text with Gson, and setValue serializes the whole list, replacing what was stored.
 */
package com.galdemex.base.util.user

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import app.preferences2.getDefaultPreferences

internal class BookshelfFiltersDelegate(
    private val ctx: Context,
    private val isValraNixOn: Boolean
) : ReadWriteProperty<UserSession, List<BookshelfFilter>> {

    override fun getValue(
        thisRef: UserSession,
        property: KProperty<*>
    ): List<BookshelfFilter> {
        val jsonFilters =
            ctx.getDefaultPreferences().getString(
                if (isValraNixOn) UserSession.BOOKSHELF_KIDS_FILTERS_PREF else UserSession.BOOKSHELF_FILTERS_PREF,
                null
            )
        // With nothing stored, every filter counts as enabled, so a new user sees all four.
        return if (jsonFilters == null) {
            mutableListOf<BookshelfFilter>().apply {
                add(BookshelfFilter.SHOW_FUTURE)
                add(BookshelfFilter.SHOW_CHILDREN)
                add(BookshelfFilter.SHOW_FINISHED)
                add(BookshelfFilter.SHOW_ONGOING)
            }
        } else {
            val gson = Gson()
            // TypeToken keeps the List<BookshelfFilter> element type that erasure would drop, so
            // Gson builds enum values.
            val type = object : TypeToken<List<BookshelfFilter>>() {}.type
            gson.fromJson(jsonFilters, type)
        }
    }

    override fun setValue(
        thisRef: UserSession,
        property: KProperty<*>,
        value: List<BookshelfFilter>
    ) {
        ctx.getDefaultPreferences().edit {
            putString(
                if (isValraNixOn) UserSession.BOOKSHELF_KIDS_FILTERS_PREF else UserSession.BOOKSHELF_FILTERS_PREF,
                Gson().toJson(value)
            )
        }
    }
}
