package app.di2

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import app.share.ShareNavigator
import app.share2.buildFreeUserInviteMessage
import com.galdemex.base.models.BookListTitles
import grit.storytel.mod.Directions

/**
 * Opens the in-app share menu for a book, a book list or a free-subscription invite, or hands a
 * link to the system share sheet. Callers pass the consumable id, origin, share URL and book
 * title in the parameter order of [ShareNavigator].
 */
class ShareNavigatorImpl : ShareNavigator {

    override fun openShareMenu(
        navController: NavController,
        title: String,
        description: String,
        url: String,
        imageUrl: String
    ) {
        navController.navigate(Directions.openShareMenuDialog(title, url, imageUrl, description, null))
    }

    override fun openBookList(
        navController: NavController,
        shareTitle: String,
        shareDescription: String,
        bookListTitles: BookListTitles
    ) {
        navController.navigate(
            Directions.openShareMenuDialog("", shareTitle, shareDescription, null, bookListTitles)
        )
    }

    override fun shareLink(context: Context, title: String, description: String, link: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, link)
        }
        context.startActivity(
            Intent.createChooser(sendIntent, link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * The link is the referral code the invite carries and the title, when given, the invited book's
     * consumable id; the share menu shares the invite message built from both.
     */
    override fun shareFreeSubscription(
        navController: NavController,
        context: Context,
        title: String?,
        description: String?,
        link: String
    ) {
        navController.navigate(
            Directions.openShareMenuDialog(title ?: "", buildFreeUserInviteMessage(context, link, title), description, null, null)
                .setFreeSubscriptionInvite(true)
                .setReferralCode(link)
        )
    }
}
