package app.theme

import androidx.compose.ui.graphics.Color

/**
 * sliderTrack and sliderTrackDisabled default to unselected and disabled, so a caller that omits
 * them gets no distinct track look.
 */
class ChoiceColors(
    val selected: SemanticColor,
    val unselected: SemanticColor,
    val highlighted: SemanticColor,
    val disabled: SemanticColor,
    val sliderTrack: SemanticColor = unselected,
    val sliderTrackDisabled: SemanticColor = disabled,
    val ripple: Color
)
