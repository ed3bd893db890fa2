/*
 * Hosts the admin screen as Compose content inside a fragment, with SetupNavigationGraph drawn in
 * the app theme and given this fragment's NavController. The bottom inset handler is attached
 * while the view is created, with the ComposeView as its only target, and detached in
 * onDestroyView.
 */
package com.galdemex.settings.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.bottom.BottomInsetHandler
import javax.inject.Inject
import androidx.navigation.fragment.findNavController
import ui.ViewListProvider

@AndroidEntryPoint
class AdminPage : Hilt_AdminPage(), PaddingProvider {
    @Inject
    lateinit var bottomInsetter: BottomInsetHandler

    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            setThemedContent {
                // findNavController runs when the content composes, which is after the fragment
                // sits in a nav host.
                SetupNavigationGraph(navigation = findNavController())
            }
        }
        // A null mini player value counts as hidden, and the flag is read only once.
        bottomInsetter.attach(
            lifecycle = viewLifecycleOwner.lifecycle,
            insetViewProvider = ViewListProvider { listOf(composeView) },
            isMiniPlayerVisible = bottomNavigationViewModel.toolbarVisible.value == true
        )

        return composeView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomInsetter.detach()
    }
}
