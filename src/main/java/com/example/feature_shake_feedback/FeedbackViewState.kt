/*
 * Immutable form snapshot; the text fields default to empty strings.
 */
package com.example.feature_shake_feedback

data class FeedbackViewState(
    val email: String = "",
    val summary: String = "",
    val feedbackDescription: String = "",
    val state: FeedbackState,
)
