/*
 * Reads credentials from userProfilePrefs and, when either is blank, has the repository fetch and
 * persist the profile on ioDispatcher.
 */
package com.galdemex.bookreviews.user.viewmodels

import account2.NamePrefs
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.userprofile.UserProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class UserProfileViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val userProfilePrefs: NamePrefs,
    private val userRepository: UserProfileRepository
) : ViewModel() {

    /**
     * The getter reads firstName on every access, and the !! throws when it is null.
     */
    private val userId: String
        get() = userProfilePrefs.firstName!!

    private val accessToken: String
        get() = userProfilePrefs.lastName!!

    fun fetchUserProfile() {
        // The fetch runs only when either value is blank; when both are set, nothing is launched.
        if (userId.isBlank() || accessToken.isBlank()) {
            viewModelScope.launch(ioDispatcher) {
                userRepository.fetchAndPersistUserProfile()
            }
        }
    }

    /**
     * Whitespace-only values count as present here, unlike the isBlank check in fetchUserProfile.
     */
    fun hasUserCredentials() = userId.isNotEmpty() && accessToken.isNotEmpty()
}
