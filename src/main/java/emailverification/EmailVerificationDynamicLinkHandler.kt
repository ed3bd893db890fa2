/*
 * Forwards an incoming verification link to the view model, then collects the view model's UI
 * event flow while the lifecycle is at least started and turns each Outcome into a deep-link
 * navigation or the already-verified callback. Each non-null call starts a further collection in
 * the given scope.
 */
package emailverification

import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import app.state.Outcome
import com.galdemex.emailverification.viewmodels.EmailVerificationViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class EmailVerificationDynamicLinkHandler(
    val emailVerificationViewModel: EmailVerificationViewModel,
    val navController: NavController,
    private val lifecycleScope: LifecycleCoroutineScope,
    val emailAlreadyVerified: () -> Unit
) {

    /**
     * A null Uri only logs, and the view model and event flow are left untouched.
     */
    fun handleDynamicLinkData(pendingDynamicLinkData: Uri?) {
        pendingDynamicLinkData?.let {
            Timber.d("Handling dynamic link")
            emailVerificationViewModel.handleDynamicLink(it)

            // launchWhenStarted suspends the collection while the lifecycle is below STARTED, so
            // navigation is not attempted on a stopped screen.
            lifecycleScope.launchWhenStarted {
                emailVerificationViewModel.uiEventsFlow.collect(DynamicLinkEventCollector())
            }
        } ?: Timber.d("Pending Dynamic link data is null")
    }

    private inner class DynamicLinkEventCollector :
        FlowCollector<Outcome> {

        override suspend fun emit(value: Outcome) {

            when (value) {

                is Outcome.Idle -> {
                    // Idle opens the success route, Success opens the expired state and Loading
                    // calls emailAlreadyVerified, so this mapping must match what the view model
                    // emits.
                    navController.navigate(
                        Uri.parse("exampleapp://?action=showVerificationSuccess")
                    )
                }

                is Outcome.Success -> {
                    Timber.d("Show expired screen")
                    navController.navigate(
                        Uri.parse("exampleapp://?action=showVerificationError&state=emailExpired")
                    )
                }

                is Outcome.Failure -> {
                    Timber.d("Show generic error screen")
                    navController.navigate(
                        Uri.parse("exampleapp://?action=showVerificationError&state=emailError")
                    )
                }

                is Outcome.Loading -> {
                    emailAlreadyVerified()
                }

                Outcome.Empty -> {
                }

            }
        }
    }
}
