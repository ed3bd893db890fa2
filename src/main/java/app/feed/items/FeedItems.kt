package app.feed.items

import androidx.annotation.StringRes
import com.galdemex.base.models.Language

/**
 * One row of a picker list: a [HeaderItem] or a [DataItem].
 */
sealed class FeedItem

/** A section title, given as a string resource id. */
data class HeaderItem(@StringRes val title: Int) : FeedItem()

/** A language row; [enabled] is false when the row may not be toggled. */
data class DataItem(val data: LanguageOption, var enabled: Boolean = true) : FeedItem()

/** A language in a picker, with its checked state. */
class LanguageOption : Language() {
    var selected: Boolean = false

    val displayName: String?
        get() = name
}
