package app.di4

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import person.api.UserProfileApi
import retrofit2.Retrofit

@Module
object UserProfileApiModule {
    /**
     * Retrofit generates the implementation from the interface; one instance per singleton
     * component.
     */
    @Provides
    @Singleton
    fun provideUserProfileApi(retrofit: Retrofit): UserProfileApi =
        retrofit.create(UserProfileApi::class.java)
}
