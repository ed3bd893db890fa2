/*
 * Opens a profile through a deep link. For the user's own profile the link omits profileId, while
 * another user's profile passes it. Both links carry clickedItem and the entry point's integer
 * value.
 */
package profile2

import android.net.Uri
import androidx.navigation.NavController

fun NavController.navigateToProfile(
        profileId: String,
        isUsersProfile: Boolean,
        clickedItem: Int,
        entryPoint: ProfileEntryPoint
) {
    val uri = if (isUsersProfile) {
        Uri.parse(String.format("exampleapp://?action=showProfile?clickedItem=%s&entryPoint=%s", clickedItem, entryPoint.value))
    } else {
        Uri.parse(String.format("exampleapp://?action=showPublicProfile?profileId=%s&clickedItem=%s&entryPoint=%s", profileId, clickedItem, entryPoint.value))
    }
    navigate(uri)
}
