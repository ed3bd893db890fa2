/*
 * Shows the email verification success screen and then leaves it on its own. The Compose UI
 * renders whatever result ResultViewModel exposes. Once the fragment is started, one coroutine
 * flips that result to success and later pops the back stack. A second coroutine asks
 * EmailVerificationViewModel to revalidate. A back press pops the stack immediately through the
 * same dismissScreen path.
 */
package com.galdemex.emailverification.ui.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.util.PaddingProvider
import com.galdemex.emailverification.viewmodels.EmailVerificationViewModel
import com.galdemex.emailverification.viewmodels.ResultViewModel
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import di.service.BackNavigator
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint
class EmailVerificationSuccessFragment : Hilt_EmailVerificationSuccessFragment(), PaddingProvider,
    BottomNavigationAware {

    @Inject
    lateinit var navigator: BackNavigator

    private val resultViewModel: ResultViewModel by viewModels()

    private val emailVerificationViewModel: EmailVerificationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setThemedContent {
            // The result flow is collected as Compose state, so ResultScreen recomposes when
            // markSuccess in onViewCreated changes it.
            val result by resultViewModel.getResult().collectAsState()
            ResultScreen(result)
        }
    }

    override fun onViewCreated(v: View, bundle: Bundle?) {

        // Wait briefly, mark the result as a success, show it for a while and then leave.
        lifecycleScope.launchWhenStarted {
            delay(500)
            resultViewModel.markSuccess()

            // From start to automatic dismissal is about 500 + 3000 = 3500 ms.
            delay(EXPERIENCE_DURATION_IN_MILLIS)

            dismissScreen()
        }

        // Binding the callback to viewLifecycleOwner removes it along with the view. It is created
        // enabled, so a back press always goes through dismissScreen instead of the default
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismissScreen()
                }
            },
        )

        // This runs in its own coroutine, so revalidation happens alongside the display timer
        // instead of waiting for it.
        lifecycleScope.launchWhenStarted {
            // Refresh the email verification state
            emailVerificationViewModel.revalidateEmailVerification()
        }
    }

    private fun dismissScreen() {
        // Both the timer and the back callback end here. requireActivity throws if the fragment is
        // no longer attached.
        navigator.popBackStack(requireActivity())
    }

    companion object {
        // How long the success screen is shown before it is dismissed.
        private const val EXPERIENCE_DURATION_IN_MILLIS = 3_000L
    }
}
