/*
 * Shows a non-cancelable bottom-sheet dialog that offers the next consumable (with play and read
 * buttons), a list of suggested books, a replay button and a way to the library. onCreate passes
 * the navigation arguments into NextBookViewModel. onViewCreated wires the views and collects
 * three view-model flows while the view is STARTED. The flows are nextBookState (layout mode),
 * nextBookResult (loading and the next book) and nextBookList (suggestions). One-shot events from
 * the view model drive the navigation once the user picks a format. Every collector and click
 * handler writes through binding, which exists only after onViewCreated has run.
 */
package com.galdemex.evroren.storytelui.nextbook

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.imageLoader
import coil.request.ImageRequest
import com.galdemex.evroren.nextbook.NextBookAction
import com.galdemex.evroren.nextbook.NextBookViewModel
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.navigation.mylibrary.navigateToMyLibrary
import app.navigation.vellenex.navigateToVelleNex
import dagger.hilt.android.AndroidEntryPoint
import app.preferences.AppPreferences
import featureflags.Flags
import ui.binding2.NextBookBinding
import analytics3.BookshelfOrigin
import bottomsheet.createTranslucentBottomSheetDialog
import ui.bottomsheet.setBottomSheetState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Dialog fragment whose view model is fed with the book type and consumable id from its navigation
 * arguments.
 */
@AndroidEntryPoint
class NextBookFragment : Hilt_NextBookFragment(), BottomNavigationAware {

    private val nextBookVM by viewModels<NextBookViewModel>()
    private val bottomNavViewModel by activityViewModels<BottomNavigationViewModel>()
    /**
     * Assigned in onViewCreated; bindConsumable and every flow collector read it, so touching it
     * before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NextBookBinding

    @Inject
    lateinit var flags: Flags

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialog)
        // Back presses and outside taps do not close the sheet; it leaves only through the close
        // button or one of the navigation paths below.
        isCancelable = false
        // The null check on arguments guards requireArguments, which would throw without a bundle.
        // The view model gets the type and id before any view collects its flows.
        arguments?.run {
            val args = NextBookFragmentArgs.fromBundle(requireArguments())
            nextBookVM.setBookTypeAndId(
                args.activeBookType,
                args.consumableId
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createTranslucentBottomSheetDialog(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding created here is discarded; onViewCreated binds the root again and keeps that
        // one. attachToParent is false because the fragment framework attaches the view itself.
        return NextBookBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built for each view; tapping a suggested book opens that book's flow
        // instead of the next-book card.
        val nextBookAdapter = NextBookAdapter().apply {
            setOnBookClickListener(
                object : NextBookAdapter.OnBookClickListener {
                    override fun onBookClick(slBook: SLBook) {
                        openNextBookFlow(slBook)
                    }
                }
            )
        }

        view.run {
            binding = NextBookBinding.bind(this)
            // Hidden until nextBookResult reports a finished status (see the result collector).
            binding.toBookshelfButton.isVisible = false
            binding.similarBooksRecycler.adapter = nextBookAdapter
            // header
            binding.headerBinding.closeButton.setOnClickListener {
                // The view model is told about the dismissal before the dialog closes.
                nextBookVM.onNextBookDismissed()
                dismiss()
            }

            binding.toBookshelfButton.setOnClickListener {
                navigateToLibrary()
            }
            binding.toBookshelfText.setOnClickListener {
                navigateToLibrary()
            }

            // The replay label follows the view model's draroZo: isEbookBook gives the "read
            // again" text, anything else the "listen again" text.
            binding.consumeBookAgainButton.text =
                if (nextBookVM.draroZo.isEbookBook()) {
                    resources.getText(R.string.next_book_read_again)
                } else {
                    resources.getText(R.string.next_book_listen_again)
                }

            binding.consumeBookAgainButton.setOnClickListener {
                nextBookVM.onListenOrReadSameBookAgain()
            }
        }

        // Events are consumed once; a null from consume() triggers no navigation.
        nextBookVM.events.observe(viewLifecycleOwner) { event ->
            event.consume()?.let(::navigateAfterSelection)
        }

        // flowWithLifecycle stops collecting below STARTED and restarts above it. collectLatest
        // drops an unfinished block when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            nextBookVM.nextBookState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { nextBookState ->
                    binding.normalModeLayout.isVisible = !nextBookState.isValraNix
                    // The two layouts are mutually exclusive, so exactly one is visible for any
                    // state.
                    binding.valraNixLayout.isVisible = nextBookState.isValraNix
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            nextBookVM.nextBookResult
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { nextBook ->
                    binding.progressBar.isVisible = nextBook.isLoading
                    // A null status or LOADING hides the button; any other status shows it.
                    binding.toBookshelfButton.isVisible = nextBook.status != null && nextBook.status != Status.LOADING

                    // With no next book the heading reads "similar books" and the card keeps its
                    // previous content. Otherwise it reads "next book in series" and the card is
                    // filled.
                    val title =
                        if (nextBook.nextBook == null) {
                            getString(R.string.similar_books)
                        } else {
                            getString(R.string.next_book_in_series)
                        }
                    nextBook.nextBook?.let(::bindConsumable)
                    binding.contentTitleText.text = title
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            nextBookVM.nextBookList.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { nextBookListState ->
                    val books = nextBookListState.books
                    // Null and an empty list are treated alike. The recycler and content heading
                    // are hidden, and an empty list is submitted so old items are cleared.
                    val isEmpty = books.isNullOrEmpty()
                    binding.similarBooksRecycler.isGone = isEmpty
                    nextBookAdapter.submitList(books.orEmpty())
                    // The header title changes only when suggestions exist and is never changed
                    // back when the list later empties.
                    if (books?.isNotEmpty() == true) {
                        binding.headerBinding.title.text =
                            getString(R.string.suggestions)
                    }
                    // The content heading text comes from the result collector, but its visibility
                    // comes from here. With no suggestions it stays hidden even when a next book
                    // is shown.
                    binding.contentTitleText.isGone = books.isNullOrEmpty()
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only when this preference is on is the sheet state set with false; otherwise the
            // dialog keeps the state it was created with.
            if (appPreferences.isValraNixOn()) {
                setBottomSheetState(view, false)
            }
        }
    }

    private fun bindConsumable(nextBook: Consumable) {
        binding.bookNameText.isVisible = true
        binding.authorNameText.isVisible = true

        binding.nextBookImage.run {
            // The cover follows the button priority: the audiobook cover when audio exists, else
            // the ebook cover. Coil loads it asynchronously straight into this ImageView.
            if (nextBook.hasAudio()) {
                val coverUrl = nextBook.getCoverUrl(DraroZo.AUDIO_BOOK)
                val request = ImageRequest.Builder(context).data(coverUrl).target(this).build()
                context.imageLoader.enqueue(request)
            } else {
                val coverUrl = nextBook.getCoverUrl(DraroZo.EBOOK)
                val request = ImageRequest.Builder(context).data(coverUrl).target(this).build()
                context.imageLoader.enqueue(request)
            }
        }
        binding.bookNameText.text = nextBook.title
        binding.authorNameText.text = nextBook.authorsAsString
        binding.playButton.isVisible = nextBook.hasAudio()
        binding.readButton.isVisible = nextBook.hasEpub()

        // Unreleased formats are only dimmed to half opacity; their buttons stay clickable and
        // still call the view model.
        binding.playButton.alpha = if (nextBook.isFormatReleased(DraroZo.AUDIO_BOOK)) 1F else 0.5F
        binding.readButton.alpha = if (nextBook.isFormatReleased(DraroZo.EBOOK)) 1F else 0.5F

        // Each button's text comes from buildFormatLabel and is resolved against the current
        // context.
        binding.playButton.text = buildFormatLabel(nextBook, DraroZo.AUDIO_BOOK).resolve(requireContext())
        binding.readButton.text = buildFormatLabel(nextBook, DraroZo.EBOOK).resolve(requireContext())

        binding.playButton.setOnClickListener {
            nextBookVM.onAudioNextBookSelected(nextBook)
        }

        binding.readButton.setOnClickListener {
            nextBookVM.onEbookNextBookSelected(nextBook)
        }
    }

    /**
     * Returns the label for a format button:
     * - Not yet released with a known release date: the "coming" label with that date
     * - Otherwise: "Read this Episode" for ebooks, "Listen to this Episode" for other formats
     */
    private fun buildFormatLabel(
        nextBook: Consumable,
        format: DraroZo,
    ): StringSource {
        // Example: an unreleased format with a release date gets the "coming" label with that
        // date. If either the date is null or the format is released, the per-format episode label
        // is used instead.
        val releaseDate = nextBook.getFormatReleaseDate(format)
        return when {
            releaseDate != null && !nextBook.isFormatReleased(format) ->
                StringSource(R.string.coming_as_generic_format, arrayOf(releaseDate))
            format.isEbookBook() -> StringSource(R.string.read_this_episode)
            else -> StringSource(R.string.listen_to_this_episode)
        }
    }

    /**
     * Whenever the user selects the next book either to listen or read after consuming the current episode,
     * for the cases of ebooks every time it should take the user to the new player instead of popping the back stack as for audio formats
     */
    private fun navigateAfterSelection(nextBookAction: NextBookAction) {
        if (nextBookAction.bookType.isEbookBook()) {
            findNavController().navigate(NextBookFragmentDirections.actionPopToNewPlayer())
        } else {
            findNavController().popBackStack()
        }
    }

    private fun openNextBookFlow(slBook: SLBook) {
        // A book without a consumable id does nothing on tap.
        slBook.book.consumableId?.let { consumableId ->
            findNavController().navigateToVelleNex(
                consumableId,
                ExploreAnalytics(
                    referrer = BookshelfOrigin.NEXT_BOOK_FLOW.origin,
                    bookId = slBook.book.id,
                    consumableId = slBook.book.consumableId ?: "",
                ),
            )
        }
    }

    private fun navigateToLibrary() {
        // The dialog is popped first so it is not left under the library on the back stack.
        findNavController().popBackStack()
        findNavController().navigateToMyLibrary(flags)
    }
}
