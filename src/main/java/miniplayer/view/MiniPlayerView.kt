/*
 * Draws a compact player bar in Compose: a clickable surface with the current book's cover, its
 * title and progress text, and a round button that either plays and pauses audio or opens an
 * e-book. miniPlayer collects the view state from the fragment view model and starts with null, so
 * the texts and the button appear only once a state has been emitted. Play state comes separately,
 * from the playback controller's LiveData, and starts as Buffering. A tap on the bar calls
 * onClick, while a tap on the round button calls onButtonClick with the book's first format.
 */
package miniplayer.view

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.components.images.AnimatedIcon
import com.galdemex.base.designsystem.components.images.CoverWithDownloadAndStatus
import com.galdemex.base.designsystem.components.util.clickable
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.ui.R
import com.galdemex.miniplayer.player.MiniPlayerFragmentViewModel
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet
import miniplayer.MiniPlayerViewState
import miniplayer2.MiniPlayerViewModel
import miniplayer2.PlayState
import app.icons3.glasses
import app.icons3.pause
import app.icons3.Play
import icons2.Solid
import icons.AllIcons
import app.spacing.insetSymmetric

/**
 * Mini player view.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun miniPlayer(
    viewModel: MiniPlayerFragmentViewModel,
    playbackController: MiniPlayerViewModel,
    modifier: Modifier = Modifier,
    onButtonClick: (ConsumableFormat) -> Unit,
    onClick: () -> Unit,
) {
    // Until the flow emits, state is null: the cover gets a null entity and an empty format set,
    // and the texts and button are left out.
    val state by viewModel.getViewState().collectAsState(null)
    val verticalPadding = GaldemexThemeTokens.spaces.cover.medium
    val backgroundColor = GaldemexThemeTokens.colors.ui.background.secondary

    // Passing onClick makes the whole surface clickable; this Surface overload is the reason for
    // the ExperimentalMaterialApi opt-in.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .recomposeHighlighter(),
        onClick = onClick,
        color = backgroundColor,
    ) {
        // spacedBy puts the same gap between the cover, the text column and the button.
        Row(
            Modifier
                .insetSymmetric(GaldemexThemeTokens.spaces.horizontalPadding, GaldemexThemeTokens.spaces.itemSpacing),
            horizontalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One theme token sets both the cover size argument and its maximum height. A missing
            // book type falls back to an empty persistent set, so the cover always gets a non-null
            // set.
            CoverWithDownloadAndStatus(
                state?.bookCover?.coverEntity,
                null,
                verticalPadding,
                state?.bookType?.formats?.toImmutableSet() ?: persistentSetOf(),
                Modifier.sizeIn(maxHeight = verticalPadding),
            )
            // The texts and button need a non-null state, so nothing beyond the cover is drawn
            // before the first emission.
            state?.let {
                miniPlayerDurationTextAndButton(
                    it,
                    playbackController,
                    onButtonClick,
                )
            }
        }
    }
}

@Composable
private fun miniPlayerButton(
    format: ConsumableFormat,
    playState: PlayState,
    progress: Float,
    modifier: Modifier = Modifier,
    buttonSize: Dp = GaldemexThemeTokens.spaces.icon.size,
    onButtonClick: (ConsumableFormat) -> Unit,
) {
    // While buffering, the label stays empty, so the button's content description is empty too.
    var label = ""
    if (playState != PlayState.Buffering) {
        // E-books always get the "read book" label whatever the play state; audiobooks and
        // podcasts get play or pause from the current state.
        label = when (format) {
            ConsumableFormat.EBook -> {
                stringResource(R.string.read_book)
            }
            ConsumableFormat.ABook, ConsumableFormat.Podcast -> {
                when (playState) {
                    PlayState.Buffering -> ""
                    PlayState.Stopped -> stringResource(R.string.play)
                    PlayState.Playing -> stringResource(R.string.pause)
                }
            }
        }
    }
    // The clip comes before clickable, so the press indication is confined to the circle rather
    // than the square bounds.
    val clippedModifier = modifier.clip(GaldemexThemeTokens.shapes.circleShape)
    val indication = LocalIndication.current
    // remember keeps one interaction source across recompositions, so an ongoing press isn't lost
    // when the progress changes.
    val interactionSource = remember { MutableInteractionSource() }
    val clickableModifier = clippedModifier
        .clickable(interactionSource, indication) { onButtonClick(format) }
        .semantics(mergeDescendants = true) {
            role = Role.Button
            contentDescription = label
        }

    BoxWithConstraints(
        modifier = clickableModifier,
        contentAlignment = Alignment.Center,
    ) {
        // A full ring in the border color is drawn first as a track, with the real indicator
        // painted over it.
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier.fillMaxSize().recomposeHighlighter(),
            color = GaldemexThemeTokens.colors.ui.border.primary,
            strokeWidth = GaldemexThemeTokens.spaces.progressStrokeWidth,
        )
        when (playState) {
            // Buffering shows an indeterminate spinner that ignores the progress value.
            PlayState.Buffering -> {
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxSize().recomposeHighlighter(),
                    color = GaldemexThemeTokens.colors.progressIndicator,
                    strokeWidth = GaldemexThemeTokens.spaces.progressStrokeWidth,
                )
            }
            // Stopped and playing show a determinate arc whose sweep follows progress, a fraction
            // from 0 to 1.
            PlayState.Stopped, PlayState.Playing -> {
                CircularProgressIndicator(
                    progress = progress,
                    modifier = Modifier.fillMaxSize().recomposeHighlighter(),
                    color = GaldemexThemeTokens.colors.progressIndicator,
                    strokeWidth = GaldemexThemeTokens.spaces.progressStrokeWidth,
                )
            }
        }
        // While buffering, no icon is drawn and only the spinner is visible.
        if (playState != PlayState.Buffering) {
            // Supplies the primary text color as the content color to everything composed inside,
            // the icon included.
            CompositionLocalProvider(
                LocalContentColor provides GaldemexThemeTokens.colors.textPrimary,
            ) {
                // E-books show a glasses icon; audio formats show Play when stopped and Pause when
                // playing.
                val icon = when (format) {
                    ConsumableFormat.EBook -> AllIcons.Solid.glasses
                    ConsumableFormat.ABook, ConsumableFormat.Podcast -> {
                        when (playState) {
                            PlayState.Buffering -> null
                            PlayState.Stopped -> AllIcons.Solid.Play
                            PlayState.Playing -> AllIcons.Solid.pause
                        }
                    }
                }
                icon?.let {
                    // The icon uses buttonSize, while the outer box, with its rings, takes its
                    // size from the caller's modifier.
                    AnimatedIcon(
                        painter = rememberVectorPainter(icon),
                        modifier = Modifier.size(buttonSize),
                    )
                }
            }
        }
    }
}

@Composable
private fun RowScope.miniPlayerDurationTextAndButton(
    viewState: MiniPlayerViewState,
    playbackController: MiniPlayerViewModel,
    onButtonClick: (ConsumableFormat) -> Unit,
) {
    // Until the LiveData emits, the state is Buffering, so the button starts as a spinner with no
    // icon or label.
    val playState by playbackController.getPlayStateLiveData().observeAsState(PlayState.Buffering)
    val buttonHorizontalPadding = GaldemexThemeTokens.spaces.buttonHeight
    val buttonSize = GaldemexThemeTokens.spaces.icon.size
    // weight(1f) gives the text column all the width the cover and button leave, so long text is
    // ellipsized instead of pushing the button out.
    miniPlayerTexts(
        viewState.bookInfo.getTitle(),
        viewState.progress.getProgressText(LocalContext.current),
        Modifier.fillMaxWidth().weight(1f),
    )

    // Only the first format decides the button's label, icon and click argument; with no formats,
    // no button is drawn.
    val format = viewState.bookType.formats.firstOrNull()
    format?.let {
        // The outer circle is sized by the buttonHeight token, and the icon inside it by the icon
        // size token.
        miniPlayerButton(
            format = it,
            playState = playState,
            // progress is given in percent
            progress = (viewState.progress.progress / 100).toFloat(),
            modifier = Modifier.size(buttonHorizontalPadding),
            buttonSize = buttonSize,
            onButtonClick = onButtonClick,
        )
    }
}

@Composable
private fun miniPlayerTexts(
    bookTitle: String,
    displayInfo: String,
    modifier: Modifier = Modifier,
) {
    // Texts are start-aligned, and each one is limited to a single line.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title uses the title style and primary color, and ends in an ellipsis when it
        // doesn't fit.
        Text(
            text = bookTitle,
            modifier = Modifier.recomposeHighlighter(),
            color = GaldemexThemeTokens.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = GaldemexThemeTokens.typography.title,
        )
        // The progress line uses the subtitle style and the secondary text color, and is also cut
        // to one line with an ellipsis.
        Text(
            text = displayInfo,
            modifier = Modifier.recomposeHighlighter(),
            color = GaldemexThemeTokens.colors.content.text.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = GaldemexThemeTokens.typography.subtitle,
        )
    }
}
