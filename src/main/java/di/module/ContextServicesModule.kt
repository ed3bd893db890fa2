/*
 * Dagger module that builds SocialIdPrefs and CdnBypassPreference from the injected Context.
 * Neither provider has a scope annotation, so each request calls its method again.
 */
package di.module

import account2.SocialIdPrefs
import android.content.Context
import app.cdn.CdnBypassPreference
import dagger.Module
import dagger.Provides

@Module
object ContextServicesModule {
    @Provides
    fun provideSocialIdPrefs(context: Context): SocialIdPrefs {
        return SocialIdPrefs(context)
    }
    @Provides
    fun provideCdnBypassPreference(context: Context): CdnBypassPreference {
        return CdnBypassPreference(context)
    }
}
