/*
 * Navigates a NavController to a deep link string. Trailer pages are tagged with a flag, the link
 * is passed through the analytics mapper, and the result is parsed into a Uri. An empty link is
 * logged and only runs the optional callback.
 */
package com.galdemex.navigation

import android.net.Uri
import androidx.navigation.NavController
import com.galdemex.base.models.ExploreAnalytics
import timber.log.Timber

fun NavController.navigateToDeepLink(
    deepLink: String,
    exploreAnalytics: ExploreAnalytics,
    withTransitions: Boolean = true,
    onEmptyDeepLink: (() -> Unit)? = null,
) {
    if (deepLink.isEmpty()) {
        Timber.w("empty deeplink")
        onEmptyDeepLink?.invoke()
        return
    }
    // For example, "x/trailer-page?a=1" becomes "x/trailer-page?a=1&is_trailer=true", and a link
    // without '?' gets "?is_trailer=true" instead.
    val trailerDeepLink = if (deepLink.contains("trailer-page")) {
        "$deepLink${if (deepLink.contains('?')) '&' else '?'}is_trailer=true"
    } else {
        deepLink
    }
    val deeplink = exploreAnalytics.deconstructExploreToDeeplink(trailerDeepLink)
    try {
        val uri = Uri.parse(deeplink)
        if (withTransitions) {
            navigate(uri, NavTransitions.navOptions())
        } else {
            navigate(uri)
        }
    } catch (e: IllegalArgumentException) {
        Timber.d(e)
    }

}
