/*
 * Navigation arguments for the permission dialog, holding one required PermissionDialogMetadata
 * read from a Bundle. fromBundle fails instead of returning partial arguments: a missing key, a
 * null value or a type that can't be stored in a Bundle each throw.
 */
package app.permission

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galdemex.base.util.permissions.PermissionDialogMetadata
import java.io.Serializable

data class PermissionDialogFragmentArgs(
    val metadata: PermissionDialogMetadata
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionDialogFragmentArgs {
            // Gives the bundle this class's loader so the stored metadata object can be
            // unmarshalled.
            bundle.setClassLoader(PermissionDialogFragmentArgs::class.java.classLoader)
            val __result = PermissionDialogFragmentArgs(
                if (bundle.containsKey("metadata")) {
                    // Only Parcelable or Serializable metadata can come out of a Bundle, and the
                    // other case throws UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(PermissionDialogMetadata::class.java) || Serializable::class.java.isAssignableFrom(PermissionDialogMetadata::class.java)) {
                        // A key that is present but holds null is rejected, because metadata is
                        // non-null.
                        bundle.get("metadata") as PermissionDialogMetadata? ?: throw
                            IllegalArgumentException("Argument \"metadata\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(PermissionDialogMetadata::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"metadata\" is missing and does not have an android:defaultValue")
                }
            )
            return __result
        }
    }
}
