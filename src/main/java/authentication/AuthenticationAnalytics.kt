/*
 * Turns authentication-flow actions into analytics calls. Most public methods pass a fixed event
 * name through logEvent, or a fixed screen name through logScreenEvent, to the default provider
 * set. A few methods call dedicated AnalyticsService methods instead, and trackUserSettings
 * gathers user properties from UserSession and the language repository. onProviderAuthenticated
 * also writes isNewUser into the shared UserSession, so tracking has that side effect on session
 * state. The class keeps no fields beyond its injected services, so its methods need no call
 * order.
 */
package authentication

import com.galdemex.authentication.ui.AuthenticationFragment
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.AuthenticationProvider
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject
import javax.inject.Singleton
import app.language.LanguageRepositoryImpl

@Singleton
class AuthenticationAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val userPref: UserSession,
    private val languageRepository: LanguageRepositoryImpl,
) {
    /**
     * Every screen event reports AuthenticationFragment's simple class name as its class, whatever
     * screen is named. Screens are therefore told apart only by the message string.
     */
    private fun logScreenEvent(message: String) {
        val tag = AuthenticationFragment::class.java.simpleName
        analyticsService.trackScreenForProviders(
            screenName = message, className = tag, AnalyticsService.Companion.defaultProviders()
        )
    }

    /**
     * Events carry only a name and no parameters, and always go to the default providers.
     */
    private fun logEvent(message: String) {
        analyticsService.trackEventForProviders(
            eventName = message, providers = AnalyticsService.Companion.defaultProviders()
        )
    }

    fun setAccountAge(daysSinceRegistration: Int) {
        analyticsService.identifyCustomer(daysSinceRegistration.toString())
    }

    fun setOptInEnabled(enabled: Boolean) {
        analyticsService.trackSwitchedLoginSignup(enabled)
    }

    fun trackTermsViewed() {
        logEvent("term_and_conditions_viewed")
    }

    /**
     * Session booleans are sent as 1 or 0, while the audio and ebook filter values pass through
     * unchanged. The language ISO values are read from the repository at call time, so the
     * properties reflect settings as they are when this runs.
     */
    fun trackUserSettings(selectedCategoryCount: Int, authorsFollowedCount: Int) {
        analyticsService.updateUserProperties(
            selectedCategoryCount,
            authorsFollowedCount,
            languageRepository.getIsoValues(),
            if (userPref.isValraNixOn) 1 else 0,
            userPref.globalFiltersAudio,
            userPref.globalFiltersEbook,
            if (userPref.isPrivateProfile) 1 else 0
        )
    }

    /**
     * Besides sending the account-created event with the provider's text, this stores isNewUser in
     * UserSession, where any later reader of the session sees it.
     */
    fun onProviderAuthenticated(provider: AuthenticationProvider, isNewUser: Boolean) {
        analyticsService.trackAccountCreated(provider.text, isNewUser)
        userPref.isNewUser = isNewUser
    }

    fun trackCreateAccountEmailSubmit() {
        logEvent("create_account_email_submit_btn")
    }

    fun trackCreateAccountScreen() {
        logScreenEvent("Create account")
    }

    fun trackCreateAccountEmailButton() {
        logEvent("create_account_email_btn")
    }

    fun trackCreateAccountEmailScreen() {
        logScreenEvent("Create Account with Email")
    }

    fun trackCreateAccountFacebookButton() {
        logEvent("create_account_with_facebook_btn")
    }

    fun trackCreateAccountGoogleButton() {
        logEvent("create_account_google_btn")
    }

    fun trackExplicitTermsAgreed() {
        logEvent("explicit_terms_agreed")
    }

    fun trackExplicitTermsDismissed() {
        logEvent("explicit_terms_dismissed")
    }

    fun trackExplicitTermsScreen() {
        logScreenEvent("Explicit Terms")
    }

    fun trackForgotPasswordScreen() {
        logScreenEvent("Forgot password")
    }

    fun trackForgotPasswordSubmit() {
        logEvent("forgot_password_submit_btn")
    }

    fun trackLoginEmailSubmit() {
        logEvent("login_email_submit_btn")
    }

    fun trackLoginScreen() {
        logScreenEvent("Login")
    }

    fun trackLoginEmailButton() {
        logEvent("login_email_btn")
    }

    fun trackLoginEmailScreen() {
        logScreenEvent("Login with Email")
    }

    fun trackLoginFacebookButton() {
        logEvent("login_with_facebook_btn")
    }

    fun trackLoginGoogleButton() {
        logEvent("login_google_btn")
    }

    fun trackForgotPasswordFailure() {
        logEvent("forgot_password_failure")
    }

    // A revalidated login identifies the customer before its event is sent.
    fun trackLoginSuccess(loginStatus: Int, userId: Int) {
        analyticsService.identifyCustomer(userId.toString())
        logEvent("login_success")
    }

    fun trackForgotPasswordSuccess() {
        logEvent("forgot_password_success")
    }

    /**
     * Makes the same call that logEvent makes, written out inline.
     */
    fun trackPreviewAccountCreated() {
        analyticsService.trackEventForProviders(
            eventName = "preview_account_created",
            providers = AnalyticsService.Companion.defaultProviders()
        )
    }

    fun trackPreviewAccountFailure() {
        analyticsService.trackEventForProviders(
            eventName = "preview_account_failure",
            providers = AnalyticsService.Companion.defaultProviders()
        )
    }

    /**
     * One call produces two analytics calls: the sign-in event first, then the user-property
     * update through trackUserSettings, which also reads the current session values.
     */
    fun trackAccountCreated(
        selectedCatCount: Int,
        authorfollowedCount: Int,
        provider: AuthenticationProvider
    ) {
        analyticsService.trackUserSignedIn(
            selectedCatCount.toString(),
            provider.text
        )
        trackUserSettings(authorfollowedCount, selectedCatCount)
    }

    fun trackPrivacyPolicyViewed() {
        logEvent("privacy_policy_viewed")
    }
}
