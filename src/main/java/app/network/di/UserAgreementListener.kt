/*
 * Declares the actions that show the user agreement, privacy policy and terms of use from an
 * Activity.
 */
package app.network.di

import android.app.Activity

interface UserAgreementListener {
    fun showUserAgreement(
        activity: Activity,
        isRevalidation: Boolean,
    )

    fun showPrivacyPolicy(activity: Activity)

    fun showTermsOfUse(activity: Activity)
}
