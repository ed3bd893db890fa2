/*
 * Anchor positions for a swipe: left, resting centre, right.
 */
package com.galdemex.base.designsystem.components.snackbar

internal enum class SwipeDismissState {
    Left,
    Initial,
    Right
}
