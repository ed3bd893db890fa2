package grit.storytel.mod.features.bookshelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.SignUpAnalytics
import app.bookui.BookClickListener
import app.bookui.ExploreActionListener
import app.bottom.BottomInsetHandler
import app.filter.ui.FragBooklistBinding
import app.filters.LanguageFilterBuilder
import app.navigation.vellenex.navigateToVelleNex
import app.prefs.SubscriptionPrefs
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.BookListItem
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.downloadStates
import com.galdemex.base.util.toBookListItem
import dagger.hilt.android.AndroidEntryPoint
import featureflags.Flags
import grit.galdemex.mod.features.bookshelf.BookListAdapter
import javax.inject.Inject

/**
 * The legacy bookshelf: the books of BookshelfFragmentViewModel, filtered and sorted by it, in a
 * list. The view model is the activity's one, which MainActivity creates.
 */
@AndroidEntryPoint
class BookshelfFragment : Hilt_BookshelfFragment() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    @Inject
    lateinit var featureFlags: Flags

    @Inject
    lateinit var previewMode: PreviewModePrefs

    @Inject
    lateinit var signupFlowAnalytics: SignUpAnalytics

    @Inject
    lateinit var subscriptionsPref: SubscriptionPrefs

    @Inject
    lateinit var userPreferencesRepository: LanguageFilterBuilder

    private val viewModel: BookshelfFragmentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragBooklistBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragBooklistBinding.bind(view)

        bottomControllerInsetter.attach(
            lifecycle = viewLifecycleOwner.lifecycle,
            insetViewProvider = { listOf(binding.bookshelfRecyclerView) },
        )

        val adapter = BookListAdapter(
            ExploreAnalytics("bookshelf"),
            object : BookClickListener {
                override fun onBookClicked(book: BookListItem, exploreAnalytics: ExploreAnalytics) {
                    findNavController().navigateToVelleNex(book.consumableId, exploreAnalytics)
                }
            },
            object : ExploreActionListener {
                override fun onExploreAction(
                    id: Int,
                    type: String,
                    shouldAddToRoot: Boolean,
                    resetPath: Boolean,
                    exploreAnalytics: ExploreAnalytics,
                ) {
                    // This list offers no context-menu actions.
                }
            },
            previewMode,
        )
        binding.bookshelfRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.bookshelfRecyclerView.adapter = adapter

        // Each finished load is filtered and sorted by the view model, which then posts books2.
        viewModel.bookshelfResource.observe(viewLifecycleOwner) { resource ->
            binding.loader.isVisible = resource.isLoading
            if (resource.isSuccess) {
                viewModel.applySortingAndFilterToBookshelf()
            }
        }
        viewModel.books2.observe(viewLifecycleOwner) { books ->
            adapter.submitList(books.map { it.toBookListItem(it.downloadStates()) })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomControllerInsetter.detach()
    }
}
