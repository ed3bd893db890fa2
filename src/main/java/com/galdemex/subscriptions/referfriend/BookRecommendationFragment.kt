/*
 * Shows one recommended book, passed in as a navigation argument, and offers to explore the app or
 * open that book. When the view is created, it fills the highlighted-book card from the argument
 * and hides the rating when it is zero. It also asks the view model for a cover URL, which the
 * injected Coil loader loads into the cover view. Each button logs its click to subscription
 * analytics before acting.
 */
package com.galdemex.subscriptions.referfriend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.ImageLoader
import coil.request.ImageRequest
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.subscriptions.ui.referafriend.BookRecommendationViewModel
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.makeInvisible
import com.galdemex.base.util.navigateIfDestinationAllows
import com.galdemex.navigation.BottomNavigationAware
import app.navigation.vellenex.navigateToVelleNex
import app.referfriend.ui.FragBookRecommendationBinding
import subscription.analytics.SubscriptionAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BookRecommendationFragment : BottomNavigationAware, Hilt_BookRecommendationFragment(R.layout.frag_book_recommendation) {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var analytics: SubscriptionAnalytics

    val viewModel: BookRecommendationViewModel by viewModels()

    private var binding: FragBookRecommendationBinding by autoClearedValue()

    private val args: BookRecommendationFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragBookRecommendationBinding.inflate(inflater, container, /* attachToRoot= */ false)

        viewModel.postOnboardedProp()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.highLightedBook.ribbon.setVisibility(View.GONE)

        binding.highLightedBook.bookTitle.text = args.consumable.title
        binding.highLightedBook.description.text = args.consumable.description
        // first() throws if the consumable lists no authors; only the first author's name is
        // shown.
        binding.highLightedBook.author.text = getString(com.galdemex.base.ui.R.string.by_parametric, args.consumable.authors.first().name)
        binding.highLightedBook.averageRatingText.text = args.consumable.averageRating.toString()

        // A rating of exactly zero is treated as unrated, so both the rating view and its text are
        // hidden, even though the text was set just above.
        if (args.consumable.averageRating == 0.0) {
            binding.highLightedBook.averageRatingView.makeInvisible()
            binding.highLightedBook.averageRatingText.makeInvisible()
        }

        val coverUrl = viewModel.findCoverUrl(args.consumable.formats)
        val cover = binding.highLightedBook.bookCover

        imageLoader.enqueue(
            ImageRequest.Builder(cover.context)
                .data(coverUrl)
                .target(cover)
                .build()
        )

        binding.exploreButton.setOnClickListener {
            analytics.logExploreAppClicked()
            // navigateToMain is passed as a callback, so navigation to main happens only when the
            // view model invokes it.
            viewModel.showInterestPickerIfNeeded(activity = requireActivity()) {
                navigateToMain()
            }
        }

        binding.listenButton.setOnClickListener {
            analytics.logViewBookDetailClicked()
            openBookAndLog()
        }
    }

    private fun openBookAndLog() {
        // Popping this fragment inclusively before navigating means going back from the book
        // screen skips the recommendation page.
        findNavController().popBackStack(R.id.bookRecommendationFragment, true)
        findNavController().navigateToVelleNex(
            consumableId = args.consumable.id,
            ExploreAnalytics(consumableId = args.consumable.id)
        )
    }

    private fun navigateToMain() {
        findNavController().navigateIfDestinationAllows(
            BookRecommendationFragmentDirections.openMainAction()
        )
    }
}
