/*
 * Hosts the full-screen subscription dead end as a Compose view inside a Hilt fragment. The
 * composable reports that it is shown through the ViewModel. Its primary button records the press,
 * then pops the back stack to return to the previous destination. The root view is padded for
 * system bars so the content stays clear of them.
 */
package com.galdemex.feature.deadend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter

@AndroidEntryPoint
class SubscriptionDeadEndScreenFragment : Hilt_SubscriptionDeadEndScreenFragment(), PaddingProvider, BottomNavigationAware {

    /**
     * Fragment-scoped by the default viewModels() delegate, so it survives configuration changes
     * but not the fragment's removal.
     */
    private val viewModel: SubscriptionDeadEndViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Built directly from the fragment context, so no XML layout is inflated.
        val view = ComposeView(requireContext()).apply {
            setContent {
                // Called from the composition itself, so it runs whenever this content is
                // composed, not once per view creation.
                viewModel.trackScreenShown()
                SubscriptionDeadEndFullScreen(
                    onClickPrimaryOnFullScreen = {
                            viewModel.trackScreenPrimaryCtaPressed()
                            findNavController().popBackStack()
                    },
                )
            }
        }

        // Insetter call on the root view with only the top and bottom flags set.
        view.applyInsetter { type(statusBars = true, navigationBars = true) { padding(top = true, bottom = true) } }

        return view
    }
}
