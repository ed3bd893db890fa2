/*
 * Maps translation keys from a data source to localized strings. Keys starting with "language" are
 * looked up by resource name. All other keys are matched against a fixed list, and any key not in
 * the list yields null.
 */
package app.ui.helpers

import android.content.Context
import com.galdemex.base.ui.R
import timber.log.Timber

object TranslationResolver {
    // Falls back to the key itself when no string resource with that name exists
    private fun getStringByName(context: Context, key: String): String {
        val packageName = context.packageName
        // getIdentifier returns 0 when no match exists; getString(0) then throws, and the catch
        // hands back the key.
        val resId: Int = context.getResources().getIdentifier(key, "string", packageName)
        return try {
            context.getString(resId)
        } catch (e: Exception) {
            Timber.d(e)
            key
        }
    }

    fun translate(context: Context, translationKey: String): String? {
        // Hyphens become underscores, so "language-x" is looked up as "language_x"; this branch
        // returns a string and never null.
        if (translationKey.startsWith("language")) {
            return getStringByName(context, translationKey.replace("-", "_"))
        }
        // Two keys share the latest-released string; keys that are neither listed nor language
        // keys return null, and callers must handle that.
        return when (translationKey) {
            "format-abook" -> context.getString(R.string.format_audiobooks)
            "format-ebook" -> context.getString(R.string.format_ebooks)
            "format-podcast" -> context.getString(R.string.filter_item_content_p)
            "sort-default" -> context.getString(R.string.sort_default)
            "sort-latestReleased", "sort-option-release-date-desc" -> context.getString(R.string.sort_latest_released)
            "sort-popularity" -> context.getString(R.string.sort_popularity)
            "sort-option-title-asc" -> context.getString(R.string.sorting_title)
            "sort-option-author-asc" -> context.getString(R.string.sorting_author)
            "sort-rating" -> context.getString(R.string.sort_rating)
            "sort-seriesOrder" -> context.getString(R.string.sort_series_order)
            "sort-option-activity-desc" -> context.getString(R.string.mylibrary_sort_option_latest_changed)
            "sort-option-most-recently-consumed" -> context.getString(R.string.mylibrary_sort_option_latest_read)
            "sort-option-update-time" -> context.getString(R.string.sorting_changed_date_desc)
            "sort-option-most-recent-consumed" -> context.getString(R.string.sorting_last_read_desc)
            else -> null
        }
    }
}
