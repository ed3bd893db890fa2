/*
 * The three theme choices: dark, light, or following the system.
 */
package theme

enum class ThemeMode {
    DARK, LIGHT, FOLLOW_SYSTEM
}
