package app.navigation.scaffold

/**
 * How insets are calculated for the navigation bar content.
 */
enum class InsetCalculationStrategy {
    None,

    /**
     * Static is the default strategy used by NavigationBarHolder.
     */
    Static,

    Dynamic
}
