/*
 * Models what the profile screen shows: either loaded ProfileData or an ErrorState. Each subclass
 * overrides the shared open flags. From the profile it derives the picture Uri and whether to show
 * the name setup.
 */
package com.galdemex.profile.main

import android.net.Uri
import com.galdemex.base.models.profile.Profile
import app.profile.ProfileOption

/**
 * isValraNix is private here, so each subclass declares its own public isValraNix to expose it.
 */
sealed class ProfileViewState(
    open val isPrivateProfile: Boolean,
    open val events: Set<Any>,
    private val isValraNix: Boolean,
    open val useComposeGoal: Boolean,
    open val isProfileFromReviewOn: Boolean
) {

    /**
     * profileMenuOptions has no default, so every instance must be given a list, even an empty
     * one.
     */
    data class ProfileData(
        val title: String = "",
        val profile: Profile = Profile(),
        override val isPrivateProfile: Boolean = false,
        val isPreviewMode: Boolean = false,
        val isBadgesEnabled: Boolean = false,
        override val useComposeGoal: Boolean = false,
        val profileMenuOptions: List<ProfileOption>,
        override val events: Set<Any> = emptySet(),
        val isValraNix: Boolean = false,
        override val isProfileFromReviewOn: Boolean = false,
        val isEditEnabled: Boolean = false,
        val isDialogVisible: Boolean = false,
        val isPublicUserProfile: Boolean = false,
    ) : ProfileViewState(isPrivateProfile, events, isValraNix, useComposeGoal, isProfileFromReviewOn) {
        /**
         * True when at least one name is non-empty: firstName "Ann" with lastName null gives true,
         * and both null or empty gives false.
         */
        val hasIncompleteName = !profile.firstName.isNullOrEmpty() || !profile.lastName.isNullOrEmpty()

        /**
         * Parsed at most once per instance; a null or empty pictureUrl yields null instead of
         * parsing an empty Uri.
         */
        val pictureUri: Uri? by lazy {
            if (profile.pictureUrl.isNullOrEmpty()) null else Uri.parse(profile.pictureUrl)
        }
        /**
         * Computed on each read, so it follows copy() changes to isPreviewMode or profile.
         */
        val shouldShowNameSetup: Boolean
            get() = hasIncompleteName && !isPreviewMode

        companion object {
            /**
             * Shared starting state with an empty menu and a default Profile.
             */
            val DEFAULT =
                ProfileData(profileMenuOptions = listOf())
        }
    }

    /**
     * isInternetAvailable defaults to true, so an error counts as a connectivity one only when
     * false is passed.
     */
    data class ErrorState(
        val isInternetAvailable: Boolean = true,
        override val isPrivateProfile: Boolean = false,
        override val events: Set<Any> = emptySet(),
        val isValraNix: Boolean = false,
        override val useComposeGoal: Boolean = false,
        override val isProfileFromReviewOn: Boolean = false
    ) : ProfileViewState(isPrivateProfile, events, isValraNix, useComposeGoal, isProfileFromReviewOn)
}

/**
 * The loaded profile's full name; an empty string while the state holds no profile data.
 */
fun ProfileViewState.getFullName2(): String =
    (this as? ProfileViewState.ProfileData)?.profile?.getFullName() ?: ""
