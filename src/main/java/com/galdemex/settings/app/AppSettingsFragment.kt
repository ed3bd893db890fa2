/*
 * Hosts the app settings screen as a Compose view inside a fragment, and attaches the bottom inset
 * handler to the view's lifecycle. The settings view model is refreshed when the view is created
 * and again whenever a fragment result arrives under a fixed request key. A composable loop reads
 * the view model's pending events, navigates or opens the open source licenses screen for each
 * one, then removes the events it handled. Attach happens in onCreateView and detach in
 * onDestroyView, so the two calls must stay paired.
 */
package com.galdemex.settings.app

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.bottom.BottomInsetHandler
import app.referfriend.di.SettingsNavigator
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import settings.SettingsEvent
import settings.app.ui.AppSettingsPage
import ui.ViewListProvider
import javax.inject.Inject

@AndroidEntryPoint
class AppSettingsFragment : Hilt_AppSettingsFragment(), PaddingProvider {

    @Inject
    lateinit var bottomInsetter: BottomInsetHandler

    @Inject
    lateinit var appSettingsNavigator: SettingsNavigator

    /**
     * Scoped to the host activity, so its toolbar state is shared with other fragments of that
     * activity.
     */
    private val bottomNavigationViewModel by activityViewModels<BottomNavigationViewModel>()

    /**
     * Scoped to this fragment; refreshed from onViewCreated and from the fragment result listener.
     */
    private val appSettingsViewModel by viewModels<AppSettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setThemedContent {
                AppSettingsPage(
                    onBackPressed = {
                        findNavController().navigateUp()
                    }
                )
                ConsumeEvents()
            }
            // Inside this block `this` is the view lifecycle, so the inset handler follows the
            // view rather than the fragment.
            with(viewLifecycleOwner.lifecycle) {
                // Gives the handler exactly one view, the ComposeView itself, via the apply
                // receiver.
                val views = object : ViewListProvider {
                    override fun getViews(): List<View> =
                        listOf(this@apply)
                }
                // The mini player flag is read once here; a null toolbar value counts as not
                // visible.
                bottomInsetter.attach(
                    lifecycle = this,
                    insetViewProvider = views,
                    isMiniPlayerVisible = bottomNavigationViewModel.toolbarVisible.value == true,
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in onCreateView, so a recreated view attaches again without a
        // stale binding.
        bottomInsetter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSettingsViewModel.refresh()
        // The result bundle is ignored; any result under this key just triggers another refresh.
        parentFragmentManager.setFragmentResultListener("PARAM_REQUEST_KEY", this) { _, _ ->
            appSettingsViewModel.refresh()
        }
    }

    // Performs the navigation for each pending settings event and reports the handled ones back.
    @Composable
    private fun ConsumeEvents(
        model: AppSettingsViewModel = hiltViewModel()
    ) {
        for (event in model.viewState.events) {
            if (event is SettingsEvent) {
                // Keyed by the event, so each distinct event launches once while it stays in the
                // list instead of on every recomposition.
                LaunchedEffect(event) {
                    val handled = when (event) {
                        SettingsEvent.NavigateToAdminLounge -> {
                            appSettingsNavigator.navigateToAccount(navController = findNavController())
                            true
                        }

                        SettingsEvent.NavigateToAcknowledgements -> {
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    OssLicensesMenuActivity::class.java
                                )
                            )
                            true
                        }

                        SettingsEvent.NavigateToDiagnosticsPage -> {
                            appSettingsNavigator.navigateToSettings(navController = findNavController())
                            true
                        }

                        SettingsEvent.NavigateToEnthusiastDialog -> {
                            appSettingsNavigator.navigateToLogin(findNavController())
                            true
                        }

                        SettingsEvent.NavigateToLanguagePicker -> {
                            appSettingsNavigator.navigateToOnboarding(
                                findNavController(),
                                true,
                                false
                            )
                            true
                        }

                        else -> false
                    }
                    // Events that fall to the else branch are never removed and remain in the view
                    // state.
                    if (handled) {
                        model.removeEvent(event)
                    }
                }
            }
        }
    }
}
