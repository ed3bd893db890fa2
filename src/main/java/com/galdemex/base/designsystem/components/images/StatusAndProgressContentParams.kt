package com.galdemex.base.designsystem.components.images

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Groups the constraint layout scope, the image's layout reference and the modifiers of the
 * checkmark, status badge and progress indicator.
 */
data class StatusAndProgressContentParams(
    val constraintLayoutScope: ConstraintLayoutScope,
    val imageConstrainedLayoutReference: ConstrainedLayoutReference,
    val checkmarkModifier: Modifier,
    val statusBadgeModifier: Modifier,
    val progressIndicatorModifier: Modifier,
)
