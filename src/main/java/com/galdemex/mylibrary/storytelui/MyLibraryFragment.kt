/*
 * Shows a Compose library screen inside a fragment and connects it to downloads, bottom navigation
 * and scroll-to-top events. onCreateView returns an empty ComposeView, and onViewCreated fills it.
 * Before setting the themed content, onViewCreated builds a DownloadFragmentDelegate around the
 * fragment-scoped download view model. It then binds bottom insets and observes the
 * activity-scoped scroll event. onDestroyView unbinds the insets and detaches the delegate, so it
 * relies on onViewCreated having run first.
 */
package com.galdemex.mylibrary.storytelui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.bottom.BottomInsetBinder
import app.bottom.BottomInsetHandler
import app.downloads.dialog.ConsumableItem
import app.purchase.PurchaseStateListener
import com.galdemex.base.analytics.MainScreenNameProvider
import com.galdemex.base.consumable.DownloadConsumableViewModel
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.download.delegates.DownloadFragmentDelegate
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.R
import com.galdemex.mylibrary.MyLibraryDSViewModel
import com.galdemex.mylibrary.storytelui.compose.ListItemClickArgs
import com.galdemex.mylibrary.storytelui.compose.MyLibraryEntryPoint
import com.galdemex.navigation.bottom.BottomMenuListener
import com.galdemex.navigation.bottom.BottomNavigationItemType
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import navigation.mylibrary.ActionHandler
import tracking.source.EntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyLibraryFragment : Hilt_MyLibraryFragment(), PaddingProvider, MainScreenNameProvider {

    @Inject
    lateinit var bottomControllerInitialiser: BottomInsetBinder

    /**
     * Assigned anew in each onViewCreated and detached in onDestroyView; being lateinit, reading
     * it before the first onViewCreated throws.
     */
    private lateinit var downloadFragmentDelegate: DownloadFragmentDelegate

    @Inject
    lateinit var subscriptionUi: PurchaseStateListener

    @Inject
    lateinit var navigationHelper: BottomInsetHandler

    @Inject
    lateinit var bottomMenuNavigation: BottomMenuListener

    /**
     * Scoped to the activity, so a scroll-to-top event raised by the bottom navigation reaches
     * this fragment's observer.
     */
    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()
    private val myLibraryDSViewModel: MyLibraryDSViewModel by viewModels()
    private val downloadConsumableViewModel: DownloadConsumableViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // Left empty here; onViewCreated sets its content.
        return ComposeView(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomControllerInitialiser.unbind()
        // Relies on onViewCreated having assigned the delegate, otherwise the lateinit access
        // throws.
        downloadFragmentDelegate.detachFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val consumableItem = object : ConsumableItem {
            // Evaluated on each call, so it follows the view model's current consumable, and gives
            // an empty string when the consumable or its ids are null.
            override fun getConsumableId() = downloadConsumableViewModel.consumable?.ids?.id ?: ""
            override fun getConsumable() = downloadConsumableViewModel.consumable
        }

        downloadFragmentDelegate = DownloadFragmentDelegate(
            downloadConsumableViewModel,
            this,
            subscriptionUi,
            EntryPoint.list,
            consumableItem,
        )

        (view as? ComposeView)?.setThemedContent {
            // The safe cast means content is set only when the view is the ComposeView from
            // onCreateView.
            MyLibraryEntryPoint(
                ListItemClickArgs(
                    navController = findNavController()
                ),
                object : ActionHandler {
                    // Switches to the Home tab through the injected bottom menu listener.
                    override fun handle() {
                        bottomMenuNavigation.onMenuItemSelected(
                            this@MyLibraryFragment,
                            BottomNavigationItemType.HOME
                        )
                    }
                },
                { consumableItem -> downloadFragmentDelegate.downloadConsumable(consumableItem) }
            )
        }
        // Bound for this view only; onDestroyView unbinds it.
        bottomControllerInitialiser.bind(this, listOf(view))

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and each
        // event asks the library view model to scroll to the top.
        bottomNavigationViewModel
            .scrollToTopEvent
            .observe(viewLifecycleOwner) { _ ->
                myLibraryDSViewModel.scrollToTop()
            }
    }

    override fun mainScreenName() = R.string.analytics_main_screen_library
    /**
     * Names PaddingProvider explicitly to use its default implementation.
     */
    override fun getPadding(context: Context): Int = super<PaddingProvider>.getPadding(context)
}
