/*
 * Sends a user agreement answer for a clicked button and reports each resulting state to both the
 * listener and a LiveData. sentUserAgreementAnswer collects the repository flow, turns each status
 * into an AnswerUiModel through buildAnswerState, and stores the button so retry can resend it.
 * The last published state gates new sends: while it shows loading, calls do nothing.
 */
package useragreement2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdemex.base.models.network.Status
import com.galdemex.useragreement.repository.dtos.CallbackButton
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import network.ApiResult
import timber.log.Timber
import useragreement.AnswerUiModel
import useragreement.repository.UserAgreementRepository

class UserAgreementAnswerHelper(
    private val repository: UserAgreementRepository,
    private val answerListener: UserAgreementListener
) {

    private val answerLiveData = MutableLiveData<AnswerUiModel>()
    private var callbackButton: CallbackButton? = null

    fun getAnswerLiveData(): LiveData<AnswerUiModel> = answerLiveData

    /**
     * build a new [AnswerUiModel] based on the given [Status] and optional [ApiResult]
     */
    private fun buildAnswerState(status: Status, data: ApiResult<Any>?): AnswerUiModel =
        when (status) {
            Status.SUCCESS -> AnswerUiModel(answerSuccessfullySent = true)
            Status.ERROR -> AnswerUiModel(
                errorMessage = ErrorMessageResolver.messageFor(data),
                showRetry = true
            )
            Status.LOADING -> AnswerUiModel(isLoading = true)
        }

    /**
     * retry the last answer attempt
     */
    suspend fun retry() {
        callbackButton?.let { sentUserAgreementAnswer(it) }
    }

    /**
     * send an answer based on a clicked [callbackButton]
     */
    suspend fun sentUserAgreementAnswer(callbackButton: CallbackButton?) {
        val answerState = answerLiveData.value
        // A fresh helper has no value yet, so the first send always goes ahead.
        if (answerState == null || !answerState.isLoading) {
            this.callbackButton = callbackButton // needed for retry
            // A null button stores null and sends nothing. A button with no callbackUrl reports
            // success to the listener without any network call or LiveData update.
            callbackButton?.let { button ->
                button.callbackUrl?.let {
                    repository.notifyUserAgreementAnswer(url = it)
                        .catch { cause -> Timber.d(cause) }
                        .map { resource -> buildAnswerState(resource.status, resource.data) }
                        .collect { answerState ->
                            answerListener.onAnswer(answerState)
                            // The listener sees each state before the LiveData does. Setting value
                            // requires the main thread, so callers must collect there.
                            answerLiveData.value = answerState
                        }
                }
                    ?: answerListener.onAnswer(AnswerUiModel(answerSuccessfullySent = true))
            }
        }
    }
}
