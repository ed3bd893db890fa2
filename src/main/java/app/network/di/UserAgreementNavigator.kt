package app.network.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.navOptions
import app.preferences2.getDefaultPreferences
import com.galdemex.base.util.findNavHostController
import grit.storytel.app.R
import javax.inject.Inject

/**
 * Opens the user agreement, privacy and terms screens in the main navigation graph, and reads
 * whether the agreement is accepted from the default preferences.
 */
class UserAgreementNavigator @Inject constructor(
    private val context: Context,
) : UserAgreementListener, UserAgreementState {

    override val isAgreementAccepted: Boolean
        get() = context.getDefaultPreferences().getBoolean("user_agreement_accepted", false)

    override fun showUserAgreement(activity: Activity, isRevalidation: Boolean) =
        navigate(activity, R.id.openUserAgreement)

    override fun showPrivacyPolicy(activity: Activity) = navigate(activity, R.id.openPrivacy)

    override fun showTermsOfUse(activity: Activity) = navigate(activity, R.id.openTermsAndConditions)

    /** A screen opened from the agreement replaces it, so Back returns to where the user was before it. */
    private fun navigate(activity: Activity, actionId: Int) {
        (activity as FragmentActivity).findNavHostController(R.id.nav_host_fragment)
            .navigate(actionId, null, navOptions { popUpTo(R.id.userAgreementFragment) { inclusive = true } })
    }
}
