/*
 * Dagger module that binds FirebaseProviderImpl as the implementation injected wherever
 * FirebaseAnalyticsProvider is requested.
 */
package com.galdemex.base.analytics.provider

import dagger.Binds
import dagger.Module

@Module
abstract class AnalyticsModule {
    @Binds
    abstract fun bindFirebaseProvider(firebaseProvider: FirebaseProviderImpl): FirebaseAnalyticsProvider
}
