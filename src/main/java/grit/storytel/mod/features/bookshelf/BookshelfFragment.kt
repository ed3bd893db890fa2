/*
 * Shows the shelf's books in a RecyclerView and sends the user's choices back to the shared view
 * model. Data flows from bookshelfResource, whose successful loads trigger
 * applySortingAndFilterToBookshelf, to books2, which the adapter receives as BookListItems
 * carrying their download states. A sort choice arrives as a fragment result and a filter choice
 * through BookshelfFilterCallback; both store the choice on the view model and reapply. The
 * binding is inflated in onCreateView and bound again in onViewCreated, and the inset handler
 * attached there is detached in onDestroyView.
 */
package grit.storytel.mod.features.bookshelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.SignUpAnalytics
import app.bookui.BookClickListener
import app.bookui.ExploreActionListener
import app.bottom.BottomInsetHandler
import app.consumable4.ConsumableLoader
import app.filter.ui.FragBooklistBinding
import app.filters.LanguageFilterBuilder
import app.navigation.vellenex.navigateToVelleNex
import app.prefs.SubscriptionPrefs
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.BookListItem
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.SortType
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.downloadStates
import com.galdemex.base.util.toBookListItem
import com.galdemex.base.util.user.BookshelfFilter
import dagger.hilt.android.AndroidEntryPoint
import explore.actions.ExploreItemActions
import featureflags.Flags
import grit.galdemex.mod.features.bookshelf.BookListAdapter
import grit.galdemex.mod.features.bookshelf.showFilterDialog
import grit.storytel.app.R
import grit.storytel.mod.features.booklist.SortDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The legacy bookshelf: the books of BookshelfFragmentViewModel, filtered and sorted by it, in a
 * list. The view model is the activity's one, which MainActivity creates. The toolbar's Sort and
 * Filter open SortDialog and FilterBookshelfDialog, whose choices the view model applies.
 */
@AndroidEntryPoint
class BookshelfFragment : Hilt_BookshelfFragment(), BookshelfFilterCallback {

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    @Inject
    lateinit var bookshelfNavigation: ExploreItemActions

    @Inject
    lateinit var consumableRepository: ConsumableLoader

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

    /**
     * activityViewModels scopes the instance to the activity, so the sort type and filters survive
     * this fragment's view being destroyed and recreated.
     */
    private val viewModel: BookshelfFragmentViewModel by activityViewModels()

    /**
     * Only the root is returned; onViewCreated binds the same view again instead of keeping a
     * binding field that would outlive the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragBooklistBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragBooklistBinding.bind(view)

        // The handler is tied to the view's lifecycle and given the recycler view as the view to
        // adjust.
        bottomControllerInsetter.attach(
            lifecycle = viewLifecycleOwner.lifecycle,
            insetViewProvider = { listOf(binding.bookshelfRecyclerView) },
        )

        // ExploreAnalytics tags every click from this list as coming from the bookshelf.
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
                    // The row's button hands the book's consumable id as type; it opens the
                    // book's tool bubble, as the offline books list does.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The launch runs in the view's scope, so leaving the screen cancels a
                        // pending fetch. A null result opens nothing, and the copy adds the row's
                        // int id as bookId to the ids.
                        consumableRepository.fetchConsumable(ConsumableIds(consumableId = type))?.copy(ids = ConsumableIds(consumableId = type, bookId = id))?.let {
                            bookshelfNavigation.openConsumable(this@BookshelfFragment, it, exploreAnalytics)
                        }
                    }
                }
            },
            previewMode,
        )
        binding.bookshelfRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.bookshelfRecyclerView.adapter = adapter

        // Each finished load is filtered and sorted by the view model, which then posts books2.
        viewModel.bookshelfResource.observe(viewLifecycleOwner) { resource ->
            binding.loader.isVisible = resource.isLoading
            // Loading and failed states leave the previous list on screen, and only a success
            // re-sorts and refilters.
            if (resource.isSuccess) {
                viewModel.applySortingAndFilterToBookshelf()
            }
        }
        // Each book is mapped together with its own download states before the new list replaces
        // the shown one.
        viewModel.books2.observe(viewLifecycleOwner) { books ->
            adapter.submitList(books.map { it.toBookListItem(it.downloadStates()) })
        }

        binding.toolbar.menu.add(R.string.sort).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener {
            val options = hashMapOf(
                SortType.LATEST_CHANGED_ON_TOP to getString(R.string.sorting_changed_date_desc),
                SortType.LATEST_LISTENED_ON_TOP to getString(R.string.sorting_last_read_desc),
                SortType.LATEST_RELEASED_ON_TOP to getString(R.string.sorting_release_date_desc),
                SortType.TITLE_A_Z to getString(R.string.sorting_title),
                SortType.AUTHOR_A_Z to getString(R.string.sorting_author),
            )
            // The dialog is shown in parentFragmentManager, the same manager whose listener below
            // waits for the sort_request result, and viewModel.sortType marks the current choice.
            SortDialog.newInstance(R.string.sort_by, options, viewModel.sortType).show(parentFragmentManager, "sort_dialog")
            // Returning true marks the click as handled.
            true
        }
        binding.toolbar.menu.add(R.string.filter).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener {
            // showFilterDialog receives this fragment, so the filters the user applies come back
            // through onUserBooksUpdated.
            FilterBookshelfDialog.newInstance(viewModel.bookshelfFilters).showFilterDialog(this)
            true
        }
        // SortDialog posts the picked SortType to the manager it was shown in
        parentFragmentManager.setFragmentResultListener("sort_request", viewLifecycleOwner) { _, result ->
            viewModel.sortType = result.getSerializable("sort_request_bundle_key") as SortType
            // The bundle must hold a SortType under that key or the cast throws, and the new order
            // is applied at once to the current books.
            viewModel.applySortingAndFilterToBookshelf()
        }
    }

    override fun onResume() {
        super.onResume()
        // A sync (at most one each 5 s) reloads the shelf with the books saved since the last one
        viewModel.stopBookshelfObserving()
    }

    override fun onUserBooksUpdated(filters: List<BookshelfFilter>) {
        // The stored filters are replaced, not merged, and an empty list is stored as is before
        // the books are reapplied.
        viewModel.bookshelfFilters = filters
        viewModel.applySortingAndFilterToBookshelf()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This matches the attach in onViewCreated, and each new view attaches again.
        bottomControllerInsetter.detach()
    }
}
