/*
 * Lists three text-colour styles for buttons; IconButtonHolder always passes TextSecondary.
 */
package com.galdemex.base.designsystem.components.button

enum class ButtonTextColor {
    Secondary,
    Tertiary,
    TextSecondary,
}
