/*
 * Hosts the diagnostics page in a fragment whose view is a ComposeView built in code rather than
 * inflated from a layout. The themed content renders DiagnosticsPage with a view model scoped to
 * this fragment and a back callback that pops the navigation back stack.
 */
package com.galdemex.feature.diagnostics

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.getToolbarBackgroundColor
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiagnosticsFragment : Hilt_DiagnosticsFragment(), PaddingProvider, BottomNavigationAware {

    private val viewModel: DiagnosticsViewModel by viewModels()

    override fun getPadding(context: Context): Int {
        return context.getToolbarBackgroundColor()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setThemedContent {
                DiagnosticsPage(viewModel) {
                    // Looks up the NavController from the ComposeView's own view hierarchy when
                    // the callback runs, and by then the view is attached.
                    findNavController().popBackStack()
                }
            }
        }
    }
}
