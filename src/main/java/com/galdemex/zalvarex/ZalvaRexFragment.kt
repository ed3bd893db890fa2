/*
 * Shows a Compose sheet inside a fragment and sends its navigation events back to the menu view
 * model. On view creation it reads nav arguments and a back-stack-derived index, then calls setup
 * before setting content. While the fragment is started, it collects the item stream and passes
 * each current event to the model.
 */
package com.galdemex.zalvarex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.navigation.zalvarex.ZalvaRexNavArgs
import com.galdemex.zalvarex.viewmodels.ZalvaRexMenuViewModel
import com.galdemex.zalvarex.views.ZalvaRexSheet
import com.galdemex.zalvarex.views.ZalvaRexSheetMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import app.purchase.PurchaseStateListener

@AndroidEntryPoint
class ZalvaRexFragment :
    Hilt_ZalvaRexFragment(), PaddingProvider {

    @Inject
    lateinit var subscriptionUi: PurchaseStateListener

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity.
     */
    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    private val menuViewModel: ZalvaRexMenuViewModel by viewModels()

    /**
     * Returns a bare ComposeView; onViewCreated casts the view back to it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args by navArgs<ZalvaRexNavArgs>()
        val backStackEntryCount = parentFragmentManager.backStackEntryCount
        val adjustedIndex = bottomNavigationViewModel.adjustMenuIndex(backStackEntryCount)
        // Runs before content is set so the sheet reads an initialised model; an adjusted index of
        // 2 is passed as 3.
        menuViewModel.setup(args, adjustedIndex + 1)

        (view as ComposeView).setThemedContent {
            ZalvaRexSheet(
                sheetMode = ZalvaRexSheetMode.WithinFragment,
                viewModel = menuViewModel,
                onDismiss = ::dismiss,
                onItemClicked = { item ->
                    menuViewModel.onItemClicked(item)
                }
            )
        }

        lifecycleScope.launchWhenStarted {
            // A newer emission cancels handling of the previous one; emissions whose currentEvent
            // is null are skipped.
            menuViewModel.zalvaRexItems.collectLatest { actions ->
                actions.currentEvent?.let {
                    menuViewModel.handleNavigationEvent(it, this@ZalvaRexFragment, subscriptionUi)
                }
            }
        }
    }
}
