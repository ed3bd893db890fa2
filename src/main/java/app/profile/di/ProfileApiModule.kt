/*
 * Dagger module wiring the profile feature. Three Retrofit service interfaces are created from the
 * shared Retrofit, and a repository is built on the profile API, the user id provider, the file
 * handler and Gson. Every binding except the file handler is @Singleton, so one instance is shared
 * per component, while the file handler yields a new ProfileFileHandlerImp on each injection.
 */
package app.profile.di

import android.content.Context
import com.google.gson.Gson
import com.galdemex.profile.main.ProfileApi
import com.galdemex.profile.main.ProfileRepositoryImpl
import auth.UserIdProvider
import followers.data.ProfileApi as FollowerListApi
import profile.ProfileFileHandler
import profile.ProfileFileHandlerImp
import profile4.ProfileRepository
import storefront.ProfileApi as UserFollowingListApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
object ProfileApiModule {
    /**
     * Two further ProfileApi interfaces are imported under aliases so they can coexist with the
     * main ProfileApi here.
     */
    @Provides
    @Singleton
    fun provideFollowerListApi(retrofit: Retrofit): FollowerListApi {
        return retrofit.create(FollowerListApi::class.java)
    }

    @Provides
    @Singleton
    fun provideUserFollowingListApi(retrofit: Retrofit): UserFollowingListApi {
        return retrofit.create(UserFollowingListApi::class.java)
    }

    @Provides
    @Singleton
    fun provideProfileApi(retrofit: Retrofit): ProfileApi {
        return retrofit.create(ProfileApi::class.java)
    }

    @Provides
    fun provideFileHandler(
        context: Context,
        gson: Gson,
        ioDispatcher: CoroutineDispatcher
    ): ProfileFileHandler {
        return ProfileFileHandlerImp(context, gson, ioDispatcher)
    }

    @Provides
    @Singleton
    fun provideProfileRepository(
        api: ProfileApi,
        accountInfo: UserIdProvider,
        fileHandler: ProfileFileHandler,
        gson: Gson
    ): ProfileRepository {
        return ProfileRepositoryImpl(api, accountInfo, fileHandler, gson)
    }
}
