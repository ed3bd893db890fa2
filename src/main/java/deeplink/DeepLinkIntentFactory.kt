package deeplink

import android.content.Intent
import android.net.Uri

/**
 * Builds the intent that opens a deep link; the activity that declares the link's scheme handles it.
 */
object DeepLinkIntentFactory {
    @JvmStatic
    fun createIntent(deepLink: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
}
