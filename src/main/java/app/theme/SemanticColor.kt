package app.theme

import androidx.compose.ui.graphics.Color

/**
 * A data class, so two instances with equal colors compare equal.
 */
data class SemanticColor(
    val background: Color = Color.b.f(),
    val border: Color = Color.b.f(),
    val text: Color = Color.b.f(),
    val icon: Color = Color.b.f()
)
