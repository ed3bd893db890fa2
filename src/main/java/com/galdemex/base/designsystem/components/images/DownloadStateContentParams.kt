/*
 * Bundles a ConstraintLayout scope, a constrained reference and the progress indicator's modifier
 * so they can be passed together as one value.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

data class DownloadStateContentParams(
    val constraintLayoutScope: ConstraintLayoutScope,
    val constrainedLayoutReference: ConstrainedLayoutReference,
    val progressIndicatorModifier: Modifier
)
