package imageprovider

import android.net.Uri

/**
 * Holds the address of an image for the composables that load it, such as an avatar.
 */
class ImageUriProvider(val uri: Uri)
