/*
 * Turns the agreement state and the answer state into View visibility constants and flags for the
 * screen. Every check compares with true, so a null sub-model acts as if its loading and retry
 * flags were false.
 */
package useragreement

import android.view.View
import androidx.annotation.DrawableRes

data class UserAgreementCombinedUiModel(
    val userAgreementUiModel: UserAgreementUiModel? = null,
    val answerUiModel: AnswerUiModel? = null,
) {
    @DrawableRes
    fun getErrorDrawableId(): Int? {
        return userAgreementUiModel?.errorDrawable
    }

    /**
     * Returns the same value as getRetryButtonVisibility; both read only the agreement's retry
     * flag.
     */
    fun getRetryVisibility(): Int {
        return if (userAgreementUiModel?.showRetry == true) View.VISIBLE else View.GONE
    }

    fun getRetryButtonVisibility(): Int {
        return if (userAgreementUiModel?.showRetry == true) View.VISIBLE else View.GONE
    }

    /**
     * INVISIBLE rather than GONE keeps the view's space while hidden; getRetryLayoutVisibility
     * uses the same condition.
     */
    fun getErrorLayoutVisibility(): Int {
        return if (userAgreementUiModel?.isLoading == true || userAgreementUiModel?.showRetry == true) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Hidden if either model is loading or offering retry; getSubmitButtonVisibility uses the same
     * four flags, and isInputEnabled is the boolean form.
     */
    fun getInputVisibility(): Int {
        return if (userAgreementUiModel?.isLoading == true ||
            userAgreementUiModel?.showRetry == true ||
            answerUiModel?.isLoading == true ||
            answerUiModel?.showRetry == true
        ) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Only the loading flags count, so an answer in flight shows this even after the agreement has
     * loaded.
     */
    fun getAnswerVisibility(): Int {
        return if (userAgreementUiModel?.isLoading == true || answerUiModel?.isLoading == true
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getAnswerRetryVisibility(): Int {
        return if (userAgreementUiModel?.showRetry == true ||
            answerUiModel?.showRetry == true
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Suppress("MagicNumber")
    fun getRetryLayoutVisibility(): Int {
        return if (userAgreementUiModel?.isLoading == true || userAgreementUiModel?.showRetry == true) View.INVISIBLE else View.VISIBLE
    }

    @Suppress("MagicNumber")
    fun getSubmitButtonVisibility(): Int {
        return if (userAgreementUiModel?.isLoading == true ||
            userAgreementUiModel?.showRetry == true ||
            answerUiModel?.isLoading == true ||
            answerUiModel?.showRetry == true
        ) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /**
     * With both models null every term holds, so input is enabled.
     */
    fun isInputEnabled(): Boolean {
        return userAgreementUiModel?.isLoading != true &&
            userAgreementUiModel?.showRetry != true &&
            answerUiModel?.isLoading != true &&
            answerUiModel?.showRetry != true
    }

    fun hasRetry(): Boolean {
        return userAgreementUiModel?.showRetry == true ||
            answerUiModel?.showRetry == true
    }
}
