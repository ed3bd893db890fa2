/*
 * Shows the subscription settings screen as a Compose view inside a Hilt-injected fragment.
 * onCreateView asks to leave when the user is logged out. It then builds a nested navigation graph
 * that shares this fragment's settings view model with activity-scoped subscription and bottom
 * navigation view models. It also registers the view for bottom insets and reloads settings data
 * after a purchase result of OK or ACKNOWLEDGED. The inset handler is attached in onCreateView and
 * detached in onDestroyView, so the two calls stay paired.
 */
package com.galdemex.settings.subsettings.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import app.bottom.BottomInsetHandler
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.user.UserSession
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.settings.subsettings.SettingsNavGraph
import dagger.hilt.android.AndroidEntryPoint
import navigation3.NavigationRequestHandler
import javax.inject.Inject
import ui.ViewListProvider

@AndroidEntryPoint
class SubSettingsFragment : Hilt_SubSettingsFragment(), PaddingProvider {
    @Inject
    lateinit var bottomInsetter: BottomInsetHandler

    @Inject
    lateinit var userPref: UserSession

    @Inject
    lateinit var timeLimitedNavGraphProvider: NavigationRequestHandler
    private val bottomNavigationViewModel by activityViewModels<BottomNavigationViewModel>()

    /**
     * Scoped to this fragment, while the subscription view model is shared across the activity, so
     * purchase results from other screens reach this observer.
     */
    private val subSettingsViewModel by viewModels<SubSettingsViewModel>(ownerProducer = { this })
    private val subscriptionViewModel by activityViewModels<SubscriptionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // popBackStack only requests navigation, so the view below is still built and returned
        // because onCreateView must return a View.
        if (!userPref.isLoggedIn) {
            findNavController().popBackStack()
        }
        return ComposeView(requireContext()).apply {
            setThemedContent {
                val controller = rememberNavController()
                // Gives the view model the nested controller so it can navigate inside the
                // settings graph, and rememberNavController keeps the same instance across
                // recompositions.
                subSettingsViewModel.navigation = controller
                SettingsNavGraph(
                    navController = controller,
                    globalNavController = findNavController(),
                    viewModel = subSettingsViewModel,
                    subscriptionViewModel = subscriptionViewModel,
                    timeLimitedNavGraphProvider = timeLimitedNavGraphProvider,
                )
            }

            val viewOwnerLifecycle = viewLifecycleOwner.lifecycle
            bottomInsetter.attach(
                lifecycle = viewOwnerLifecycle,
                insetViewProvider = object : ViewListProvider {
                    // Only the ComposeView itself is handed to the inset handler.
                    override fun getViews() = listOf(this@apply)
                },
                isMiniPlayerVisible = bottomNavigationViewModel.toolbarVisible.value == true,
            )

            // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
            subscriptionViewModel.getPurchaseResultEvent().observe(viewLifecycleOwner) { event ->
                when (event.peekContent()) {
                    SubscriptionViewModel.PurchaseResult.ACKNOWLEDGED,
                    SubscriptionViewModel.PurchaseResult.OK,
                    -> {
                        // Only OK and ACKNOWLEDGED reload the data, and every other result falls
                        // through to the empty branch.
                        subSettingsViewModel.loadDataFromApi()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the attach in onCreateView, so each recreated view attaches again after the
        // previous one is released.
        bottomInsetter.detach()
    }
}
