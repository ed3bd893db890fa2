/*
 * Shows the privacy settings Compose screen inside a fragment and routes the screen's consent,
 * dismiss and retry callbacks to the fragment's view model, and its back callback to the
 * navigation controller. The view model calls run as coroutines in the view model's scope. While
 * the view exists, the injected inset handler adjusts the compose view for the bottom area: it is
 * attached in onCreateView with the view lifecycle and detached in onDestroyView.
 */
package com.galdemex.settings.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.settings.privacy.ui.PrivacyScreen
import com.galdemex.settings.privacy.ui.PrivacyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.bottom.BottomInsetHandler
import ui.ViewListProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrivacyFragment : Hilt_PrivacyFragment(), PaddingProvider {

    private val privacyViewModel: PrivacyViewModel by viewModels()

    @Inject
    lateinit var bottomInsetter: BottomInsetHandler
    /**
     * Scoped to the activity, so its toolbar visibility state is shared with other users of this
     * view model in the same activity.
     */
    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the attach made in onCreateView, which runs again each time the view is
        // recreated.
        bottomInsetter.detach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        val context = requireContext()
        val composeView = ComposeView(context).apply {
            setThemedContent {
                PrivacyScreen(
                    sendPrivacyStatusConsent = { consentValue ->
                        privacyViewModel.viewModelScope.launch {
                            privacyViewModel.sendPrivacyStatusConsent(newValue = consentValue)
                        }
                    },
                    dismissPrivacyDialog = {
                        privacyViewModel.viewModelScope.launch {
                            privacyViewModel.dismissPrivacyDialog()
                        }
                    },
                    onRetry = {
                        privacyViewModel.viewModelScope.launch {
                            privacyViewModel.fetchProfile()
                        }
                    },
                    onBackPressed = { findNavController().popBackStack() }
                )
            }
        }

        bottomInsetter.attach(
            lifecycle = viewLifecycleOwner.lifecycle,
            insetViewProvider = object : ViewListProvider {
                override fun getViews() = listOf(composeView)
            },
            isMiniPlayerVisible = bottomNavigationViewModel.toolbarVisible.value == true
        )

        return composeView
    }
}
