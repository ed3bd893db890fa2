/*
 * Names the four states a feedback submission can show on screen.
 */
package com.example.feature_shake_feedback

enum class FeedbackState {
    DEFAULT, UPLOADING, ERROR, SUCCESS
}
