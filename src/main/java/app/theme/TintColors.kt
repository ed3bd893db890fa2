package app.theme

/**
 * Five semantic tint colors. CircleTintColors swaps accent for circle.
 */
class TintColors(
    val default: SemanticColor,
    val negative: SemanticColor,
    val info: SemanticColor,
    val positive: SemanticColor,
    val accent: SemanticColor,
)
