/*
 * Wires the home media browser pieces for Dagger: the browser provider is built from the data
 * source, labels and analytics, and the vertical list API is created once from the shared Retrofit
 * instance.
 */
package app.media.home

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.recommendation.VerticalListApi
import homebooks.HomeBooksMediaBrowserProvider
import retrofit2.Retrofit

@Module
object HomeBooksModule {

    /**
     * Unscoped, so each injection builds a new MediaHomeRootProvider.
     */
    @Provides
    fun provideMediaHomeBooks(
        mediaHomeBooksDataSource: HomeBooksDataSource,
        homeBooksStringsProvider: HomeBookLabels,
        homeBooksAnalytics: HomeRootAnalytics,
    ): HomeBooksMediaBrowserProvider {
        return MediaHomeRootProvider(
            mediaHomeBooksDataSource,
            homeBooksStringsProvider,
            homeBooksAnalytics
        )
    }

    @Provides
    @Singleton
    fun provideRecommendationApi(retrofit: Retrofit): VerticalListApi =
        retrofit.create(VerticalListApi::class.java)

}
