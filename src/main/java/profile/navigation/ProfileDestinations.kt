/*
 * Supplies NavDirections for navigation out of the profile screens through factory functions on
 * the companion object. Actions without arguments use ActionOnlyNavDirections with a resource id.
 * Actions that need a profile id or a passcode action return private data classes, which build
 * their argument Bundle each time arguments is read. The private constructor and the private
 * direction classes leave the companion's functions as the only way to get these directions.
 */
package profile.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdemex.kids.passcode.PasscodeAction
import com.galdemex.profile.R
import java.io.Serializable

class ProfileDestinations private constructor() {

    companion object {
        fun openAccountSettings(): NavDirections = ActionOnlyNavDirections(R.id.openAccountSettings)

        fun openAppSettings(): NavDirections = ActionOnlyNavDirections(R.id.openAppSettings)

        fun openBadges(): NavDirections = ActionOnlyNavDirections(R.id.openBadges)

        fun openBooksWithDownloadState(): NavDirections = ActionOnlyNavDirections(R.id.openBooksWithDownloadState)

        fun openBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.openBottomSheet)

        /**
         * A null profileId is still written into the bundle under the profileId key, as a null
         * value.
         */
        fun openFollowersList(profileId: String?): NavDirections = OpenFollowersList(profileId)

        fun openListOfEntity(profileId: String?): NavDirections = OpenListOfEntity(profileId)

        fun openMyStatistics(): NavDirections = ActionOnlyNavDirections(R.id.openMyStatistics)

        fun openPasscode(action: PasscodeAction): NavDirections = OpenPasscode(action)

        fun openPrivacy(): NavDirections = ActionOnlyNavDirections(R.id.openPrivacy)

        fun openProfileSettings(): NavDirections = ActionOnlyNavDirections(R.id.openProfileSettings)

        fun openDrareTra(): NavDirections = ActionOnlyNavDirections(R.id.openDrareTra)

        fun openComposeDrareTra(): NavDirections = ActionOnlyNavDirections(R.id.openComposeDrareTra)

        fun openYearlyReview(): NavDirections = ActionOnlyNavDirections(R.id.openYearlyReview)

        /**
         * Unlike the followers and list routes, the reviews route requires a non-null profile id.
         */
        fun openReviews(profileId: String): NavDirections = OpenReviews(profileId)

        fun openTermsAndConditions(): NavDirections = ActionOnlyNavDirections(R.id.openTermsAndConditions)

        fun openUserInfo(): NavDirections = ActionOnlyNavDirections(R.id.openUserInfo)
    }

    private data class OpenFollowersList(val profileId: String? = null) : NavDirections {
        override val actionId: Int = R.id.openFollowersList

        /**
         * A new Bundle is built on every read rather than cached.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    // The same profileId key is used by the followers, list and reviews routes.
                    putString("profileId", profileId)
                }
    }

    private data class OpenListOfEntity(val profileId: String? = null) : NavDirections {
        override val actionId: Int = R.id.openListOfEntity

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("profileId", profileId)
                }
    }

    private data class OpenPasscode(val action: PasscodeAction) : NavDirections {
        override val actionId: Int = R.id.openPasscode

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    // The check is on the PasscodeAction class, not on the instance. If the type
                    // were both Parcelable and Serializable, the Parcelable branch would win.
                    if (Parcelable::class.java.isAssignableFrom(PasscodeAction::class.java)) {
                        putParcelable("action", this@OpenPasscode.action as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(PasscodeAction::class.java)) {
                        // Enum types are Serializable, so they are handled by this branch.
                        putSerializable("action", this@OpenPasscode.action as Serializable)
                    } else {
                        // This is thrown only when arguments is read, not when the direction is
                        // created.
                        throw UnsupportedOperationException(PasscodeAction::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
    }

    private data class OpenReviews(val profileId: String) : NavDirections {
        override val actionId: Int = R.id.openReviews

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("profileId", profileId)
                }
    }
}
