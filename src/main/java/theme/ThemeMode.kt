package theme

/**
 * Three choices, paralleling the controller's setDark, setLight and setFollowSystem.
 */
internal enum class ThemeMode {
    DARK, LIGHT, FOLLOW_SYSTEM
}
