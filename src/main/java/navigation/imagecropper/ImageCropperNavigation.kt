/*
 * Builds the navigation action that opens the image cropper, with an integer request code as its
 * only argument. Both the outer constructor and the action class are private, so callers can
 * obtain one only through Factory.create.
 */
package navigation.imagecropper

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galdemex.profile.R

class ImageCropperNavigation private constructor() {

    companion object Factory {
        fun create(requestCode: Int): NavDirections {
            return OpenImageCropperAction(requestCode)
        }
    }

    private class OpenImageCropperAction internal constructor(val requestCode: Int) :
        NavDirections {

        override val actionId: Int = R.id.openImageCropper

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination must read this same key. A new Bundle is built on every access.
                result.putInt("requestCode", this.requestCode)
                return result
            }

        /**
         * Equality compares only the request code, because actionId is the same constant for every
         * instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OpenImageCropperAction) {
                return false
            }

            if (requestCode != other.requestCode) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Returns the request code itself, which keeps it consistent with equals.
            return requestCode
        }

        override fun toString(): String {
            return "OpenImageCropper(requestCode=$requestCode)"
        }
    }
}
