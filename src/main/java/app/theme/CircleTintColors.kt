package app.theme

/**
 * Same shape as TintColors, with circle in place of accent.
 */
class CircleTintColors(
    val default: SemanticColor,
    val negative: SemanticColor,
    val info: SemanticColor,
    val positive: SemanticColor,
    val circle: SemanticColor,
)
