/*
 * Dagger module that builds an InviteFriendShare from the injected AnalyticsService and Context,
 * with no scope annotation.
 */
package app.di

import android.content.Context
import com.galdemex.base.analytics.AnalyticsService
import dagger.Module
import dagger.Provides

@Module
object AnalyticsModule {

    @Provides
    fun provideTracker(
        context: Context,
        analyticsService: AnalyticsService
    ) = app.share2.InviteFriendShare(analyticsService, context)
}
