package app.theme

/**
 * Five semantic tint colors. CircleTintColors swaps accent for circle.
 */
class TintColors(
    val neutral: SemanticColor,
    val error: SemanticColor,
    val info: SemanticColor,
    val success: SemanticColor,
    val accent: SemanticColor
)
