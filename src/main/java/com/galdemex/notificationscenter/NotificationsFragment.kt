/*
 * Shows the notifications screen in a Hilt fragment that uses the notifications_fragment layout.
 * When the view is created, it binds the layout, attaches the injected bottom inset handler to the
 * view lifecycle with the content layout as the inset target, and wires the toolbar's up arrow to
 * the navigation controller. The handler is detached in onDestroyView, so each created view gets
 * one attach and one detach.
 */
package com.galdemex.notificationscenter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galdemex.base.analytics.MainScreenNameProvider
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.notifications.ui.NotificationsFragmentBinding
import app.bottom.BottomInsetHandler
import javax.inject.Inject

@AndroidEntryPoint
class NotificationsFragment :
    Hilt_NotificationsFragment(R.layout.notifications_fragment),
    MainScreenNameProvider,
    PaddingProvider {

    override fun mainScreenName(): Int =
        com.galdemex.base.util.R.string.analytics_main_screen_notifications

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the attach in onViewCreated, and a recreated view attaches again.
        bottomControllerInsetter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = NotificationsFragmentBinding.bind(view)

        bottomControllerInsetter.attach(
            lifecycle = viewLifecycleOwner.lifecycle,
            insetViewProvider = { bindingList(binding) },
            isMiniPlayerVisible = bottomNavigationViewModel.toolbarVisible.value == true,
        )

        setupToolbar(binding)
    }

    private fun setupToolbar(binding: NotificationsFragmentBinding) {
        binding.toolbar.apply {
            showUpNavigation()
            setNavigationOnClickListener { onNavigateUpClicked(view = it) }
        }
    }

    private fun onNavigateUpClicked(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Only contentLayout gets bottom insets, and the toolbar is left out.
     */
    private fun bindingList(binding: NotificationsFragmentBinding) = listOf(binding.contentLayout)
}
