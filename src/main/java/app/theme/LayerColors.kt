package app.theme

/**
 * stackLayer3 is private, so code outside this class can read only the first two layers.
 */
class LayerColors(
    val stackLayer1: SemanticColor,
    val stackLayer2: SemanticColor,
    private val stackLayer3: SemanticColor
)
