package diagnostics

import kotlinx.coroutines.flow.Flow

/**
 * Supplies diagnostics rows as a flow of complete lists.
 */
interface GetDiagnosticsInformationUseCase {
    /**
     * Execute diagnostics usecase = retrieve diagnostic information flow given the
     * prependBuildInfo flag
     */
    fun execute(prependBuildInfo: Boolean): Flow<List<DescriptionData>>
}
