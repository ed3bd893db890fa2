/*
 * Builds the spoken accessibility description of a row in a following list. The entity type
 * chooses a string resource, which is formatted with the row's name and, for series and podcasts,
 * also the author, using the row view's context.
 */
package profile

import android.view.View
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.ui.R
import timber.log.Timber

fun buildAccessibilityText(
    name: String,
    entityType: BookRowEntityType,
    rowView: View,
    author: String? = null
) = with(StringBuilder()) {

    when (entityType) {
        BookRowEntityType.SERIES -> {
            rowView.context.getString(
                R.string.acc_focus_entity_series_following_list,
                name,
                author
            )
        }
        BookRowEntityType.PODCAST -> {
            rowView.context.getString(
                R.string.acc_focus_entity_podcast_following_list,
                name,
                author
            )
        }
        BookRowEntityType.NARRATOR -> {
            rowView.context.getString(R.string.acc_focus_entity_narrator_following_list, name)
        }
        BookRowEntityType.AUTHOR -> {
            rowView.context.getString(R.string.acc_focus_entity_author_following_list, name)
        }
        BookRowEntityType.USER -> {
            rowView.context.getString(R.string.acc_focus_entity_user_following_list, name)
        }
        else -> {
            Timber.e("not valid entity type")
            null
        }
    }?.let {
        this.append(
            "$it.\n"
        )
    }
    toString()
}
