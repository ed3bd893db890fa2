package com.galdemex.designsystemdemo.pages

import androidx.compose.ui.graphics.Color

/**
 * name labels the row, and textColor is drawn on top of color.
 * A data class, so entries with equal name and colors compare equal.
 */
data class ThemeColor(val name: String, val color: Color, val textColor: Color)
