package app.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

@Module
class CoroutineModule {
    @Provides
    fun provideJob(): Job {
        // A supervisor job keeps one failing child from cancelling its siblings or the scope.
        return SupervisorJob()
    }

    @Provides
    fun provideCoroutineScope(job: Job): CoroutineScope {
        return CoroutineScope(Dispatchers.Default + job)
    }
}
