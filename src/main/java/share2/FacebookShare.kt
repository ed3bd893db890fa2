/*
 * Shares a story through the Facebook SDK by building background and sticker photos from the share
 * data's URLs, adding the attribution link into story content, and showing the share dialog from
 * the fragment.
 */
package share2

import androidx.fragment.app.Fragment
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.widget.ShareDialog
import share.ShareStoryData

fun shareStory(fragment: Fragment, socialData: ShareStoryData) {
    val background = SharePhoto.Builder().setImageUrl(socialData.backgroundImage).build()
    val stickerImage = SharePhoto.Builder().setImageUrl(socialData.coverUrl).build()

    val content =
        ShareStoryContent
            .Builder()
            .setBackgroundAsset(background)
            .setAttributionLink(socialData.attributionUrl)
            .setStickerAsset(stickerImage)
            .build()

    // The dialog is tied to the given fragment.
    ShareDialog.show(fragment, content)
}
