/*
 * Renders the app settings screen from the view model's view state, turning each section into a
 * titled group of rows in a lazy list. Each row shows a toggle, meta text or nothing at its end,
 * depending on the option's type. Row clicks send the option id back to the view model. Pending
 * events in viewState.events decide whether the theme picker sheet or the full-screen animation
 * with sound is shown. When either finishes, its event is removed through the view model, and that
 * removal is what hides it again.
 */
package settings.app.ui

import android.media.MediaPlayer
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.galdemex.base.designsystem.R
import com.galdemex.base.designsystem.components.lists.section
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.modals.bottomsheet.modalsheet.FullScreenPopup
import com.galdemex.settings.app.AppSettingsViewModel
import com.galdemex.settings.app.themeselection.ModalThemeSelectionSheet
import app.navigation.scaffold.NavigationBarHolder
import app.selectioncontrol.holder.ToggleHolder
import metatext.MetaTextHolder
import scaffold.ScaffoldWithLazyList
import kotlinx.collections.immutable.toImmutableList
import settings.MetaSettingsOption
import settings.SettingsEvent
import settings.SettingsItemId
import settings.SettingsOption
import settings.ToggleSettingsOption

@Composable
fun AppSettingsPage(
    modifier: Modifier = Modifier,
    model: AppSettingsViewModel = viewModel(),
    onBackPressed: () -> Unit
) {
    val viewState = model.viewState
    // The same list state goes to the scaffold and to the LazyColumn, so both work from one scroll
    // position.
    val state = rememberLazyListState()
    val context = LocalContext.current
    ScaffoldWithLazyList(
        listState = state,
        modifier = modifier,
        navBarHolder = rememberNavigationBarHolder(onBackPressed),
    ) {
        LazyColumn(state = state) {
            viewState.sections.forEachIndexed { index, section ->
                section(
                    section.title?.resolve(context),
                    index == viewState.sections.lastIndex
                ) {
                    items(section.options) { option ->
                        SettingsOption(option) { id ->
                            // Only settings item ids are forwarded to the view model
                            if (id is SettingsItemId) {
                                model.onOptionClicked(id)
                            }
                        }
                    }
                }
            }
        }
    }

    // Visibility follows the event set, so dismissing the sheet must remove the event, or it would
    // show again on the next recomposition.
    ModalThemeSelectionSheet(visible = viewState.events.contains(SettingsEvent.NavigateToAppThemePicker)) {
        model.removeEvent(SettingsEvent.NavigateToAppThemePicker)
    }

    if (viewState.events.contains(SettingsEvent.ShowEasterEgg)) {
        EasterEgg {
            model.removeEvent(SettingsEvent.ShowEasterEgg)
        }
    }
}

@Composable
private fun rememberNavigationBarHolder(onBackPressed: () -> Unit): NavigationBarHolder {
    val title = stringResource(id = com.galdemex.base.ui.R.string.settings_item_app)
    // The holder is kept across recompositions with no keys, so it keeps the title and
    // onBackPressed it was first built with.
    return remember {
        NavigationBarHolder(
            title = title,
            onBackPressed = onBackPressed
        )
    }
}

@Composable
private fun EasterEgg(
    onFinished: () -> Unit
) {
    FullScreenPopup(onFinished) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(
                    R.raw.soundwave
                )
            )
            val progress by animateLottieCompositionAsState(
                composition
            )
            LottieAnimation(
                composition = composition,
                progress = { progress }
            )
            // Once the animation reaches its end, onFinished removes the ShowEasterEgg event, and
            // this composable then leaves the page's composition.
            if (progress == 1f) {
                onFinished()
            }
            val context = LocalContext.current
            // The player is created once while this popup stays in composition; the
            // DisposableEffect below releases it when the popup leaves.
            val mediaPlayer = remember {
                MediaPlayer.create(context, R.raw.galdemex_logo_short_master)
            }
            DisposableEffect(mediaPlayer) {
                onDispose {
                    mediaPlayer.release()
                }
            }

            // Keyed on the composition, so playback starts on entry and the effect runs again when
            // the composition value changes, for example once it has loaded.
            LaunchedEffect(composition) {
                mediaPlayer.start()
            }
        }
    }
}

@Composable
private fun SettingsOption(
    option: SettingsOption,
    onClick: ((Any) -> Unit)
) {
    val context = LocalContext.current
    val title = option.title.resolve(context)
    // A null subtitle gives an empty list, so the row shows no extra lines.
    val supportingText = listOfNotNull(option.subtitle?.resolve(context)).toImmutableList()
    // Options that are not toggles always count as unchecked and are passed as not selected.
    val checked = (option as? ToggleSettingsOption)?.checked ?: false
    // Built once and kept across recompositions of this row; options that are neither a toggle nor
    // meta text get no end detail.
    val endDetail = remember {
        when (option) {
            is ToggleSettingsOption ->
                ToggleHolder()

            is MetaSettingsOption ->
                MetaTextHolder(
                    text = option.metaText.resolve(context)
                )

            else -> null
        }
    }
    ListItem(
        title = title,
        extraLines = supportingText,
        endDetail = endDetail,
        enabled = option.enabled,
        selected = checked,
        onClick = { onClick(option.id) }
    )
}
