/*
 * Lists the seven palette modes and gives each an icon, a display label and an optional status
 * note.
 */
package app.theme

import icons.AllIcons
import icons2.Regular
import icons2.Solid
import app.icons2.ChildReaching
import app.icons2.Moon
import app.icons2.Sun
import app.icons2.getWandMagicSparkles
import app.icons3.ChildReaching
import app.icons3.Moon
import app.icons3.Sun

enum class ThemeMode {
    Light, Dark, LightMono, DarkMono, LightKid, DarkKid, Blueprint;

    /**
     * Light, Dark, LightKid and Blueprint use Regular icons; LightMono, DarkMono and DarkKid use
     * Solid ones. Blueprint's icon comes from a function call made on every read.
     */
    val icon
        get() = when (this) {
            Light -> AllIcons.Regular.Sun
            Dark -> AllIcons.Regular.Moon
            LightMono -> AllIcons.Solid.Sun
            DarkMono -> AllIcons.Solid.Moon
            LightKid -> AllIcons.Regular.ChildReaching
            DarkKid -> AllIcons.Solid.ChildReaching
            Blueprint -> AllIcons.Regular.getWandMagicSparkles()
        }

    val label
        get() = when (this) {
            Light -> "Light mode"
            Dark -> "Dark mode"
            LightMono -> "Light monochromatic"
            DarkMono -> "Dark monochromatic"
            LightKid -> "Light kids mode"
            DarkKid -> "Dark kids mode"
            Blueprint -> "Blueprint mode"
        }

    /**
     * Null only for Light and Dark; the other five modes return a note. None of the three getters'
     * when blocks has an else, so a new constant must be added to all three.
     */
    val status
        get() = when (this) {
            Light, Dark -> null
            LightMono -> "To be implemented"
            LightKid -> "To be implemented"
            DarkKid -> "To be implemented"
            DarkMono -> "To use in immersive content"
            Blueprint -> "Blue theme for testing purposes"
        }
}
