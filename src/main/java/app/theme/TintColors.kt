package app.theme

/**
 * Five semantic tint colors: neutral, error, info, success and accent.
 */
class TintColors(
    val neutral: SemanticColor,
    val error: SemanticColor,
    val info: SemanticColor,
    val success: SemanticColor,
    val accent: SemanticColor
)
