/*
 * Supplies the EmailVerificationApi, created from the injected Retrofit, as a singleton in the
 * Dagger graph.
 */
package di.service

import account.network.EmailVerificationApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ServiceModule {
    @Provides
    @Singleton
    fun provideAccountService(retrofit: Retrofit) = retrofit.create(EmailVerificationApi::class.java)}
