package app.theme

/**
 * Same shape as TintColors, with circle in place of accent.
 */
class CircleTintColors(
    val neutral: SemanticColor,
    val error: SemanticColor,
    val info: SemanticColor,
    val success: SemanticColor,
    val accent: SemanticColor
)
