package di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import timelimited.TimeLimitedService

/**
 *  Provides the [TimeLimitedService] to classes which need it.
 */
@Module
object TimeLimitedServiceModule {

    /**
     * A single instance, so Retrofit builds the service proxy once and all consumers share it.
     */
    @Singleton
    @Provides
    fun provideTimeLimitedService(retrofit: Retrofit): TimeLimitedService =
        retrofit.create(TimeLimitedService::class.java)
}
