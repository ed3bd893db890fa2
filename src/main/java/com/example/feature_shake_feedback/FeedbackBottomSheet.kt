package com.example.feature_shake_feedback

import androidx.compose.runtime.Composable

/**
 * The feedback sheet the main screen hosts: shown while showShakeToFeedback is true, and closing
 * or sending it calls dismissFeedbackScreen.
 */
@Composable
fun FeedbackBottomSheet(
    dismissFeedbackScreen: () -> Unit,
    showShakeToFeedback: Boolean,
) {
    ShakeToFeedbackScreen(
        onExit = dismissFeedbackScreen,
        visible = showShakeToFeedback,
    )
}
