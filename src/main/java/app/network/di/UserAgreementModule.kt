/*
 * Dagger bindings for the user-agreement feature. Retrofit creates the API, the API backs one
 * repository, and UserAgreementNavigator is exposed as both the listener and the state interface.
 */
package app.network.di

import dagger.Module
import dagger.Provides
import app.useragreement.api.UserAgreementApi
import useragreement.repository.UserAgreementRepository
import useragreement.repository.UserAgreementRepositoryImpl
import retrofit2.Retrofit
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

@Module
object UserAgreementModule {
    @Provides
    @Named("DeviceLocale")
    fun getDeviceLocale(): String {
        // Locale.toString joins language and country with an underscore, so "en_GB" becomes
        // "en-GB" after the replace below.
        val deviceLocale = Locale.getDefault().toString()
        return deviceLocale.replace("(_)".toRegex(), "-")
    }

    @Singleton
    @Provides
    fun provideUserAgreementRepository(userAgreementWebService: UserAgreementApi): UserAgreementRepository =
        UserAgreementRepositoryImpl(userAgreementWebService)

    @Provides
    fun provideUserAgreementListener(navigator: UserAgreementNavigator): UserAgreementListener = navigator

    @Provides
    fun provideUserAgreementState(navigator: UserAgreementNavigator): UserAgreementState = navigator

    /**
     * Because this is a singleton, retrofit.create runs once per component, and the singleton
     * repository receives that same API object.
     */
    @Singleton
    @Provides
    fun provideUserAgreementApi(retrofit: Retrofit): UserAgreementApi =
        retrofit.create(UserAgreementApi::class.java)
}
