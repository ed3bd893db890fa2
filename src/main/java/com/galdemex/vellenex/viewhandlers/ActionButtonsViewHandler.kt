/*
 * Binds an action-block view state onto its layout: the Compose circular buttons, a geo row and a
 * locked row for partial restrictions, and a shared warning banner. bind runs five steps in a
 * fixed order, and later steps may hide rows that earlier ones showed, so the banner steps decide
 * what stays visible. Taps are forwarded to the ActionButtonsListener, and every string is
 * resolved through the binding's context.
 */
package com.galdemex.vellenex.viewhandlers

import android.view.View
import com.example.base.uicomponents.R as UiComponentsR
import app.bookdetails.BlockViewState
import com.galdemex.base.designsystem.theme.setThemedContentNoBackground
import com.galdemex.base.ui.R
import com.galdemex.base.util.getDrawable
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll
import vellenex.CircularButtons
import com.galdemex.vellenex.R as VelleNexR
import vellenex.databinding.ActionBlockBinding

class ActionButtonsViewHandler(
    private val binding: ActionBlockBinding,
    private val onCircularButtonClickListener: ActionButtonsListener
) {
    /**
     * Order matters because the geo banner step runs last and hides both restriction rows. With
     * isFullyGeoRestricted and a geo restriction, the geo row is shown, then hidden. That step
     * also overwrites the icon and text the locked banner step set.
     */
    fun bind(viewState: BlockViewState.ActionButtonsViewState) {
        bindCircularButtons(viewState)
        bindGeoRestrictedFormat(viewState)
        bindContentRestrictedFormat(viewState)
        bindLockedContentBanner(viewState)
        bindGeoRestrictedBanner(viewState)
    }

    private fun bindCircularButtons(viewState: BlockViewState.ActionButtonsViewState) {
        // Only showRestrictedBanner decides whether the banner or the buttons show; the banner
        // steps fill its content but never show it.
        if (viewState.lockedContentViewState.showRestrictedBanner) {
            hideAll(binding.circularButtons)
            showAll(binding.restrictedBanner.root)
        } else {
            showAll(binding.circularButtons)
            hideAll(binding.restrictedBanner.root)
            bindCircularButtonsContent(viewState)
        }
    }

    private fun bindCircularButtonsContent(viewState: BlockViewState.ActionButtonsViewState) {
        binding.circularButtons.setThemedContentNoBackground {
            // Listen and read taps both report isFromBottomSheet = false, and the bookshelf tap
            // reports onSheetDismissed(false).
            CircularButtons(
                viewState = viewState,
                onListenClicked = {
                    onCircularButtonClickListener.onFormatSelected(it, false)
                },
                onReadClicked = {
                    onCircularButtonClickListener.onFormatSelected(it, false)
                },
                onBookshelfClicked = {
                    onCircularButtonClickListener.onSheetDismissed(false)
                }
            )
        }
    }

    private fun bindGeoRestrictedBanner(viewState: BlockViewState.ActionButtonsViewState) {
        // When false this step does nothing, leaving the banner as the locked step or an earlier
        // bind left it.
        if (viewState.isFullyGeoRestricted) {
            hideAll(binding.formatGeoRestricted.root)
            hideAll(binding.formatContentRestricted.root)
            binding.restrictedBanner.warningBannerIcon.setImageDrawable(
                binding.getDrawable(
                    VelleNexR.drawable.ic_geo_restriction
                )
            )
            binding.restrictedBanner.warningBannerText.text = getString(R.string.book_is_geo_restricted)
            // GONE takes the action out of the layout; a listener set by the locked step stays
            // attached but cannot be tapped.
            binding.restrictedBanner.warningBannerAction.visibility = View.GONE
        }
    }

    private fun bindLockedContentBanner(viewState: BlockViewState.ActionButtonsViewState) {
        if (viewState.lockedContentViewState.isShowLockedPremiumContentMessage) {
            // Hides the locked row that bindContentRestrictedFormat may have just shown, leaving
            // the lock message to the banner.
            hideAll(binding.formatContentRestricted.root)
            binding.restrictedBanner.warningBannerIcon.setImageDrawable(
                binding.getDrawable(
                    UiComponentsR.drawable.ic_lock
                )
            )
            binding.restrictedBanner.warningBannerText.text =
                getString(R.string.locked_content_restriction_description)
            binding.restrictedBanner.warningBannerAction.visibility = View.VISIBLE
            binding.restrictedBanner.warningBannerAction.text = getString(R.string.learn_more_title)
            binding.restrictedBanner.warningBannerAction.setOnClickListener(this::onLockedLearnMoreClick)
        }
    }

    private fun onLockedLearnMoreClick(it: View) {
        onCircularButtonClickListener.onLearnMoreClicked()
    }

    private fun bindGeoRestrictedFormat(viewState: BlockViewState.ActionButtonsViewState) {
        // Shows the geo row for any geo restriction; the later banner step still hides it when the
        // book is fully geo restricted.
        if (viewState.lockedContentViewState.hasAnyGeoRestriction()) {
            binding.formatGeoRestricted.partialRestrictionText.text =
                viewState.lockedContentViewState.geoRestrictionMessage(binding.root.context)
            binding.formatGeoRestricted.partialRestrictedIcon.setImageDrawable(
                binding.getDrawable(
                    VelleNexR.drawable.ic_geo_restriction
                )
            )
            showAll(binding.formatGeoRestricted.root)
        } else {
            hideAll(binding.formatGeoRestricted.root)
        }
    }

    private fun bindContentRestrictedFormat(viewState: BlockViewState.ActionButtonsViewState) {
        // The locked banner step hides this row again when the premium message applies, and the
        // geo banner step does so when fully geo restricted.
        if (viewState.lockedContentViewState.hasAnyLock()) {
            binding.formatContentRestricted.partialRestrictionText.text =
                viewState.lockedContentViewState.lockedContentMessage(binding.root.context)
            binding.formatContentRestricted.partialRestrictedIcon.setImageDrawable(
                binding.getDrawable(
                    UiComponentsR.drawable.ic_lock
                )
            )
            binding.formatContentRestricted.partialRestrictionAction.visibility = View.VISIBLE
            binding.formatContentRestricted.partialRestrictionAction.text = getString(R.string.learn_more_title)
            // Both learn-more actions end in onLearnMoreClicked; the View argument is ignored.
            binding.formatContentRestricted.partialRestrictionAction.setOnClickListener(this::onContentLearnMoreClick)
            showAll(binding.formatContentRestricted.root)
        } else {
            hideAll(binding.formatContentRestricted.root)
        }
    }

    private fun onContentLearnMoreClick(it: View) {
        onCircularButtonClickListener.onLearnMoreClicked()
    }

    /**
     * Strings resolve against binding.root.context, following that view's configuration.
     */
    private fun getString(id: Int): String {
        return binding.root.context.getString(id)
    }
}
