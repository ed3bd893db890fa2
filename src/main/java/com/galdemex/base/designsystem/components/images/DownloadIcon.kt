/*
 * Draws a download status icon in one centred box, stacking up to three layers: a faint full ring
 * as a track, a spinner or progress arc over it, and a glyph in the centre. The given colour and
 * alpha are provided as content locals for everything inside the box, and the rings are also
 * passed them directly. A queued item shows an endless spinner and a downloading item shows an
 * animated arc, and both show a stop glyph. Failed, undownloaded and downloaded items show only a
 * download glyph.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.ui.R
import icons.AllIcons
import icons2.Regular
import icons2.Solid
import app.icons2.CircleArrowDown
import app.icons3.CircleArrowDown
import app.icons3.Stop

@Composable
fun DownloadIcon(
    state: DownloadState,
    progress: Int,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    alpha: Float = LocalContentAlpha.current
) {
    // Maps the 0–100 percentage to the 0..1 fraction the indicator takes, so 40 becomes 0.4, and
    // animates between updates so the arc glides instead of jumping.
    val progressState by animateFloatAsState(targetValue = progress / 100f)
    CompositionLocalProvider(
        LocalContentColor provides color,
        LocalContentAlpha provides alpha
    ) {
        BoxWithConstraints(
            modifier = modifier.recomposeHighlighter(),
            contentAlignment = Alignment.Center
        ) {
            // Full-circle track at a third of the requested alpha, so alpha 0.9 gives a track at
            // 0.3; it is emitted first so the spinner or arc draws on top of it.
            if (state == DownloadState.DOWNLOADING || state == DownloadState.QUEUED) {
                CircularProgressIndicator(
                    progress = 1f,
                    color = color.copy(alpha = alpha / 3),
                    strokeWidth = GaldemexThemeTokens.borders.thickness
                )
            }

            when (state) {
                DownloadState.QUEUED -> {
                    // No progress argument is given here, so this spinner is indeterminate and
                    // ignores progress while the item is queued.
                    CircularProgressIndicator(
                        color = color.copy(alpha = alpha),
                        strokeWidth = GaldemexThemeTokens.borders.thickness
                    )
                }

                DownloadState.DOWNLOADING -> {
                    // Determinate arc driven by the animated fraction, not by the raw progress
                    // value.
                    CircularProgressIndicator(
                        progress = progressState,
                        color = color.copy(alpha = alpha),
                        strokeWidth = GaldemexThemeTokens.borders.thickness
                    )
                }

                else -> {
                    /* do nothing */
                }
            }


            when (state) {
                DownloadState.QUEUED, DownloadState.DOWNLOADING -> {
                    // Stop glyph at half opacity, with no content description.
                    VectorIcon(
                        image = AllIcons.Solid.Stop,
                        modifier = Modifier.alpha(0.5f)
                    )
                }

                // Failed and undownloaded items share the outline glyph, labelled with the
                // make_offline string.
                DownloadState.ERROR, DownloadState.NOT_DOWNLOADED -> {
                    VectorIcon(
                        image = AllIcons.Regular.CircleArrowDown,
                        contentDescription = stringResource(R.string.make_offline)
                    )
                }

                // Filled glyph labelled with the remove string, shown once the item is downloaded.
                DownloadState.DOWNLOADED -> {
                    VectorIcon(
                        image = AllIcons.Solid.CircleArrowDown,
                        contentDescription = stringResource(R.string.remove)
                    )
                }

                else -> {  /* do nothing */
                }
            }
        }
    }
}
