/*
 * Supplies the ExploreApi, created from the injected Retrofit, as a singleton in the Dagger graph.
 */
package di.explore

import com.galdemex.inspirational_pages.network.ExploreApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ExploreModule {
    @Provides
    @Singleton
    fun provideExploreApi(retrofit: Retrofit) = retrofit.create(ExploreApi::class.java)
}
