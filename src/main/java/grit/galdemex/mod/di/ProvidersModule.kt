package grit.galdemex.mod.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import app.preferences2.getDefaultPreferences
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import concurrent.executors.AppExecutors
import dagger.Module
import dagger.Provides
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application-wide objects that are built from the Application and its Context.
 */
@Module
abstract class ProvidersModule {
    companion object {
        @Provides
        fun provideContext(application: Application): Context = application

        @Provides
        @Singleton
        fun provideSharedPreferences(applicationContext: Context): SharedPreferences =
            applicationContext.getDefaultPreferences()

        @Provides
        @Singleton
        fun provideConnectivityManager(application: Application): ConnectivityManager =
            application.getSystemService(ConnectivityManager::class.java)

        /**
         * One scope for the whole process; a failing child does not cancel the others.
         */
        @Provides
        @Singleton
        fun provideCoroutineScope(application: Application): CoroutineScope =
            CoroutineScope(SupervisorJob() + Dispatchers.Default)

        @Provides
        fun provideDateFormat(): SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

        @Provides
        fun providePackageInfo(context: Context): PackageInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)

        @Provides
        @Singleton
        fun provideAppExecutors(): AppExecutors = AppExecutors()

        @Provides
        @Singleton
        fun provideReviewManager(context: Context): ReviewManager = ReviewManagerFactory.create(context)

        @Provides
        @Singleton
        fun provideAppUpdateManager(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)
    }
}
