/*
 * Keeps the reader's current BookPosition, the content visible on screen and the in-memory note
 * list. It uses them to toggle bookmarks, open the note editor and keep the bookmark menu icon in
 * sync. The constructor restores the position and notes either from saved instance state or, on
 * first start, from the input and the activity's intent extras. updateVisibleContent is the
 * per-screen update: it copies page data into the position, may refine character offsets,
 * refreshes the icon and progress label, can persist the position and can drive text-to-speech.
 * createPosition rebuilds the position from the render fragment's page progress.
 */
package com.teltelix.epub.reader.readerfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import app.imaging.DrawableUtils;

import com.teltelix.epub.parser.model.EpubContent;
import com.teltelix.epub.parser.model.Spine;
import com.teltelix.epub.reader.NotesEditFragment;
import com.teltelix.epub.reader.R;
import com.teltelix.epub.reader.model.BookPosition;
import com.teltelix.epub.reader.model.BookmarkStore;
import com.teltelix.epub.reader.model.Bookmark;
import com.teltelix.epub.reader.model.EpubBookSettings;
import com.teltelix.epub.reader.model.EpubInput;
import com.teltelix.epub.reader.model.Note;
import com.teltelix.epub.reader.model.VisibleContentOnScreen;

import app.reader2.ReaderTtsController;

import app.reader.prefs.BookPositionStore;

import com.teltelix.epub.reader.launcher.BackStackHandler;

import config.FeatureFlags;

import timber.log.Timber;

import java.util.ArrayList;

public class NoteBookmarkController {
    ReaderFragment fragment;
    protected BookPosition position;
    protected VisibleContentOnScreen visibleContent;
    private MenuItem bookmarkMenuItem;
    private ArrayList<Note> notes;
    /**
     * Restored from saved state in restorePosition; getStateHolder exposes it to the fragment.
     */
    protected BookmarkStore stateHolder;
    private ReaderTtsController progressSaver;

    NoteBookmarkController(ReaderFragment fragment, EpubInput epubInput, Bundle savedInstanceState, ReaderTtsController progressSaver) {
        this.fragment = fragment;
        this.stateHolder = new BookmarkStore();
        // During construction bookmarkMenuItem is still null, so setNotes in loadNotes does not
        // touch the icon.
        restorePosition(epubInput, savedInstanceState);
        this.progressSaver = progressSaver;
    }


    /**
     * Creates the note list on first use.
     *
     * @return notes
     */
    private ArrayList<Note> ensureNotes() {
        if (notes == null) {
            // setNotes also refreshes the icon, so the first lazy creation can recolor it once a
            // menu item is set.
            setNotes(new ArrayList<Note>(2));
        }
        return notes;
    }


    /**
     * handle click from menu-item/bookmark fab to update
     * note list: insert or remove bookmark
     * update icon display: bookmark added or not
     */
    private void toggleBookmark(boolean isFromFabButton) {
        // Without a position there is nothing to match against or store, so no bookmark is
        // toggled.
        if (position == null) {
            return;
        }

        String contentIdForPage = null;
        if (visibleContent != null) {
            contentIdForPage = visibleContent.contentId;
        }
        // note type 1 is a bookmark
        int indexOfBookmark = Bookmark.indexOfMatchingNote(ensureNotes(), position, visibleContent, 1);
        // -1 means no bookmark note matches the current position and visible content.
        if (indexOfBookmark == -1) {
            // add new bookmark
            Note note = new Note(position, contentIdForPage, "", 1);
            note.touchCreatedAt();
            note.setFlaggedInBookmark(isFromFabButton);
            // Inserted at index 0, so the newest bookmark comes first in the list.
            ensureNotes().add(0, note);
            // The boolean tells the fragment whether the note was added (true) or removed (false).
            fragment.onNoteClicked(note, true);
        } else {
            // remove bookmark
            Note note = ensureNotes().remove(indexOfBookmark);
            fragment.onNoteClicked(note, false);
        }
        updateBookmarkIcon();
    }

    private void loadNotes(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // make notes from loading intent extras
            setNotes(Note.toList(Note.notesFromBundle(fragment.getActivity().getIntent().getExtras())));
        } else {
            // Without the key this gives null, and ensureNotes later replaces null with an empty
            // list.
            setNotes(savedInstanceState.<Note>getParcelableArrayList(Note.TAG3));
        }
    }


    private void restorePosition(EpubInput epubInput, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Copies the input position when there is one. Otherwise the position stays null.
            position = epubInput != null && epubInput.getBookPosition() != null ? new BookPosition(epubInput.getBookPosition()) : null;
        } else {
            stateHolder.restoreState(savedInstanceState);
            position = savedInstanceState.getParcelable(BookPosition.TAG);
            if (position != null) {
                // A restored position always starts unflagged, whatever was saved.
                position.setFlagged(false);
            }
        }

        loadNotes(savedInstanceState);
    }


    private void openNoteEditor(Note note, EpubBookSettings settings) {
        // In-place editing wins; otherwise the editor opens only if the activity is a
        // BackStackHandler, and in any other case nothing opens.
        if (FeatureFlags.editNotesInPlace()) {
            fragment.showCreateNote(note);
        } else if (fragment.getActivity() instanceof BackStackHandler) {
            ((BackStackHandler) fragment.getActivity()).showFragment(NotesEditFragment.newInstance(note, settings, fragment.getPageBookmarkPosition()),"NotesEditFragment");

        }
    }

    //update the page in spine and the char offsets of the position
    private void updatePositionInSpine(VisibleContentOnScreen visibleContentOnScreen) {
        // With the spine available the page is counted from the end: pageCount 10 and page index 3
        // give 10 - 3 + 1 = 8. Otherwise the raw index 3 is used.
        int pageInSpine = fragment.epub.isSpineAvailable(fragment.getCurrentSpineIndex())
                ? fragment.getLeftRenderFragment().getPageCount() - fragment.getLeftRenderFragment().getCurrentPageIndex() + 1
                : fragment.getLeftRenderFragment().getCurrentPageIndex();

        Timber.d("pageInSpine: %d", pageInSpine);

        int currentCharOffset = visibleContentOnScreen.charOffset;
        int previousPageInSpine = position.getSequenceIndex();
        int previousCharOffset = position.getCharOffsetInChapter();
        int previousSpineIndex = fragment.getLeftRenderFragment().getSpineIndex();
        int spineIndex = position.getSpineIndex();
        boolean isFixedLayout = fragment.getLeftRenderFragment().isFixedLayout();

        // only accept an offset that moves the same way as the page did
        if (fragment.epub.isSpineAvailable(fragment.getCurrentSpineIndex()) || isFixedLayout || isWithinRange(pageInSpine, currentCharOffset, previousPageInSpine, previousCharOffset)) {
            position.setCharOffsetInChapter(visibleContentOnScreen.charOffset);
            int charOffsetInBook = fragment.getEpubContent().getGlobalCharOffset(position.getSpineIndex(), visibleContentOnScreen.charOffset);

            Timber.d("currentCharOffset: %d, pageInSpine: %d", currentCharOffset, pageInSpine);
            position.setCharOffsetInBook(charOffsetInBook);

        } else {
            Timber.w("ignored: currentCharOffset: %d, pageInSpine: %d, previousPageInSpine: %d, previousCharOffset: %d, " +
                            "spineIndex: %d, previousSpineIndex: %d",
                    currentCharOffset, pageInSpine, previousPageInSpine, previousCharOffset, spineIndex, previousSpineIndex);
        }
        // The page number is stored even when the offset was ignored, so the next comparison
        // starts from this page.
        position.setSequenceIndex(pageInSpine);
    }

    private boolean isWithinRange(int pageInSpine, int currentCharOffset, int previousPageInSpine, int previousCharOffset) {
        // Previous page 4 at offset 1200: page 5 at 1500 passes, page 5 at 900 fails, and page 4
        // passes at any offset. An offset of -1 or a previous page 0 always passes.
        return previousCharOffset == -1
                || previousPageInSpine == 0
                || (pageInSpine >= previousPageInSpine && currentCharOffset >= previousCharOffset)
                || (pageInSpine <= previousPageInSpine && currentCharOffset <= previousCharOffset);
    }

    MenuItem getBookmarkMenuItem() {
        return bookmarkMenuItem;
    }

    ArrayList<Note> getNotes() {
        return notes;
    }


    BookmarkStore getStateHolder() {
        return stateHolder;
    }

    public BookPosition getPosition() {
        // Never returns null; with no position it hands out a new empty BookPosition that is not
        // stored here.
        return position == null ? new BookPosition() : position;
    }

    boolean isBookmarked() {
        return position != null && Bookmark.hasMatchingNote(ensureNotes(), position, visibleContent);
    }

    void onBookmarkClicked() {
        toggleBookmark(false);
    }

    public void addNote(String content, VisibleContentOnScreen contentOnScreen) {
        // Null or empty text returns before anything else; whitespace-only text passes and becomes
        // an empty note after trim.
        if (TextUtils.isEmpty(content)) return;

        if (contentOnScreen != null) {
            updateVisibleContent(contentOnScreen);
        }
        // With a position, a note of the trimmed text is built and handed to the editor rather
        // than stored directly.
        if (position != null) {

            // note type 2 is a text note
            Note note = new Note(position, content.trim(), "", 2);
            note.touchCreatedAt();
            openNoteEditor(note, fragment.getBookSettings());

        }

        // Selections are cleared whether or not a note was created.
        fragment.getLeftRenderFragment().clearSelection();

        if (fragment.hasVisibleRightFragment()) {
            fragment.getRightRenderFragment().clearSelection();
        }
    }

    void updateVisibleContent(VisibleContentOnScreen content) {
        visibleContent = content;
        // With no position, only visibleContent is stored and text-to-speech may still run.
        if (position != null) {

            position.touchCreatedAt();
            position.setParagraphNumber(visibleContent.getFirstPageIndex());
            position.setElementHtmlIndex(visibleContent.spineIndex);
            // Offsets are refined only when the stt resource is on and the content reports a
            // non-negative offset.
            if (fragment.getResources().getBoolean(R.bool.support_stt) && content.charOffset >= 0) {
                updatePositionInSpine(content);
            }

            updateBookmarkIcon();
            fragment.updateProgressLabel(content, position);
            if (fragment.getResources().getBoolean(R.bool.savePosition)) {
                // Saved with the same arguments that loadSavedPosition reads back.
                BookPositionStore.savePosition(fragment.getContext(), "1", 1, position);
            }
        }
        // Speaks from the content anchor whenever automatic speech is on, even when there is no
        // position.
        if (fragment.getReaderSettings() != null && fragment.getReaderSettings().automaticTextToSpeech) {
            progressSaver.speak(content.contentAnchor);
        }
    }


    public void loadSavedPosition() {
        // The stored position is used only when neither the input nor the saved state supplied
        // one.
        if (position == null && fragment.getResources().getBoolean(R.bool.savePosition)) {
            position = BookPositionStore.loadPosition(fragment.getContext(), "1", 1);
        }

        // The render fragments are told whether a position exists, for the left fragment always
        // and for the right one only when it is visible.
        if (position == null) {
            fragment.getLeftRenderFragment().setNoSavedPosition(true);
            if (fragment.hasVisibleRightFragment()) {
                fragment.getRightRenderFragment().setNoSavedPosition(true);
            }
        } else {
            fragment.getLeftRenderFragment().setNoSavedPosition(false);
            if (fragment.hasVisibleRightFragment()) {
                fragment.getRightRenderFragment().setNoSavedPosition(false);
            }
        }
    }


    void setPosition(BookPosition position) {
        this.position = position;
    }

    void setBookmarkMenuItem(MenuItem bookmarkMenuItem) {
        this.bookmarkMenuItem = bookmarkMenuItem;
    }


    public void setNotes(ArrayList<Note> notes) {
        this.notes = notes;
        updateBookmarkIcon();
    }

    void setPositionFlag(boolean isFlagged) {
        if (position != null) {
            position.setFlagged(isFlagged);
        }
    }

    public void updateSpineIndex(EpubContent epubContent) {
        // Needs a non-null position; a negative lookup result leaves the spine index unchanged.
        int spineIndex = epubContent.getSpineIndexForCharOffset(position.getCharOffsetInBook());
        if (spineIndex >= 0) {
            position.setSpineIndex(spineIndex);
        }
    }

    void updateCharOffset(int charOffset) {
        if (position != null) {
            position.setCharOffsetInChapter(charOffset);
            // The book-wide offset depends on the spine index already stored in the position.
            int charOffsetInBook = fragment.epub.getGlobalCharOffset(position.getSpineIndex(), charOffset);
            position.setCharOffsetInBook(charOffsetInBook);
        }
    }

    void setVisibleContent(VisibleContentOnScreen content) {
        this.visibleContent = content;
    }


    void updateBookmarkIcon() {
        if (bookmarkMenuItem == null) {
            return;
        }
        //color icon only if bookmark has been added
        boolean isBookmarked = isBookmarked();
        // A bookmarked page gets the filled icon, any other page gets the outline icon; each is
        // tinted with the text color for that state.
        if (isBookmarked()) {
            int iconColor = fragment.getBookSettings().getTextColor(fragment.getContext(), isBookmarked);
            bookmarkMenuItem.setIcon(DrawableUtils.tintDrawableMutated(ContextCompat.getDrawable(fragment.getContext(), R.drawable.rd_ic_bookmark_black_24px), iconColor));
        } else {
            int iconColor = fragment.getBookSettings().getTextColor(fragment.getContext(), false);
            bookmarkMenuItem.setIcon(DrawableUtils.tintDrawableMutated(ContextCompat.getDrawable(fragment.getContext(), R.drawable.rd_ic_bookmark_border_black_24px), iconColor));
        }
    }


    BookPosition createPosition(int pageInBook) {
        if (position == null) {
            position = new BookPosition();
        }
        Timber.d("page in book: %d", pageInBook);
        double progressInChapter = fragment.getLeftRenderFragment().getPageProgressRatio();
        // Looked up with the spine index the reader currently shows.
        Spine spine = fragment.getEpubContent().getSpine(fragment.getCurrentSpineIndex());

        // When the spine has character offsets, the chapter ratio is turned into book-wide
        // progress; otherwise the chapter ratio is used unchanged.
        double progressInBook = spine.hasCharOffsets() ? spine.toGlobalProgress(progressInChapter) : progressInChapter;

        position.updatePosition(fragment.getPaginationResult(), fragment.getCurrentSpineIndex(), progressInBook, pageInBook);

        //reset visible content
        visibleContent = null;
        return position;
    }


}
