/*
 * Shares an invite link for a book through the system share chooser, logging the click to
 * analytics before building the link and message.
 */
package app.share2

import android.content.Context
import android.content.Intent
import com.galdemex.base.analytics.AnalyticsService
import grit.storytel.app.R
import timber.log.Timber

class InviteFriendShare(
    private val analyticsService: AnalyticsService,
    private val context: Context,
) {

    fun shareInviteFriend(consumableId: String, bookTitle: String, userId: String) {
        analyticsService.trackInviteFriendClicked(consumableId)
        val shareUrl =
            buildInviteUrl(consumableId, userId)

        val inviteFriendTitle = context.getString(R.string.invite_friend_title)
        // The message format receives the book title first and the invite URL second.
        val inviteFriendMessage = context.getString(R.string.invite_friend_message, bookTitle, shareUrl)

        Timber.d("Invite friend url: %s", shareUrl)

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, inviteFriendTitle)
        sendIntent.putExtra(Intent.EXTRA_TEXT, inviteFriendMessage)
        sendIntent.type = "text/plain"
        // createChooser with a null title shows the app chooser every time instead of reusing a
        // remembered default app.
        context.startActivity(Intent.createChooser(sendIntent, null))
    }
}
