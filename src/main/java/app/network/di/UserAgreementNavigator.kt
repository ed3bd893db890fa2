package app.network.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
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

    private fun navigate(activity: Activity, actionId: Int) {
        (activity as FragmentActivity).findNavHostController(R.id.nav_host_fragment).navigate(actionId)
    }
}
