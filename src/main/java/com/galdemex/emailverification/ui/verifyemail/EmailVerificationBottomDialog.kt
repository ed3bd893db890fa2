/*
 * Shows a bottom sheet asking the user to verify their email. One button opens an email app
 * chooser, another dismisses the sheet, and a Compose button resends the verification email with a
 * countdown. State comes from an EmailVerificationViewModel scoped to the host activity, which the
 * sheet observes for a verified result that closes it and for send events that show snackbars.
 * User actions and the first display are logged to analytics under the LISTEN_BOOK flow.
 */
package com.galdemex.emailverification.ui.verifyemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.emailverification.di.ResendEmailButton
import app.emailverification.ui.EmailVerificationBottomDialogBinding
import app.screen.ScreenState
import com.google.android.material.snackbar.Snackbar
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.ui.R
import com.galdemex.base.util.lifecycle.collectWithLifecycle
import com.galdemex.base.util.user.UserSession
import com.galdemex.emailverification.viewmodels.EmailVerificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import emailverification2.EmailVerificationAnalytics
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import sharing.createBoldText
import sharing.createEmailChooser

/**
 * Modal Bottom sheet dialog to verify the consumer's email address.
 */
@AndroidEntryPoint
class EmailVerificationBottomDialog : Hilt_EmailVerificationBottomDialog() {

    @Inject
    internal lateinit var analytics: EmailVerificationAnalytics

    @Inject
    internal lateinit var userPref: UserSession

    /**
     * Scoped to the activity rather than this dialog, so the same instance, with its timer and
     * results, is shared with the activity's other fragments and outlives the sheet being
     * dismissed.
     */
    private val viewModel: EmailVerificationViewModel by activityViewModels()

    override fun onCreate(bundle: Bundle?) {
        // A null bundle means a fresh creation, not a restore after rotation or process
        // recreation, so the screen-shown event is logged once per real display.
        if (bundle == null) analytics.logScreenShown(EmailVerificationAnalytics.Flow2.LISTEN_BOOK)
        super.onCreate(bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogBinding = EmailVerificationBottomDialogBinding.inflate(inflater)
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView and keeps the binding local, so no
        // binding field holds the view after it is destroyed.
        val emailVerificationBinding = EmailVerificationBottomDialogBinding.bind(view)
        // Verify email
        emailVerificationBinding.verifyButton.setOnClickListener {
            openEmailApp()
        }
        // Verify Later
        emailVerificationBinding.verifyLaterButton.setOnClickListener {
            verifyLater()
        }
        viewModel.getEmailVerifiedResult().observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                findNavController().navigateUp()
            }
        }
        // Dismissing for later is offered only while the view model reports email verification as
        // enabled.
        emailVerificationBinding.verifyLaterButton.isVisible =
            viewModel.isEmailVerificationEnabled()
        emailVerificationBinding.composeView.setThemedContent {
            // collectAsState recomposes the resend button each time the timer flow emits a new
            // seconds value.
            val resendTimer by viewModel.getResendTimerSeconds().collectAsState()
            ResendEmailButton(resendTimer) {
                viewModel.resendEmail(EmailVerificationAnalytics.Flow2.LISTEN_BOOK)
            }
        }
        viewModel
            .verificationEventsFlow
            .onEach { state ->
                when (state) {
                    // An Idle event is treated as a completed send and shows the email-sent
                    // message, while Failed shows a generic error; other states show nothing.
                    ScreenState.Idle -> {
                        Snackbar.make(
                            emailVerificationBinding.root.rootView,
                            R.string.email_verification_email_sent,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    ScreenState.Failed -> {
                        Snackbar.make(
                            emailVerificationBinding.root.rootView,
                            R.string.error_something_went_wrong,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
            .collectWithLifecycle(viewLifecycleOwner)

        // Change text when email is not verified
        if (viewModel.needsEmailVerification()) {
            emailVerificationBinding.textHeader.isVisible = false
            emailVerificationBinding.textDescription.text =
                createBoldText(
                    requireContext(),
                    R.string.email_verification_check_email,
                    userPref.refreshToken
                )
        }
    }

    private fun openEmailApp() {
        startActivity(createEmailChooser(requireActivity().packageManager))
        analytics
            .logVerificationAction(
                EmailVerificationAnalytics.Flow2.LISTEN_BOOK,
                EmailVerificationAnalytics.Action.OPEN_EMAIL_APP
            )
    }

    private fun verifyLater() {
        // The sheet is closed first, and the analytics call still runs afterwards because
        // navigateUp does not end this method.
        findNavController().navigateUp()
        analytics
            .logVerificationAction(
                EmailVerificationAnalytics.Flow2.LISTEN_BOOK,
                EmailVerificationAnalytics.Action.VERIFY_LATER
            )
    }
}
