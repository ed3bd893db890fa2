/*
 * Builds the edit-profile bottom sheet: a centred avatar, a photo action button, first and last
 * name fields and a save button, and it reacts to events held in the view model state.
 * EditProfileBottomSheetPage reads viewModel.state and passes it into the sheet's LazyListScope
 * content through showProfileData, which delegates the name fields to displayName. Name edits go
 * back to the view model, while photo and save clicks go to the caller. Events in the state become
 * either a snackbar, shown by ErrorMessage and then reported as consumed, or a confirmation dialog
 * whose buttons answer the view model.
 */
package com.galdemex.profile.main.views

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import bottomsheet.ModalBottomSheet
import bottomsheet.defaultBottomSheetContentPadding
import com.galdemex.base.designsystem.components.button.ButtonHolder
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.images.Avatar as ProfileImage
import com.galdemex.base.designsystem.components.inputfield.TextField
import com.galdemex.base.designsystem.components.modals.dialogs.AlertDialog
import com.galdemex.base.designsystem.components.snackbar.rememberSnackbarHostState
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import com.galdemex.profile.main.ProfilePageViewModel
import kotlinx.collections.immutable.persistentListOf
import sizing.adaptiveSpacing
import app.profile.EditProfileViewState
import app.profile.NameField
import app.profile.ProfileEvent
import app.profile.ProfileNavigation

/**
 * Adds two list items, one per name field. For each field, getErrorFor returns either null or a
 * string resource id. A non-null id is resolved into supporting text and also sets isError, so
 * both always agree.
 */
private fun LazyListScope.displayName(
    padding: PaddingValues,
    profile: EditProfileViewState,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onImeAction: () -> Unit
) {
    item {
        TextField(
            modifier = Modifier.padding(padding),
            label = stringResource(R.string.first_name),
            value = profile.profile.firstName.toString(),
            placeholder = stringResource(R.string.enter_first_name),
            supportingText = profile.getErrorFor(NameField.FIRST_NAME)?.let { stringResource(it) },
            isError = profile.getErrorFor(NameField.FIRST_NAME) != null,
            onValueChange = { onFirstNameChanged(it) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )
    }

    // Last name field. The Done key calls onImeAction, which showProfileData wires to the same
    // save callback as the Save button.
    item {
        TextField(
            modifier = Modifier.padding(padding),
            label = stringResource(R.string.last_name),
            value = profile.profile.lastName.toString(),
            placeholder = stringResource(R.string.enter_last_name),
            supportingText = profile.getErrorFor(NameField.LAST_NAME)?.let { stringResource(it) },
            isError = profile.getErrorFor(NameField.LAST_NAME) != null,
            onValueChange = { onLastNameChanged(it) },
            onDone = { onImeAction.invoke() },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
        )
    }
}


/**
 * The caller controls visibility through isVisible and receives close, photo and save clicks. Only
 * name edits and event answers go directly to the view model.
 */
@Composable
fun EditProfileBottomSheetPage(
    modifier: Modifier = Modifier,
    viewModel: ProfilePageViewModel,
    isVisible: Boolean,
    onCloseClicked: () -> Unit,
    onChangeProfilePictureClicked: () -> Unit,
    onSaveProfileClicked: () -> Unit,
) {
    // One host state is shared by the sheet and ErrorMessage, so error snackbars appear inside the
    // sheet rather than behind it.
    val snackbarHostState = rememberSnackbarHostState()
    // Both the sheet content and the event loop below read this same state value.
    val profile = viewModel.state
    val contentPadding = defaultBottomSheetContentPadding(
        top = GaldemexThemeTokens.spaces.large,
        start = GaldemexThemeTokens.spaces.medium,
        end = GaldemexThemeTokens.spaces.medium
    )
    // The sheet's content lambda runs with a LazyListScope receiver, which is why showProfileData
    // can add items directly.
    ModalBottomSheet(
        isVisible = isVisible,
        title = stringResource(R.string.edit_profile),
        modifier = modifier,
        onDismiss = onCloseClicked,
        snackbarHostState = snackbarHostState
    ) {
        showProfileData(
            profile = profile,
            onChangeProfilePictureClicked = onChangeProfilePictureClicked,
            onSaveProfileClicked = onSaveProfileClicked,
            padding = contentPadding,
            onFirstNameChanged = { viewModel.onFirstNameChanged(it) },
            onLastNameChanged = { viewModel.onLastNameChanged(it) },
        )
    }

    // Every event currently in the list is rendered on each composition. Event types other than
    // the two matched here produce nothing.
    profile.events.forEach { event ->
        when (event) {
            is ProfileEvent.ErrorMessage -> ErrorMessage(
                event = event,
                onEventConsumed = { viewModel.onEditEvent(it) },
                snackbarHostState = snackbarHostState
            )
            is ProfileEvent.NameIsEmptyWarning -> {
                // OK answers the view model with true and then sends NavigateToEditProfile, in
                // that order. Cancel only answers with false.
                AlertDialog(
                    title = event.title.resolveWith(LocalContext.current),
                    description = event.msg.resolveWith(LocalContext.current),
                    actions = persistentListOf(
                        ButtonHolder(
                            text = stringResource(R.string.ok),
                            onClick = {
                                viewModel.sendEditEvent(event, true)
                                viewModel.sendEvent(ProfileNavigation.NavigateToEditProfile)
                            }
                        ),
                        ButtonHolder(
                            text = stringResource(R.string.cancel),
                            onClick = {
                                viewModel.sendEditEvent(event, false)
                            }
                        )
                    )
                )
            }

            else -> {}
        }
    }
}

/**
 * Draws no UI of its own. It only launches a coroutine that shows the snackbar and then reports
 * the event as handled.
 */
@Composable
fun ErrorMessage(
    modifier: Modifier = Modifier,
    event: ProfileEvent.ErrorMessage,
    onEventConsumed: (ProfileEvent) -> Unit,
    snackbarHostState: SnackbarHostState
) {
    // The running effect should call the newest callback without restarting. The caller passes a
    // new lambda on every composition, and keying the effect on it would show the snackbar again.
    val currentOnEventConsumed by rememberUpdatedState(onEventConsumed)
    // stringResource is composable, so the text is resolved here rather than inside the coroutine.
    val msg = stringResource(id = event.msg)
    // Keyed on the event, so each distinct event shows one snackbar. showSnackbar suspends until
    // the snackbar is dismissed or times out, so consumption is reported only afterwards. If this
    // leaves composition first, the coroutine is cancelled and the callback is not called.
    LaunchedEffect(event) {
        snackbarHostState.showSnackbar(message = msg)
        currentOnEventConsumed(event)
    }
}

/**
 * Adds the items in a fixed order: avatar, photo button, name fields, save button.
 */
private fun LazyListScope.showProfileData(
    profile: EditProfileViewState,
    onChangeProfilePictureClicked: () -> Unit,
    onSaveProfileClicked: () -> Unit,
    padding: PaddingValues,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit
) {
    item {
        // Fills the width and centres the avatar horizontally, with large top spacing.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = GaldemexThemeTokens.spaces.large),
            contentAlignment = Alignment.Center
        ) {
            // The first two arguments are passed as null positionally. The image comes from the
            // state's picture URI at the L avatar size.
            ProfileImage(
                null,
                null,
                GaldemexThemeTokens.spaces.avatarSize.L,
                imageUri = profile.getPictureUri(),
            )
        }
    }

    item {

        // The state supplies the label's resource id.
        ProfileButton(
            title = stringResource(id = profile.getPhotoActionLabel()),
            modifier = Modifier.padding(bottom = GaldemexThemeTokens.spaces.medium.adaptiveSpacing()),
            onClickAction = onChangeProfilePictureClicked,
            enabled = true,
        )
    }

    // The last name field's Done action reuses the save callback.
    displayName(
        padding = padding,
        profile = profile,
        onFirstNameChanged = onFirstNameChanged,
        onLastNameChanged = onLastNameChanged,
        onImeAction = onSaveProfileClicked
    )

    item {
        // The button is enabled only while hasChanges() is true, and small follows isSaving(). The
        // shared content padding is applied first, then an extra large bottom padding is added on
        // top of it.
        Button(
            onClick = { onSaveProfileClicked() },
            variant = ButtonVariant.Primary,
            text = stringResource(R.string.save),
            enabled = profile.hasChanges(),
            small = profile.isSaving(),
            fullWidth = true,
            modifier = Modifier
                .padding(padding)
                .padding(bottom = GaldemexThemeTokens.spaces.large),
        )
    }
}
