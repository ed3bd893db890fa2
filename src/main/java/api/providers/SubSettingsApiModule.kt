package api.providers

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import subscription.SubSettingsApi

@Module
object SubSettingsApiModule {
    /**
     * One Retrofit proxy for the subscription settings calls, shared by the app.
     */
    @Provides
    @Singleton
    fun provideSubSettingsApi(retrofit: Retrofit): SubSettingsApi {
        return retrofit.create(SubSettingsApi::class.java)
    }
}
