/*
 * Sends feedback as a cold flow: it first emits UPLOADING, then appends diagnostics lines to the
 * user's detail text and finally emits whatever state the repository returns for the send.
 */
package com.example.feature_shake_feedback

import diagnostics.DescriptionData
import diagnostics.GetDiagnosticsInformationUseCase
import java.nio.file.Path
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendFeedbackUseCase @Inject constructor(
    private val repository: SendFeedbackRepository,
    private val diagnosticsUseCase: GetDiagnosticsInformationUseCase
) {


    private suspend fun appendDiagnosticsInfo(inputText: String): String {
        var tmpText = inputText
        tmpText += " \n \n ______________________"
        // Collects every list the diagnostics flow emits, so the send waits until that flow
        // completes; each entry appends one "title: value" line.
        diagnosticsUseCase.execute(prependBuildInfo = true)
            .collect { list: List<DescriptionData> ->
                list.forEach { data -> tmpText += "\n" + data.descriptionTitle + ": " + data.value }
            }
        return tmpText
    }

    operator fun invoke(
        title: String,
        email: String,
        detail: String,
        fileList: List<Path>,
    ): Flow<FeedbackState> {
        return flow {
            emit(FeedbackState.UPLOADING)
            // The flow body runs again on each collection, so collecting the returned flow twice
            // sends the feedback twice.
            val enrichedDescription = appendDiagnosticsInfo(detail)

            val state = repository.sendFeedback(title, email, enrichedDescription, fileList)
            emit(state)
        }
    }
}
