/*
 * Holds one category to display: its id, string resource id and icon.
 */
package app.interest

import androidx.compose.ui.graphics.vector.ImageVector

data class CategoryUI(
    val id: Int,
    val categoryStringId: Int,
    val icon: ImageVector,
)
