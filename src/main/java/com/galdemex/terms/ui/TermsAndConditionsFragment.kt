/*
 * Hosts the terms and conditions Compose screen inside a fragment, handing it a Hilt-provided view
 * model and a navigate-up callback.
 */
package com.galdemex.terms.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.util.PaddingProvider
import com.galdemex.terms.viewmodels.TermsAndConditionsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsAndConditionsFragment : Hilt_TermsAndConditionsFragment(), PaddingProvider {

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes while the fragment lives.
     */
    private val viewModel by viewModels<TermsAndConditionsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setThemedContent {

                // The lambda looks up the nav controller only when invoked, so the screen decides
                // when to pop back.
                TermsAndConditionsScreen(viewModel = viewModel) { findNavController().navigateUp() }
            }
        }
    }
}
