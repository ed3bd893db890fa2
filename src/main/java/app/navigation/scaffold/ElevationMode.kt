/*
 * Distinguishes grounded from raised elevation; the constants carry no extra data.
 */
package app.navigation.scaffold

enum class ElevationMode {
    Grounded,
    Raised
}
