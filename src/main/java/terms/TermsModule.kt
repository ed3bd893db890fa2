package terms

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import terms2.TermsService

@Module
object TermsModule {
    /**
     * Singleton, so the whole component shares one TermsService built from the shared Retrofit.
     */
    @Provides
    @Singleton
    fun provideTermsService(retrofit: Retrofit): TermsService {
        return retrofit.create(TermsService::class.java)
    }
}
