/*
 * Returns true for the four theme-related sections (typography, colors, icons, image theme
 * generation) and false for every other section.
 */
package com.galdemex.designsystemdemo

val DemoSection.isThemeSection: Boolean
    get() = when (this) {
        DemoSection.TypographyStyles, DemoSection.ThemeColors,
        DemoSection.Icons, DemoSection.ImageColorExtraction -> true
        else -> false
    }
