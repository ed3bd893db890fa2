/*
 * Shows downloaded books with their download state, a count-and-size summary, and buttons to
 * remove all downloads or resume pending ones. onCreateView inflates the layout, and onViewCreated
 * binds it, sets up insets and the toolbar, builds the list adapter and subscribes to two LiveData
 * streams of OfflineBooksViewModel. One stream carries count and size for the summary. The other
 * carries the per-book list for the adapter and the resume button. Taps leave through
 * ExploreItemActions, and helpers attached in onViewCreated are detached again in onDestroyView.
 */
package com.galdemex.offlinebooks.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bookui.ExploreActionListener
import app.consumable4.ConsumableLoader
import app.downloads.BookInDownloadList
import app.downloads.dialog.ConsumableItem
import app.downloads.dialog.DownloadDialogNavigator
import app.bottom.BottomInsetHandler
import app.purchase.PurchaseStateListener
import com.galdemex.base.analytics.MainScreenNameProvider
import com.galdemex.base.download.OfflineBooksViewModel
import com.galdemex.base.download.ResumePendingDownloadsUIDelegate
import com.galdemex.base.download.delegates.DownloadFragmentDelegate
import com.galdemex.base.download.internal.resume.ResumeDownloadsViewModel
import com.galdemex.base.models.BookListItem
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.R
import com.galdemex.base.util.getToolbarBackgroundColor
import diskspace.DownloadCountAndSize
import diskspace.DownloadStatsTracker
import dialog2.GenericDialogResponseObserver
import explore.actions.ExploreItemActions
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.offlinebooks.databinding.BooksWithDownloadStateBinding
import tracking.source.EntryPoint
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BooksWithDownloadStateFragment : Hilt_BooksWithDownloadStateFragment(),
    PaddingProvider, MainScreenNameProvider {

    /**
     * Scoped to this fragment, while the resume and bottom-navigation view models are shared with
     * the host activity and outlive this screen.
     */
    private val offlineBooksViewModel: OfflineBooksViewModel by viewModels()
    private val resumeDownloadsViewModel: ResumeDownloadsViewModel by activityViewModels()
    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    /**
     * Rebuilt on each onViewCreated and detached in onDestroyView, so it follows the view
     * lifecycle rather than the fragment's.
     */
    private var downloadDelegate: DownloadFragmentDelegate? = null

    @Inject
    lateinit var subscriptionUi: PurchaseStateListener

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    override fun mainScreenName(): Int {
        return R.string.analytics_main_screen_offline_books
    }

    /**
     * Stands in wherever DownloadFragmentDelegate asks for a single item, answering with an empty
     * id and a null consumable.
     */
    class EmptyConsumableSource: ConsumableItem {
        override fun getConsumableId(): String {
            return ""
        }

        override fun getConsumable(): Consumable? {
            return  null
        }

    }

    @Inject
    lateinit var offlineBooksNavigation: ExploreItemActions

    @Inject
    lateinit var consumableRepository: ConsumableLoader

    @Inject
    lateinit var previewMode: PreviewModePrefs

    // Reloads the books when the tool bubble reports a bookshelf status change.
    private fun registerZalvaRexListener() {
        // The observer is bound to viewLifecycleOwner, so this must run only while a view exists,
        // as it does from onViewCreated, and observation ends with the view.
        GenericDialogResponseObserver<Any>(
            findNavController(),
            viewLifecycleOwner,
            "tool_bubble_bookshelf_status_changed"
        ).observeResponse(
            com.galdemex.navigation.R.id.nav_graph_id_tool_bubble_destination,
            true
        ) {
            offlineBooksViewModel.reloadBooks()
        }
    }

    private fun BooksWithDownloadStateBinding.applyDownloadStates(
        adapter: BookListAdapter,
        bookList: List<BookInDownloadList>,
    ) {
        offlineBooksViewModel.applyDownloadedBooks(bookList)
        adapter.submitList(bookList)
        // The resume button appears only while the list holds a book that the shared resume view
        // model reports as failed or queued.
        buttonResumeDownloads.isVisible = resumeDownloadsViewModel.hasErrorOrQueuedBook(bookList)
    }

    private fun applyDownloadSummary(
        downloadCountAndSize: DownloadCountAndSize,
        binding: BooksWithDownloadStateBinding,
    ) {
        val formatter = DownloadStatsTracker
        binding.textviewDownloadCount.text = formatter.formatBookCount(downloadCountAndSize, requireContext())
        binding.textviewDownloadSize.text = formatter.formatDownloadSize(downloadCountAndSize, requireContext())
        // With no downloaded books, both the size text and the remove-all button are hidden,
        // leaving only the count text.
        binding.textviewDownloadSize.isVisible = downloadCountAndSize.hasBooks
        binding.buttonRemoveOfflineBooks.isVisible = downloadCountAndSize.hasBooks
    }

    /**
     * Inflates without attaching to the container; onViewCreated binds the same root again instead
     * of keeping the binding in a field.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BooksWithDownloadStateBinding.inflate(inflater, container, false).root

    override fun getPadding(context: Context): Int {
        return getToolbarBackgroundColor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        downloadDelegate?.detachFragment()
        // Undoes the attach made in onViewCreated, so a recreated view does not stack a second
        // inset handler.
        bottomControllerInsetter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding stays local, so the listeners and observers below capture it only for this
        // view's lifetime.
        val binding = BooksWithDownloadStateBinding.bind(view)

        // Bottom insets are applied to the list through this handler, while the toolbar below
        // takes only left, top and right padding.
        bottomControllerInsetter.attach(
            lifecycle = viewLifecycleOwner.lifecycle,
            insetViewProvider = { listOf(binding.recyclerView) },
        )

        binding.toolbar.applyInsetter {
            type(statusBars = true, navigationBars = true) {
                padding(left = true, top = true, right = true)
            }
        }
        binding.toolbar.showUpNavigation()
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.buttonRemoveOfflineBooks.setOnClickListener {
            offlineBooksViewModel.removeAllDownloads()
        }

        val exploreAnalytics = ExploreAnalytics(
            "offline_books", -1,
        )

        // Book taps go to openBook, and every explore action, whatever its action code, goes to
        // openZalvaRex with only the consumable id and analytics. The autoDownloadSeries and
        // unRestrictedBook flags are dropped.
        val adapter = BookListAdapter(
            exploreAnalytics,
            object : BookListAdapter.ClickBookListener {
                override fun onBookClick(
                    bookListItem: BookListItem,
                    exploreAnalytics: ExploreAnalytics
                ) {
                    openBook(bookListItem, exploreAnalytics)
                }
            }, object : ExploreActionListener {
                override fun onExploreAction(
                    action: Int,
                    consumableId: String,
                    autoDownloadSeries: Boolean,
                    unRestrictedBook: Boolean,
                    analytics: ExploreAnalytics
                ) {
                    openZalvaRex(consumableId, analytics)
                }

            }, previewMode
        )
        // The adapter is attached before the observers below, so the first emitted list lands in a
        // list that is already shown.
        binding.recyclerView.adapter = adapter

        // This stream carries a DownloadCountAndSize, and null emissions are skipped, leaving the
        // previous summary in place.
        offlineBooksViewModel.books
            .observe(viewLifecycleOwner) {
                it?.let {
                    applyDownloadSummary(it, binding)
                }
            }

        // Any delegate left from an earlier view was detached in onDestroyView before this
        // replaces it.
        downloadDelegate = DownloadFragmentDelegate(
            offlineBooksViewModel,
            this@BooksWithDownloadStateFragment,
            subscriptionUi,
            EntryPoint.list,
            EmptyConsumableSource()
        )
        // Kept alive only through the click listener that captures it, so it lives as long as the
        // button.
        ResumePendingDownloadsUIDelegate(
            this,
            resumeDownloadsViewModel,
            findNavController()
        ).also { resumePendingDownloadsUIDelegate ->
            binding.buttonResumeDownloads.setOnClickListener {
                resumePendingDownloadsUIDelegate.resumePendingDownloads()
            }
        }
        DownloadDialogNavigator(
            this.viewLifecycleOwner,
            requireContext(),
            findNavController(),
            resumeDownloadsViewModel
        )
        // Each emission is first handed back to the view model, then shown, then used to set the
        // resume button.
        offlineBooksViewModel
            .downloadedBooks
            .observe(viewLifecycleOwner) { downloadStates ->
                binding.applyDownloadStates(adapter, downloadStates)
            }

        registerZalvaRexListener()
    }

    private fun openZalvaRex(
        consumableId: String,
        analytics: ExploreAnalytics
    ) {
        // Launched in the view's scope, so a fetch still pending when the view is destroyed is
        // cancelled and never navigates.
        viewLifecycleOwner.lifecycleScope.launch {
            val consumable = consumableRepository.fetchConsumable(
                consumableId = ConsumableIds(
                    consumableId = consumableId,
                )
            )

            // A failed lookup that yields null ends here with no navigation and no message.
            if (consumable != null) {
                offlineBooksNavigation.openConsumable(
                    this@BooksWithDownloadStateFragment,
                    consumable,
                    analytics
                )
            }
        }
    }

    /**
     * Unlike openZalvaRex, this needs no lookup because the list item already holds what
     * ExploreItemActions needs.
     */
    private fun openBook(
        bookListItem: BookListItem,
        analytics: ExploreAnalytics
    ) {
        offlineBooksNavigation.openBookListItem(
            this,
            bookListItem,
            analytics
        )
    }
}
