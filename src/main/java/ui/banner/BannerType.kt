/*
 * Selects the semantic color set that Banner uses to draw.
 */
package ui.banner

enum class BannerType {
    Unspecified,
    Informational,
    Negative,
    Positive,
}
