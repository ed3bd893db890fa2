package useragreement2

import useragreement.AnswerUiModel

/**
 * used to notify clients on an answer was given to a callback
 */
interface UserAgreementListener {

    /**
     * Called for every emitted state of a sent answer, loading included.
     */
    fun onAnswer(answer: AnswerUiModel)
}
