/*
 * Shows a book's table of contents in a translucent bottom-sheet dialog and passes the reader's
 * choice to the enclosing fragment. The static show method packs the book settings, position,
 * reader settings and input into the arguments bundle. onViewCreated unpacks them, themes the
 * sheet and, on a fresh start, hosts a TableOfContentFragment in the chapters container. That
 * child reports picks back through the Listener methods here, which forward them to the parent and
 * close the dialog.
 */
package com.galdemex.evroren.storytelui.chapters

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.teltelix.epub.parser.model.NavPoint
import com.teltelix.epub.parser.model.NavigationListElement
import com.teltelix.epub.reader.NavigationFragment
import com.teltelix.epub.reader.TableOfContentFragment
import com.teltelix.epub.reader.model.BookPosition
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.model.ReaderSettings
import com.galdemex.evroren.storytelui.R
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import app.storage.EncryptedEpubReader
import app.storage.FileStorage
import javax.inject.Inject
import ui.binding2.EpubChaptersBinding
import bottomsheet.createTranslucentBottomSheetDialog
import ui.theme.applyThemeToBottomSheetHeader
import ui.view.applyColorScheme

@AndroidEntryPoint
public class EpubChaptersFragment : Hilt_EpubChaptersFragment(), BottomNavigationAware, TableOfContentFragment.Listener {
    @Inject
    public lateinit var epubDecryption: FileStorage

    /**
     * Builds a new reader from the current context and the injected storage on every access, so it
     * needs the fragment attached.
     */
    override val highlightStyle: EncryptedEpubReader
        get() = EncryptedEpubReader.create(requireContext(), epubDecryption)

    private fun applyBookTheme(
        view: ViewGroup,
        settings: EpubBookSettings
    ) {
        view.applyColorScheme(settings.colorScheme)
    }

    /**
     * Forwarding is skipped silently when there is no parent fragment or it does not implement
     * NavigationCallbacks; the sheet is dismissed either way.
     */
    override fun onTocElementSelected(element: NavigationListElement) {
        val callbacks = parentFragment as? NavigationFragment.NavigationCallbacks
        callbacks?.onTocElementSelected(element)
        dismiss()
    }

    override fun onNavPointSelected(navPoint: NavPoint) {
        val callbacks = parentFragment as? NavigationFragment.NavigationCallbacks
        callbacks?.onNavPointSelected(navPoint)
        dismiss()
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        createTranslucentBottomSheetDialog(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = EpubChaptersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding = EpubChaptersBinding.bind(view)

        // Any of these is null if its key is missing. Only settings is checked; the others go
        // straight to the child fragment.
        val settings = requireArguments().getParcelable<EpubBookSettings>(EpubBookSettings.TAG)
        val pos = requireArguments().getParcelable<BookPosition>(BookPosition.TAG)
        val readerSettings = requireArguments().getParcelable<ReaderSettings>(ReaderSettings.TAG)
        val input = requireArguments().getParcelable<EpubInput>(EpubInput.TAG)

        // Without settings, the sheet keeps its default colours and header styling.
        settings?.let {
            applyBookTheme(binding.root, it)
            binding.toolbar.applyThemeToBottomSheetHeader(it)
        }

        binding.toolbar.setTitleAndDescription(
            getString(com.teltelix.epub.reader.R.string.epub_reader_navigation_chapters_title)
        )
        binding.toolbar.setCloseAction(this)

        // After recreation, the child fragment manager restores the existing
        // TableOfContentFragment, so adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            val tocFragment = TableOfContentFragment.newInstance(
                input,
                settings,
                pos,
                0,
                readerSettings,
                com.teltelix.epub.reader.R.layout.rd_adapteritem_toc
            )
            childFragmentManager.beginTransaction()
                .add(R.id.chaptersContainer, tocFragment)
                .commit()
        }
    }

    public companion object {
        private const val TAG = "ChaptersNBookmarksEpubFragment"

        public fun show(
            fragmentManager: FragmentManager,
            settings: EpubBookSettings,
            pos: BookPosition,
            readerSettings: ReaderSettings,
            epubInput: EpubInput
        ) {
            // A fragment already registered under TAG means a sheet is showing or pending, so a
            // second call does nothing.
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }
            val fragment = EpubChaptersFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(BookPosition.TAG, pos)
                putParcelable(ReaderSettings.TAG, readerSettings)
                putParcelable(EpubBookSettings.TAG, settings)
                putParcelable(EpubInput.TAG, epubInput)
            }
            // The style must be set before show, because DialogFragment applies it when it creates
            // the dialog.
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, com.galdemex.base.ui.R.style.EvroRenBottomSheetDialogTheme)
            fragment.show(fragmentManager, TAG)
        }
    }
}
