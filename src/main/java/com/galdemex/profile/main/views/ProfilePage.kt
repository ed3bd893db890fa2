/*
 * Builds the profile screen. ProfilePage reads the view model's current state and renders it
 * through PersonalPage with the caller's callbacks. Only when that state carries profile data does
 * it also lay the edit-profile bottom sheet on top. The sheet's visibility follows a pending
 * NavigateToEditProfile event. ProfileScaffold wraps a lazy-list scaffold and replaces the
 * supplied content with a centred retry prompt whenever the state is an error, so callers pass
 * their content without checking for errors themselves.
 */
package com.galdemex.profile.main.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.scaffold.NavigationBarHolder
import app.profile.ProfileNavigation
import app.spacing.plusM
import app.ui.components.descriptionFromInternetConnectionReview
import app.ui.components.imageFromInternetConnection
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import com.galdemex.profile.main.ProfilePageViewModel
import com.galdemex.profile.main.ProfileViewState as ProfileUiState
import promptmessage.PromptMessage
import scaffold.ScaffoldWithLazyList

@Composable()
fun ProfilePage(modifier: Modifier = Modifier, model: ProfilePageViewModel = hiltViewModel<ProfilePageViewModel>(), onSettingsClick: () -> Unit, onSignupClick: () -> Unit, onEditProfileClick: () -> Unit, onErrorRetryClicked: () -> Unit, onSaveProfileClicked: () -> Unit, onChangeProfilePictureClicked: () -> Unit, onFindNextBookClick: () -> Unit, onExitValraNixClicked: (Boolean) -> Unit, onLoginClicked: () -> Unit) {
    val viewState = model.uiState

    // Profile option selections go straight to the view model rather than to a caller callback.
    // Every other interaction is handed back to the caller unchanged.
    PersonalPage(modifier,viewState,onSettingsClick,onSignupClick,onEditProfileClick,{model.onProfileOptionSelected(it)},onErrorRetryClicked,onFindNextBookClick,onExitValraNixClicked,onLoginClicked)

    if (viewState is ProfileUiState.ProfileData) {
            // The sheet is visible while the events list holds NavigateToEditProfile. For any
            // state other than ProfileData the sheet is not composed at all.
            val showEditProfile = viewState.events.contains(ProfileNavigation.NavigateToEditProfile)
            // Closing first removes the pending profile picture, then sends the same navigation
            // event again. How that event changes the events list, and so the sheet's visibility,
            // is decided inside the view model.
            EditProfileBottomSheetPage(viewModel = model, isVisible = showEditProfile, onCloseClicked = {
                model.onProfilePictureRemoved()
                model.sendEvent(ProfileNavigation.NavigateToEditProfile)
            },  onChangeProfilePictureClicked = onChangeProfilePictureClicked,
                onSaveProfileClicked = onSaveProfileClicked)
    }
}

@Composable()
fun ProfileScaffold(modifier: Modifier = Modifier, viewState: ProfileUiState, listState: LazyListState, navigationBarHolder: NavigationBarHolder, content: @Composable () -> Unit, onErrorRetryClicked: () -> Unit) {
    ScaffoldWithLazyList(listState = listState, navBarHolder = navigationBarHolder, content = {
        if (viewState is ProfileUiState.ErrorState) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The image and the description are both chosen from isInternetAvailable. The
                // single primary button, labelled with the try-again string, only calls
                // onErrorRetryClicked.
                PromptMessage(image = imageFromInternetConnection(viewState.isInternetAvailable), description = descriptionFromInternetConnectionReview(viewState.isInternetAvailable), modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        start = GaldemexThemeTokens.spaces
                            .medium
                            .plusM(),
                        top = GaldemexThemeTokens.spaces.large,
                        end = GaldemexThemeTokens.spaces
                            .medium
                            .plusM(),
                        bottom = GaldemexThemeTokens.spaces.large
                    ), primaryButton = Pair(stringResource(id = R.string.try_again), { onErrorRetryClicked() }))
            }
        }else{
            // The caller's content is composed only when the state is not an error.
            content()
        }
    })

}
