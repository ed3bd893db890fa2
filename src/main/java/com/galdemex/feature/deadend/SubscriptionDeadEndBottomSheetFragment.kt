package com.galdemex.feature.deadend

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import bottomsheet.createTranslucentBottomSheetDialog
import com.galdemex.base.designsystem.theme.Theme
import com.galdemex.base.ui.R
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.base.util.PaddingProvider
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
internal class SubscriptionDeadEndBottomSheetFragment :
    Hilt_SubscriptionDeadEndBottomSheetFragment(),
    BottomNavigationAware,
    PaddingProvider {

    private val viewModel: SubscriptionDeadEndViewModel by viewModels()

    // Makes sure the sheet-shown event is reported only once per fragment instance.
    private var viewModelNotified = false

    // Application context, so the toast can still be shown after the sheet is destroyed.
    private var appContext: Context? = null

    private fun showEmailSentToast() {
        // The resend callback may run off the main thread. Toast needs the main thread, and
        // the application context outlives the fragment if it is already destroyed.
        val context = appContext ?: return
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                context,
                context.getString(R.string.subscription_deadend_screen_email_sent),
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        createTranslucentBottomSheetDialog(this, false, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        appContext = requireContext().applicationContext
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment view's lifecycle rather than window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Not saveable, so a recreated view always starts Visible.
                var sheetValue by remember { mutableStateOf(DeadEndSheetValue.Visible) }

                if (sheetValue == DeadEndSheetValue.Visible) {
                    // This is a plain field rather than Compose state, so recomposition never
                    // reports again. It is not saved, so a recreated fragment reports once more.
                    if (!viewModelNotified) {
                        viewModel.trackSheetShown()
                        viewModelNotified = true
                    }

                    Theme {
                        SubscriptionDeadEndBottomSheetScreen(
                            state = sheetValue,
                            onClickPrimary = {
                                sheetValue = DeadEndSheetValue.Hidden
                                viewModel.resendEmail { success ->
                                    Timber.d(
                                        "Resend email was ${
                                            if (success) "successful" else "not successful"
                                        }",
                                    )
                                    if (success) showEmailSentToast()
                                }
                                viewModel.trackSheetPrimaryCtaPressed()
                            },
                            onClickSecondary = {
                                viewModel.trackSheetSecondaryCtaPressed()
                                dismissAllowingStateLoss()
                            },
                            onStateChanged = {
                                sheetValue = it
                            },
                        )
                    }
                } else {
                    // Any non-Visible value closes the sheet, whether it came from the resend
                    // action or from a drag reported by onStateChanged. The state-loss
                    // variant lets this run even after state has been saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
