/*
 * Enumerates the two layout directions a button can take: vertical or horizontal.
 */
package com.galdemex.base.designsystem.components.button

enum class ButtonOrientation {
    VERTICAL,
    HORIZONTAL
}
