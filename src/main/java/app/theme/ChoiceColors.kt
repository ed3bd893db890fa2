package app.theme

import androidx.compose.ui.graphics.Color

/**
 * selected and selectedDisabled default to default and disabled, so a caller that omits them gets
 * no distinct selected look.
 */
class ChoiceColors(
    val default: SemanticColor,
    private val hover: SemanticColor,
    val press: SemanticColor,
    val disabled: SemanticColor,
    val selected: SemanticColor = default,
    val selectedDisabled: SemanticColor = disabled,
    val ripple: Color,
)
