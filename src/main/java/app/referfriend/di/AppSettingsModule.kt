/*
 * Dagger module exposing AppSettingsService, created once per component from the injected Retrofit
 * instance.
 */
package app.referfriend.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import settingsapi.AppSettingsService

@Module
object AppSettingsModule {
    @Provides
    @Singleton
    fun provideAppSettingsService(retrofit: Retrofit): AppSettingsService {
        return retrofit.create(AppSettingsService::class.java)
    }
}
