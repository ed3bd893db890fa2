package app.theme

/**
 * Only two states are carried here, enabled and disabled, with no selected or ripple entry.
 */
class ToggleColors(
    val enabled: SemanticColor,
    val disabled: SemanticColor
)
