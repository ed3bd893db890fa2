/*
 * Shows the email verification failure screen and picks the expired or the general error look from
 * the fragment's "state" argument. The activity-scoped view model supplies the resend countdown
 * and does the resend. Its events flow turns each resend result into a snackbar. The verify button
 * opens an email app chooser and logs an analytics action. The later button and the system back
 * press both pop the back stack through the injected navigator. The click listeners, the events
 * collector and the back callback are all tied to the view lifecycle.
 */
package com.galdemex.emailverification.ui.error

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.util.lifecycle.collectWithLifecycle
import com.galdemex.emailverification.R
import com.galdemex.emailverification.viewmodels.EmailVerificationViewModel
import com.galdemex.navigation.BottomNavigationAware
import components.EmailVerificationErrorContent
import dagger.hilt.android.AndroidEntryPoint
import app.emailverification.ui.EmailVerificationToolbarBinding
import kotlinx.coroutines.flow.onEach
import di.service.BackNavigator
import app.screen.ScreenState
import sharing.createEmailChooser
import emailverification2.EmailVerificationAnalytics
import javax.inject.Inject
import com.galdemex.base.ui.R as UiR

@AndroidEntryPoint
class EmailVerificationErrorFragment :
    Hilt_EmailVerificationErrorFragment(R.layout.fragment_email_verification_error),
    BottomNavigationAware {

    @Inject
    lateinit var navigator: BackNavigator

    @Inject
    lateinit var analytics: EmailVerificationAnalytics

    /**
     * Scoped to the host activity, so the resend timer and the events outlive this fragment's
     * view.
     */
    private val viewModel: EmailVerificationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = EmailVerificationToolbarBinding.bind(view)

        // Set up UI based on state
        if (arguments?.get("state") == "emailExpired") {
            // Only the exact string "emailExpired" picks this branch. A missing argument or any
            // other value falls through to the error state.
            showExpiredState(binding)
        } else {
            showErrorState(binding)
        }

        // Set up click listeners
        binding.verifyButton.setOnClickListener {
            openEmailApp()
        }

        binding.verifyLaterButton.setOnClickListener {
            navigateBack()
        }
        // Set to GONE when the view model reports verification as disabled. Back press still calls
        // navigateBack either way.
        binding.verifyLaterButton.isVisible = viewModel.isEmailVerificationEnabled()

        // Set up handling for resend button in error state
        binding.composeView.setThemedContent {
            // The countdown is collected as Compose state, so each value the flow emits recomposes
            // the content.
            EmailVerificationErrorContent(
                resendTimerSeconds = viewModel.getResendTimerSeconds().collectAsState().value,
                onResend = {
                    viewModel.resendEmail(EmailVerificationAnalytics.Flow2.CREATE_ACCOUNT)
                }
            )
        }

        // Show a snackbar for the result of a resend
        viewModel.verificationEventsFlow.onEach { screenState ->
            when (screenState) {
                // Idle is read as a finished resend. Any state other than Idle or Failed shows
                // nothing.
                ScreenState.Idle -> {
                    Snackbar.make(view, UiR.string.email_verification_email_sent, Snackbar.LENGTH_LONG).show()
                }
                ScreenState.Failed -> {
                    Snackbar.make(view, UiR.string.error_something_went_wrong, Snackbar.LENGTH_LONG).show()
                }
                else -> { /* Do nothing */ }
            }
        }.collectWithLifecycle(viewLifecycleOwner)

        // Handle back press
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Added with viewLifecycleOwner, so it is removed when the view is destroyed.
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }

    private fun openEmailApp() {
        val packageManager = requireActivity().packageManager
        startActivity(createEmailChooser(packageManager))

        // This runs after startActivity returns, so it is logged only when the chooser launch does
        // not throw.
        analytics.logVerificationAction(
            EmailVerificationAnalytics.Flow2.CREATE_ACCOUNT,
            EmailVerificationAnalytics.Action.OPEN_EMAIL_APP
        )
    }

    /**
     * Sets the icon and the description but leaves the toolbar title at its layout default.
     */
    private fun showErrorState(binding: EmailVerificationToolbarBinding) {
        binding.icon.setImageResource(R.drawable.ic_error_icon)
        binding.textDescription.text =
            getText(UiR.string.email_verification_email_error_info_text)
    }

    /**
     * Sets the title and the description but keeps the layout's icon, unlike the error state.
     */
    private fun showExpiredState(binding: EmailVerificationToolbarBinding) {
        binding.toolbar.setTitle(UiR.string.email_verification_email_expired_title)
        binding.textDescription.text =
            getText(UiR.string.email_verification_email_expired_info_text)
    }

    /**
     * Shared by the later button and the back callback, so both leave the screen the same way.
     */
    private fun navigateBack() {
        navigator.popBackStack(requireActivity())
    }
}
