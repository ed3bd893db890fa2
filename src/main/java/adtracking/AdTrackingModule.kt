/*
 * Dagger module that supplies one shared AdTrackingApi, created by the injected Retrofit instance
 * from its interface, and one shared AdvertisingIdHelper built from the injected Context.
 */
package adtracking

import android.content.Context
import com.galdemex.base.analytics.adtracking.AdTrackingApi
import com.galdemex.base.analytics.adtracking.AdvertisingIdHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AdTrackingModule {

    @Provides
    @Singleton
    fun provideAdTrackingApi(
        retrofit: Retrofit,
    ): AdTrackingApi = retrofit.create(AdTrackingApi::class.java)

    @Provides
    @Singleton
    fun provideAdTracker(
        context: Context,
    ): AdvertisingIdHelper {
        return AdvertisingIdHelper(context)
    }
}
