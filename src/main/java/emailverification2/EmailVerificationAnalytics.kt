/*
 * Reports email verification analytics. Each method builds an event name and, where needed, a
 * property map from the nested enums' string values. It then hands the event to the injected
 * AnalyticsService with the default providers. The enums keep the raw strings in one place, so
 * callers pass typed values rather than free text.
 */
package emailverification2

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

class EmailVerificationAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService,
) {

    fun logScreenShown(flow: Flow2) {
        analyticsService.dispatchEvent(
            eventName = "email_verification_screen_shown",
            properties = mutableMapOf("flow" to flow.flow),
            providers = AnalyticsService.defaultProviders(),
        )
    }

    /**
     * Sends the flow and the chosen action in one event. For example, CREATE_ACCOUNT with
     * RESEND_EMAIL gives flow=create_account and action=resend_email.
     */
    fun logVerificationAction(flow: Flow2, action: Action) {
        analyticsService.dispatchEvent(
            eventName = "email_verification_action",
            properties = mutableMapOf(
                "flow" to flow.flow,
                "action" to action.action,
            ),
            providers = AnalyticsService.defaultProviders(),
        )
    }

    fun logVerificationFailed(result: Result) {
        analyticsService.dispatchEvent(
            eventName = "email_verification_failed",
            properties = mutableMapOf("result" to result.result),
            providers = AnalyticsService.defaultProviders(),
        )
    }

    /**
     * Goes through trackEventForProviders and attaches no properties, unlike the other three
     * methods, which use dispatchEvent.
     */
    fun logVerificationSuccessful() {
        analyticsService.trackEventForProviders(
            "email_verification_successful",
            providers = AnalyticsService.defaultProviders(),
        )
    }

    enum class Flow2(val flow: String) {
        CREATE_ACCOUNT("create_account"),
        LISTEN_BOOK("listen_book"),
    }

    enum class Action(val action: String) {
        RESEND_EMAIL("resend_email"),
        VERIFY_LATER("verify_later"),
        OPEN_EMAIL_APP("open_email_app"),
    }

    enum class Result(val result: String) {
        SUCCESS("success"),
        EXPIRED_CODE("expired_code"),
        INVALID_CODE("invalid_code"),
        EMAIL_ALREADY_VERIFIED("email_already_verified"),
    }
}
