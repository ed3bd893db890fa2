/*
 * Dagger module exposing one app-wide PersonApi instance, built by Retrofit from the injected
 * Retrofit.
 */
package app.di4

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import person.api.PersonApi
import retrofit2.Retrofit

@Module
object UserProfileApiModule {
    @Provides
    @Singleton
    fun provideUserProfileApi(retrofit: Retrofit): PersonApi =
        retrofit.create(PersonApi::class.java)
}
