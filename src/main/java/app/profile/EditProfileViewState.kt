/*
 * Immutable snapshot of the edit-profile screen that compares the edited profile with the original
 * to answer change, name and photo queries. The view model replaces it wholesale on every edit.
 */
package app.profile

import android.net.Uri
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.profile.Profile
import com.galdemex.base.ui.R
import java.io.File

data class EditProfileViewState(
    val profile: Profile = Profile(),
    val originalProfile: Profile = Profile(),
    val validationErrors: List<FieldError> = emptyList(),
    val editStatus: Status? = null,
    val profilePictureFilePath: File? = null,
    val events: List<ProfileEvent> = emptyList(),
    val reviewCount: Int = 0
) {

    private fun hasProfilePictureFile() = profilePictureFilePath != null

    private fun hasPendingEdits(): Boolean {
        return hasProfilePictureFile() || hasNameChanged()
    }

    /**
     * True when a picture file was picked or either name differs from the original.
     */
    fun hasChanges(): Boolean { return hasPendingEdits()
    }

    /**
     * Returns the message of the first error for the field, or null when that field has none.
     */
    fun getErrorFor(field: NameField): Int? {
        return validationErrors.firstOrNull { it.field == field }?.errorMessage
    }

    /**
     * Both names must differ from the original and both original names must be empty, so changing
     * only one name gives false.
     */
    fun isNameBeingSet(): Boolean {
        return profile.firstName != originalProfile.firstName
            && originalProfile.firstName.toString().isEmpty()
            && profile.lastName != originalProfile.lastName
            && originalProfile.lastName.toString().isEmpty()
    }

    /**
     * Mirrors isNameBeingSet but checks that both edited names are now empty.
     */
    fun isNameBeingCleared(): Boolean {
        return profile.firstName != originalProfile.firstName
            && profile.firstName.toString().isEmpty()
            && profile.lastName != originalProfile.lastName
            && profile.lastName.toString().isEmpty()
    }

    fun hasNameChanged(): Boolean {
        return profile.firstName != originalProfile.firstName || profile.lastName != originalProfile.lastName
    }

    fun getPhotoActionLabel(): Int {
        return if (profilePictureFilePath == null && profile.pictureUrl.isNullOrEmpty()) {
            R.string.edit_profile_photo_add_image
        } else {
            R.string.edit_profile_photo_change_image
        }
    }

    fun isSaving() = editStatus === Status.LOADING

    /**
     * A picked local file takes priority over the stored picture URL, and with neither present no
     * URI is returned.
     */
    fun getPictureUri() = when {
        profilePictureFilePath != null -> Uri.parse("file://${profilePictureFilePath.absolutePath}")
        !profile.pictureUrl.isNullOrEmpty() -> Uri.parse(profile.pictureUrl)
        else -> null
    }
}
