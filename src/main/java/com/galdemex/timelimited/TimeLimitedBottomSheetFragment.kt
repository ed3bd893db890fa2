/*
 * Shows the time-limited offer as a Compose bottom sheet inside a translucent dialog and routes
 * its two actions: close dismisses the dialog, and upgrade hands off to the injected purchase
 * navigator.
 */
package com.galdemex.timelimited

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.navigation.purchase.PurchaseNavigator
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.util.PaddingProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timelimited.presentation.TimeLimitedBottomSheet
import ui.bottomsheet.getTranslucentBottomSheetDialog

@AndroidEntryPoint
class TimeLimitedBottomSheetFragment @Inject constructor() :
    Hilt_TimeLimitedBottomSheetFragment(), PaddingProvider {

    /**
     * Hilt fills this when the fragment attaches, so it is set before the view and its click
     * lambdas exist.
     */
    @Inject
    lateinit var subscriptionNavigator: PurchaseNavigator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getTranslucentBottomSheetDialog(false, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(context = requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // view's window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setThemedContent {
                TimeLimitedBottomSheet(
                    onCloseClicked = { dismiss() },
                    onUpgradeClick = { isStartTrial ->
                        subscriptionNavigator.navigateToStartPurchaseScreen(requireParentFragment().findNavController(),
                            isFreeTrial = isStartTrial)
                    },
                )
            }
        }
    }
}
