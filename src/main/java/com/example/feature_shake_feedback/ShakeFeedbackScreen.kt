/*
 * Shows a bottom-sheet form for sending a bug report with a summary, an email, a description and
 * optional attached images, and hands it to ShakeFeedbackViewModel. Each text edit goes into the
 * model through updateValuesOrCurrent, and the fields are redrawn from model.viewState. The
 * attached images are kept as a list of paths inside this composable, not in the model, and are
 * passed to sendFeedback when the user submits. The model's FeedbackState then drives the screen:
 * UPLOADING disables the inputs and shows a loading button, while SUCCESS and ERROR show a toast
 * through a LaunchedEffect.
 */
package com.example.feature_shake_feedback

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.viewmodel.compose.viewModel
import app.spacing.inset
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.inputfield.TextArea
import com.galdemex.base.designsystem.components.inputfield.TextField
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import java.nio.file.Path
import app.icons2.imageIcon
import icons2.Regular
import icons.AllIcons
import bottomsheet.ModalBottomSheet
import bottomsheet.defaultBottomSheetContentPadding
import androidx.compose.foundation.lazy.items
import kotlin.io.path.name

/**
 * visible controls whether the sheet is shown. onExit runs both when the user dismisses the sheet
 * and after a successful upload, so the caller should treat either as the sheet closing.
 */
@Composable
fun ShakeToFeedbackScreen(
    modifier: Modifier = Modifier,
    model: ShakeFeedbackViewModel = viewModel(),
    onExit: () -> Unit,
    visible: Boolean
) {
    // All the field values and enabled flags below come from this one snapshot of the model state.
    val state = model.viewState

    // This branch runs once each time the state changes to SUCCESS or ERROR. SUCCESS also
    // calls onExit to close the sheet and resets the state, so a reopened sheet stays open.
    val context = LocalContext.current
    // Both strings are looked up here during composition because stringResource is a composable
    // call and cannot run inside the LaunchedEffect coroutine.
    val doneText = stringResource(R.string.done)
    val errorText = stringResource(R.string.error_something_went_wrong)
    // The effect is keyed only on state.state, so typing in a field does not restart it. Entering
    // the same state twice in a row does not run it again either, so one ERROR shows one toast
    // until the state changes.
    LaunchedEffect(state.state) {
        when (state.state) {
            FeedbackState.SUCCESS -> {
                Toast.makeText(
                    context,
                    doneText,
                    Toast.LENGTH_SHORT
                ).show()
                onExit()
                // Setting DEFAULT changes the key, so the effect restarts once and falls into the
                // empty else branch.
                model.updateValuesOrCurrent(feedbackState = FeedbackState.DEFAULT)
            }

            FeedbackState.ERROR -> {
                Toast.makeText(
                    context,
                    errorText,
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {}
        }
    }
    // Each callback passes only the one field it edits, as a named argument.
    val onSummaryChanged: (String) -> Unit = {
        model.updateValuesOrCurrent(summary = it)
    }

    val onEmailChanged: (String) -> Unit = {
        model.updateValuesOrCurrent(email = it)
    }

    val onDescriptionChanged: (String) -> Unit = {
        model.updateValuesOrCurrent(description = it)
    }

    // A snapshot-state list makes the images list below recompose when a path is added. remember
    // keeps the list across recompositions but only while this composable stays in composition.
    val imageUris = remember { mutableStateListOf<Path>() }

    // Picked images are resolved to file paths and listed below the form
    val pickImage = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            uri?.let {
                val path = model.resolveUriToPath(uri)
                imageUris.add(path)
            }
        }
    )

    // The controller can be null, so the description field calls hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    val spaces = GaldemexThemeTokens.spaces
    // The sheet content gets spaces.M at the start, the end and the bottom.
    val bottomSheetPadding = defaultBottomSheetContentPadding(
        start = spaces.M,
        end = spaces.M,
        bottom = spaces.M
    )

    ModalBottomSheet(
        modifier = modifier,
        isVisible = visible,
        onDismiss = onExit,
        title = "Send bug report"
    ) {
        // Each input is disabled while the state is UPLOADING, so the text cannot change during an
        // upload. ImeAction.Next here and on the email field moves focus forward.
        item {
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottomSheetPadding),
                placeholder = "Summary",
                value = state.summary,
                onValueChange = onSummaryChanged,
                enabled = state.state != FeedbackState.UPLOADING,
                label = "Summary",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                )
            )
        }

        item {
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottomSheetPadding),
                placeholder = "Email",
                value = state.email,
                onValueChange = onEmailChanged,
                enabled = state.state != FeedbackState.UPLOADING,
                label = "Email",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            )
        }

        // Only this last field uses ImeAction.Done, and its action hides the keyboard instead of
        // moving focus.
        item {
            TextArea(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottomSheetPadding),
                value = state.feedbackDescription,
                onValueChange = onDescriptionChanged,
                enabled = state.state != FeedbackState.UPLOADING,
                label = "Feedback",
                placeholder = "Describe the issue in detail",
                onImeAction = { keyboardController?.hide() },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Text
                )
            )
        }

        // Rows are shown in the order the images were picked, and each title is the file name
        // only. For example, /data/x/photo.jpg is shown as photo.jpg.
        items(imageUris) { imageUri ->
            ListItem(
                title = imageUri.name,
                startDetail = StaticIconHolder(AllIcons.Regular.imageIcon)
            )
        }

        item {
            // The buttons use inset(spaces.M) instead of the sheet padding, and spacedBy puts
            // spaces.M between the two buttons.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .inset(spaces.M),
                verticalArrangement = Arrangement.spacedBy(spaces.M),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Button(
                    onClick = {
                        pickImage.launch("image/*")
                    },
                    variant = ButtonVariant.Secondary,
                    text = "Attach an image",
                    iconHolder = StaticIconHolder(AllIcons.Regular.imageIcon),
                    enabled = state.state != FeedbackState.UPLOADING,
                )

                // Submit sends the paths collected so far, and an empty list when none were
                // picked. It shows a loading indicator while the state is UPLOADING.
                Button(
                    text = "Submit your feedback",
                    isLoading = state.state == FeedbackState.UPLOADING,
                    onClick = {
                        model.sendFeedback(imageUris)
                    }
                )
            }
        }
    }
}
