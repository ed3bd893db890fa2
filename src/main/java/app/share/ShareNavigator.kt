package app.share

import android.content.Context
import androidx.navigation.q_2
import com.galdemex.base.models.BookListTitles

/**
 * Navigation methods take the controller, while shareLink works from a Context alone.
 */
interface ShareNavigator {
    fun openShareMenu(
        navController: q_2,
        title: String,
        description: String,
        url: String,
        imageUrl: String
    )

    fun openBookList(
        navController: q_2,
        shareTitle: String,
        shareDescription: String,
        bookListTitles: BookListTitles
    )

    fun shareLink(context: Context, title: String, description: String, link: String)
    /**
     * Title and description may be left null; the link is always required.
     */
    fun shareFreeSubscription(navController: q_2, context: Context, title: String? = null, description: String? = null, link: String)
}
