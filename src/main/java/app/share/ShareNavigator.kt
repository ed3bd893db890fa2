/*
 * Declares the navigation steps for sharing: opening the share menu or a book list through a
 * NavController, and sharing a link or a free subscription through a Context. In
 * shareFreeSubscription, title and description default to null.
 */
package app.share

import android.content.Context
import androidx.navigation.NavController
import com.galdemex.base.models.BookListTitles

interface ShareNavigator {
    fun openShareMenu(
        navController: NavController,
        title: String,
        description: String,
        url: String,
        imageUrl: String
    )

    fun openBookList(
        navController: NavController,
        shareTitle: String,
        shareDescription: String,
        bookListTitles: BookListTitles
    )

    fun shareLink(context: Context, title: String, description: String, link: String)
    fun shareFreeSubscription(navController: NavController, context: Context, title: String? = null, description: String? = null, link: String)
}
