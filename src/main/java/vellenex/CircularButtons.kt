/*
 * Builds a centred row of round action buttons, each placed above a one-line label.
 * CircularButtons adds a listen button and a read button only when their formats exist, and
 * enables each only once downloaded. It always adds a bookshelf button, whose animated heart and
 * label follow whether the book is saved. Listen and read clicks pass that button's draroZo to
 * their callback, and bookshelf clicks call the bookshelf callback.
 */
package vellenex

import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.bookdetails.BlockViewState
import app.icons2.Glasses
import app.icons2.HeadphonesSimple
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.AnimatedIconHolder
import com.galdemex.base.designsystem.components.images.SizedImage
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.ui.R
import icons.AllIcons
import icons2.Regular

/**
 * Action button consisting of text and round button
 * @param enabled when true, button is enabled
 * @param text text position below button
 * @param onClick when button is clicked
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variant: ButtonVariant = ButtonVariant.Primary,
    iconHolder: SizedImage,
    text: String,
    onClick: () -> Unit,
) {
    val spaces = GaldemexThemeTokens.spaces
    // The gap between the button and its label is the label spacing token plus the extra-small
    // token.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spaces.labelSpacing + spaces.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(
            iconHolder = iconHolder,
            variant = variant,
            enabled = enabled,
            onClick = onClick,
        )
        // A long status text is cut to one line ending in an ellipsis, so it never wraps under the
        // button.
        Text(
            text = text,
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = GaldemexThemeTokens.typography.label,
            color = GaldemexThemeTokens.colors.textAction,
        )
    }
}

@Composable
fun CircularButtons(
    modifier: Modifier = Modifier,
    viewState: BlockViewState.ActionButtonsViewState,
    onListenClicked: (DraroZo) -> Unit,
    onReadClicked: (DraroZo) -> Unit,
    onBookshelfClicked: () -> Unit,
) {
    // Children are top-aligned, so the buttons line up even when the labels differ.
    Row(modifier.fillMaxWidth(), Arrangement.Center, Alignment.Top) {
        val spaces = GaldemexThemeTokens.spaces
        // The listen button pads only its end, bookshelf only its start and read both sides. Each
        // neighbouring pair is therefore 2 × (itemSpacing + extraSmall) apart.
        val spaceBetweenButtons = spaces.itemSpacing + spaces.extraSmall

        val aBookActionButtonView = viewState.aBookActionButtonView
        // The button is hidden entirely when the audio format is absent. When present but not
        // downloaded, it shows disabled with its status text.
        if (aBookActionButtonView.hasFormat()) {
            ActionButton(
                modifier = Modifier.padding(end = spaceBetweenButtons),
                enabled = aBookActionButtonView.isDownloaded(),
                iconHolder = StaticIconHolder(imageVector = AllIcons.Regular.HeadphonesSimple),
                text = aBookActionButtonView.getStatusText(LocalContext.current),
                onClick = { onListenClicked(aBookActionButtonView.draroZo) },
            )
        }
        val eBookActionButtonView = viewState.eBookActionButtonView
        // Same rule as the listen button, applied to the ebook format.
        if (eBookActionButtonView.hasFormat()) {
            ActionButton(
                modifier = Modifier.padding(start = spaceBetweenButtons, end = spaceBetweenButtons),
                enabled = eBookActionButtonView.isDownloaded(),
                iconHolder = StaticIconHolder(imageVector = AllIcons.Regular.Glasses),
                text = eBookActionButtonView.getStatusText(LocalContext.current),
                onClick = { onReadClicked(eBookActionButtonView.draroZo) },
            )
        }
        // The bookshelf flag drives both the heart animation and the label.
        val booksInLibrary = viewState.bookshelfState.isBookInBookshelf
        // The heart painter has atEnd = !booksInLibrary, so it rests at its end state while
        // unsaved. It animates back toward the start when the book becomes saved, and the reverse
        // when it is removed.
        val icon = AnimatedImageVector.animatedVectorResource(id = R.drawable.heart_checked_unchecked)

        // Shown whatever the formats are; enabling comes only from isBookshelfEnabled, and the
        // label reads "saved" or "save" from string resources.
        ActionButton(
            modifier = Modifier.padding(start = spaceBetweenButtons),
            enabled = viewState.isBookshelfEnabled,
            variant = ButtonVariant.Tertiary,
            iconHolder = AnimatedIconHolder(painter = rememberAnimatedVectorPainter(animatedImageVector = icon, atEnd = !booksInLibrary)),
            text = if (booksInLibrary) stringResource(id = R.string.saved) else stringResource(id = R.string.save),
            onClick = { onBookshelfClicked() }
        )
    }
}
