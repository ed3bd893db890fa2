/*
 * Names the five visual variants a design-system button can take.
 */
package com.galdemex.base.designsystem.components.button

enum class ButtonVariant {
    Primary,
    Secondary,
    Tertiary,
    TextPrimary,
    TextSecondary
}
