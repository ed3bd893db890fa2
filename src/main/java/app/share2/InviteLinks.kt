/*
 * Builds invite links: a fixed signup URL carrying consumable, campaign and referrer, and a
 * referral message that uses the configured base URL.
 */
package app.share2

import android.content.Context
import grit.storytel.app.R
import network.UrlProvider

fun buildInviteUrl(consumableId: String, userId: String) =
    "https://www.audiobooks.example/signup?consumable=$consumableId&campaignCode=invitefriend&referrer=$userId"

fun buildFreeUserInviteMessage(context: Context, referralCode: String, consumableId: String?) =
    buildString {
        append(context.getString(R.string.invite_free_user_message))
        append("\n\n ")
        append(UrlProvider.getBaseUrl())
        append("/invite/")
        append(referralCode)
        // Without a consumable the link ends at the referral code, for example base/invite/ABC.
        if (consumableId != null) {
            append("?consumable=")
            append(consumableId)
        }
    }
