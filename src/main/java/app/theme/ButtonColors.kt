package app.theme

/**
 * The internal constructor means only this module can build instances. Other modules only receive
 * them.
 */
class ButtonColors internal constructor(
    val default: SemanticColor,
    val branded: SemanticColor,
    val selected: SemanticColor,
    private val fullWidth: SemanticColor,
    val noBorder: SemanticColor,
)
