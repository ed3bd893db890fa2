/*
 * Dagger module that supplies GetDiagnosticsInformationUseCaseImpl wherever the
 * GetDiagnosticsInformationUseCase interface is injected.
 */
package diagnostics

import dagger.Binds
import dagger.Module

@Module
abstract class DiagnosticsModule {

    @Binds
    abstract fun bindUseCase(
        diagnosticsUseCase: GetDiagnosticsInformationUseCaseImpl
    ): GetDiagnosticsInformationUseCase
}
