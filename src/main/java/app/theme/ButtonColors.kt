/*
 * Holds semantic colours for five button styles; only code in this module can construct it.
 */
package app.theme

class ButtonColors internal constructor(
    val primary: SemanticColor,
    val secondary: SemanticColor,
    val tertiary: SemanticColor,
    val text: SemanticColor,
    val fab: SemanticColor
)
