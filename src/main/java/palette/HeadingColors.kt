package palette

import androidx.compose.ui.graphics.Color

/**
 * The heading colour of screens drawn on light artwork (the landing title), whatever the theme.
 */
val Color.Companion.darkHeadingColor: Color
  get() = Color(0xFF1A1A1A)
