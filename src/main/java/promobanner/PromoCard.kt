package promobanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.icons4.ImagesGroup
import app.icons5.bubbles03
import card.CardStyle
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun PromoCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable (Dp) -> Unit
) {
    // The card is padded down by this amount from the top of the box.
    val topSpace = GaldemexThemeTokens.sizes.spacing
    val bubblesSize = GaldemexThemeTokens.sizes.iconSize.XL

    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CardStyle.Branded.drawCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = topSpace
                ),
            onClick = onClick
        ) {
            // The content gets the illustration size as a parameter.
            content(bubblesSize)
        }
        // The image is declared after the card, so it draws on top of it. It is aligned to the
        // top end of the box, and the end padding shifts it in from the edge.
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    end = GaldemexThemeTokens.sizes.spacing,
                )
                .size(bubblesSize),
            imageVector = ImagesGroup.bubbles03,
            contentDescription = null,
        )
    }
}
