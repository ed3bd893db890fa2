/*
 * Hosts the reviews list as a Compose page inside a fragment and reads the profile id from the
 * navigation arguments in onCreate. A click on a review or on its comments is first sent to
 * analytics and then routed through the NavController. The view is attached to the bottom inset
 * handler when it is created and detached again in onDestroyView, so the two calls must stay
 * paired.
 */
package com.galdemex.profile.main

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.profile.ProfileReview
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.profile.main.views.ReviewsPage
import app.navigation.vellenex.navigateToVelleNex
import dagger.hilt.android.AndroidEntryPoint
import featureflags.Flags
import app.bottom.BottomInsetHandler
import javax.inject.Inject
import profile3.ClickedItem
import profile3.ProfileType
import profile3.ReviewAnalytics
import ui.ViewListProvider

@AndroidEntryPoint
class ReviewsFragment : Hilt_ReviewsFragment(), PaddingProvider {

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    @Inject
    lateinit var analytics: ReviewAnalytics

    @Inject
    lateinit var flags: Flags

    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    private var profileId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, profileId keeps its initial value. With arguments, fromBundle throws
        // if profileId is absent or null.
        if (arguments != null) {
            val safeArgs = ReviewsFragmentArgs.fromBundle(requireArguments())
            profileId = safeArgs.profileId
        }
    }

    /**
     * Sends a profile-item click with the fragment's profileId as set in onCreate, together with
     * the review's ids, text and rating.
     */
    private fun trackReviewAction(
        profileType: ProfileType,
        clickedItem: ClickedItem,
        review: ProfileReview
    ) {
        analytics.trackProfileItemClicked(
            profileType,
            profileId,
            review.consumableId,
            review.id,
            review.reviewText,
            review.rating,
            clickedItem
        )
    }

    private fun trackCommentAction(
        review: ProfileReview
    ) {
        analytics.trackReviewClicked(
            profileId,
            review.consumableId,
            review.id,
            review.reviewText,
            review.rating
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned ComposeView is attached to the bottom inset handler with extra bottom size.
        // Mini player visibility is read once from the toolbar state at creation, and only a value
        // of true counts as visible.
        return ComposeView(requireContext()).apply {
            setThemedContent {
                ReviewsPage(
                    onBackPressed = {
                        findNavController().navigateUp()
                    },
                    onReviewClick = {
                        trackReviewAction(ProfileType.PERSONAL, ClickedItem.Bookdetails, it)
                        findNavController().navigateToVelleNex(it.consumableId, ExploreAnalytics())
                    },
                    onReviewCommentClick = {
                        trackReviewAction(ProfileType.PERSONAL, ClickedItem.Commentlist, it)
                        trackCommentAction(it)
                        findNavController().navigate(Uri.parse(it.deepLink))
                    },
                    showOwnActions = flags.isProfilePictureInReviews()
                )

            }
        }.also { composeView ->
            bottomControllerInsetter.attach(
                viewLifecycleOwner.lifecycle,
                ViewListProvider { listOf(composeView) },
                addBottomSize = true,
                isMiniPlayerVisible = bottomNavigationViewModel.toolbarVisible.value == true
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the attach made in onCreateView, so the handler stops acting on a view that no
        // longer exists.
        bottomControllerInsetter.detach()
    }
}
