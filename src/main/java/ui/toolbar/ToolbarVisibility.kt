/*
 * Two toolbar states, mapped to the root's transition start and end.
 */
package ui.toolbar

enum class ToolbarVisibility {
    TRANSPARENT, OPAQUE
}
