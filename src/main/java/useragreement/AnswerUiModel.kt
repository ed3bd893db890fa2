/*
 * Holds the answer-sending state: loading, optional string-resource error, success and retry
 * flags.
 */
package useragreement

import androidx.annotation.StringRes

data class AnswerUiModel(
    val isLoading: Boolean = false,
    @StringRes val errorMessage: Int? = null,
    val answerSuccessfullySent: Boolean = false,
    val showRetry: Boolean = false,
)
