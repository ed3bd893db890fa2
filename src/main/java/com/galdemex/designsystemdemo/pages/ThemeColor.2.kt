package com.galdemex.designsystemdemo.pages

import androidx.compose.ui.graphics.Color

/**
 * A data class, so entries with equal name and colors compare equal.
 */
internal data class ThemeColor(val name: String, val color: Color, val textColor: Color)
