/*
 * Carries a dialog's DialogMetadata as navigation arguments and converts it to and from a Bundle
 * under the "metadata" key. toBundle stores it as Parcelable or Serializable, depending on which
 * interface DialogMetadata implements. fromBundle reads it back and throws when the key is
 * missing, the value is null, or the type supports neither form.
 */
package dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galdemex.base.util.dialog.DialogMetadata
import java.io.Serializable

data class DialogFragmentArgs(
  val metadata: DialogMetadata,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DialogMetadata::class.java)) {
      result.putParcelable("metadata", this.metadata as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DialogMetadata::class.java)) {
      result.putSerializable("metadata", this.metadata as Serializable)
    } else {
      throw UnsupportedOperationException(DialogMetadata::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun toString(): String = "GaldemexDialogFragmentArgs(metadata=$metadata)"

  @Suppress("DEPRECATION", "UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DialogFragmentArgs {
      // The class loader is set so that the Bundle can instantiate the stored metadata class when
      // reading it.
      bundle.setClassLoader(DialogFragmentArgs::class.java.classLoader)
      val __metadata : DialogMetadata?
      if (bundle.containsKey("metadata")) {
        if (Parcelable::class.java.isAssignableFrom(DialogMetadata::class.java) ||
            Serializable::class.java.isAssignableFrom(DialogMetadata::class.java)) {
          // The untyped get accepts either storage form written by toBundle.
          __metadata = bundle.get("metadata") as DialogMetadata?
        } else {
          throw UnsupportedOperationException(DialogMetadata::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__metadata == null) {
          throw IllegalArgumentException("Argument \"metadata\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a Bundle without the key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"metadata\" is missing and does not have an android:defaultValue")
      }
      return DialogFragmentArgs(__metadata)
    }
  }
}
