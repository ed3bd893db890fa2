/*
 * Emits the immediate diagnostics rows first, then the full list from the repository. A collector
 * therefore sees two lists: the second repeats the first and adds network and Firebase rows.
 */
package diagnostics

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetDiagnosticsInformationUseCaseImpl @Inject constructor(
    private val diagnosticsRepository: DiagnosticsRepository,
) : GetDiagnosticsInformationUseCase {
    override fun execute(prependBuildInfo: Boolean) = flow {
        emit(diagnosticsRepository.getDescriptionData(prependBuildInfo))

        // Suspends until the repository's IO work produces its only list.
        val secondaryDiagnosticsData = diagnosticsRepository.descriptionDataFlow(prependBuildInfo)
            .first()

        emit(secondaryDiagnosticsData)
    }
}
