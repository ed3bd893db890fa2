/*
 * Sends a story to Instagram with an action intent that carries the background as typed data, the
 * cover as sticker and an attribution link, grants Instagram read access to the sticker URI, and
 * starts the intent only when some activity resolves it.
 */
package share2

import android.content.Intent
import androidx.fragment.app.Fragment
import share.ShareStoryData

/**
 * Needed because startActivityForResult is deprecated.
 */
@Suppress("DEPRECATION")
fun shareToInstagramStory(fragment: Fragment, shareToInstagram: ShareStoryData) {
    val stickerImage = shareToInstagram.coverUrl
    val attributionUrl = shareToInstagram.attributionUrl
    val backgroundImage = shareToInstagram.backgroundImage

    val intent =
        Intent("com.instagram.share.ADD_TO_STORY").apply {
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(backgroundImage, "image/jpeg")
            putExtra("interactive_asset_uri", stickerImage)
            putExtra("content_url", attributionUrl)
        }

    val activity = fragment.requireActivity()

    fragment.requireActivity().grantUriPermission(
        "com.instagram.android",
        stickerImage,
        Intent.FLAG_GRANT_READ_URI_PERMISSION,
    )

    // With no handler installed nothing is launched, so the share silently does nothing.
    if (activity.packageManager.resolveActivity(intent, 0) != null) {
        activity.startActivityForResult(intent, 0)
    }
}
