/*
 * Dagger bindings for the welcome flow. A Retrofit-built web service and a Facebook
 * CallbackManager are singletons. The base URL, display density and screen width are named values.
 * LoginState and WelcomeNavigator are bound to their concrete classes.
 */
package welcome

import android.content.Context
import com.facebook.CallbackManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import welcomeapi.WelcomeWebService
import retrofit2.Retrofit

@Module
object WelcomeModule {
    @Provides
    @Singleton
    fun provideWelcomeWebService(retrofit: Retrofit): WelcomeWebService {
        return retrofit.create(WelcomeWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideAnalytics(): CallbackManager = CallbackManager.Factory.create()

    @Provides
    @Named("BaseUrl")
    fun provideBaseUrl(retrofit: Retrofit): String = retrofit.baseUrl().toString()

    @Provides
    @Named("dpi")
    fun provideDpi(context: Context): String {
        // densityDpi is an int such as 480, exposed here as the string "480".
        return context.resources.displayMetrics.densityDpi.toString()
    }

    @Provides
    fun provideLoginState(loginState: SessionLoginState): LoginState = loginState

    @Provides
    fun provideWelcomeNavigator(navigator: AccountWelcomeNavigator): WelcomeNavigator = navigator

    @Provides
    @Named("ScreenWidth")
    fun provideScreenWidth(context: Context): Int {
        // This is unscoped, so the width in pixels is read again at each injection.
        return context.resources.displayMetrics.widthPixels
    }
}
