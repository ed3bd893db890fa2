/*
 * Shows a sign-up banner in a RecyclerView through Compose; each bind replaces the view's content
 * with a SignupBannerBlock built from the given state.
 */
package com.galdemex.inspirational_pages.adapter.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.inspirational_pages.ui.components.SignupBannerBlock
import signupbanner.SignupBannerViewState

class SignupBannerViewHolder(
    private val composeView: ComposeView
) : RecyclerView.ViewHolder(composeView) {

    /**
     * The click callback goes to the banner unchanged, so taps are handled by whoever calls bind.
     */
    fun bind(signupBannerViewState: SignupBannerViewState, onClick: () -> Unit) {
        composeView.setThemedContent {
            SignupBannerBlock(
                signupBannerViewState = signupBannerViewState,
                onClick = onClick
            )
        }
    }

}
