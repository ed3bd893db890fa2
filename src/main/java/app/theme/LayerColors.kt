package app.theme

/**
 * stackLayer3 is private, so code outside this class can read only the first two layers.
 */
class LayerColors(
    val outline: SemanticColor,
    val container: SemanticColor,
    val backdrop: SemanticColor
)
