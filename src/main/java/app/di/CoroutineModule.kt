/*
 * Dagger providers for a SupervisorJob and a CoroutineScope named serviceScope that runs on the
 * Main dispatcher under that job.
 */
package app.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

@Module
class CoroutineModule {
    @Provides
    fun provideJob(): Job {
        // Unscoped, so each injected scope gets a fresh job, and a failed child does not cancel
        // its siblings or the scope.
        return SupervisorJob()
    }

    @Provides
    @Named("serviceScope")
    fun provideCoroutineScope(job: Job): CoroutineScope {
        return CoroutineScope(Dispatchers.Main + job)
    }
}
