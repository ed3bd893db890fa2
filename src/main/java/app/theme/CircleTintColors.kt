package app.theme

/**
 * Same five roles as TintColors; the component styles use it for the slider.
 */
class CircleTintColors(
    val neutral: SemanticColor,
    val error: SemanticColor,
    val info: SemanticColor,
    val success: SemanticColor,
    val accent: SemanticColor
)
