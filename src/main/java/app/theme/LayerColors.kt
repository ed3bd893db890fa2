package app.theme

/**
 * Outline, container and backdrop layers of a stacked surface.
 */
class LayerColors(
    val outline: SemanticColor,
    val container: SemanticColor,
    val backdrop: SemanticColor
)
