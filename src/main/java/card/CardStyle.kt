package card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.ThemeTokens
import app.theme.SemanticColor

/**
 * Pre-built card styles.
 */
enum class CardStyle {
    /** Default style. */
    Default,

    /** Branded style. */
    Branded,

    /** Style without a border. */
    NoBorder;

    private val colors: SemanticColor
        @Composable
        get() =
            when (this) {
                Default -> ThemeTokens.colors.card.cardStyles.default
                Branded -> ThemeTokens.colors.card.cardStyles.branded
                NoBorder -> ThemeTokens.colors.card.cardStyles.noBorder
            }

    /**
     * Draws a card in this [CardStyle].
     *
     * @param modifier The `Modifier` for the card.
     * @param selected true when this card is selected, false otherwise.
     * @param enabled true to give the footer the branded background.
     * @param onClick click listener for this card.
     * @param footer optional content drawn below the main content.
     * @param content to draw inside the card.
     */
    @Composable
    fun drawCard(
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        enabled: Boolean = false,
        onClick: (() -> Unit)? = null,
        footer: @Composable (() -> Unit)? = null,
        content: @Composable () -> Unit
    ) {
        // Selection only swaps the border color; the background still comes from this style.
        val border =
            if (selected) {
                ThemeTokens.colors.card.cardStyles.selected.border
            } else {
                colors.border
            }

        // Only the border field of the style's colors is replaced before drawing.
        card(
            colors = colors.copy(border = border),
            modifier = modifier,
            enabled = enabled,
            onClick = onClick,
            content = content,
            footer = footer
        )
    }
}
