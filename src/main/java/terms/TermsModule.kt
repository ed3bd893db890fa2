package terms

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import terms2.TermsApiService

@Module
object TermsModule {
    /**
     * Singleton, so the whole component shares one TermsApiService built from the shared Retrofit.
     */
    @Provides
    @Singleton
    fun provideTermsService(retrofit: Retrofit): TermsApiService {
        return retrofit.create(TermsApiService::class.java)
    }
}
