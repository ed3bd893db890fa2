/*
 * By default the flow is hidden and uses the control group.
 */
package com.galdemex.evroren.storytelui.player.finishedbook

data class FinishedFlowUiState(
    val flowVariant: FinishedBookVariant = FinishedBookVariant.CONTROL_GROUP,
    val shouldShow: Boolean = false
)
