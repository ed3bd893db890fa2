/*
 * Shows bookmark rows in a RecyclerView and sends user actions back through a
 * BookmarkActionListener. Each BookmarkUiModel becomes either a full bookmark row or an empty
 * placeholder, chosen by its hidden flag through the view type. A full bind draws every part of a
 * row. A change that carries BookmarkPayload values redraws only the matching parts through the
 * holder's bind methods. Row state such as edit mode, saving, deletion, highlight and remaining
 * characters comes from the item alone, and the optional book settings choose theme colors and
 * note backgrounds. Listeners are attached once per holder, so rebinding never stacks them.
 */
package com.galdemex.evroren.storytelui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import bookmarks.ui.BookmarkUiModel
import com.teltelix.epub.reader.model.EpubBookSettings
import com.galdemex.evroren.userbookmarks.UserBookmarkListViewModel
import com.galdemex.base.ui.R
import ui.binding2.BookmarkNoteBinding
import timber.log.Timber

/**
 * New lists are diffed by NoteItemDiffCallback. Settings may be null, and then default resource
 * colors and backgrounds are used throughout.
 */
class UserBookmarkListAdapter(
    private val viewModel: UserBookmarkListViewModel,
    private val listener: BookmarkActionListener,
    private val settings: EpubBookSettings?,
) :
    ListAdapter<BookmarkUiModel, RecyclerView.ViewHolder>(NoteItemDiffCallback()) {

    /**
     * The id is the bookmark's own id widened to Long, so it follows the bookmark rather than its
     * place in the list.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).bookmark.id.toLong()
    }

    /**
     * The view type is the ordinal of an EpubVisibility value, and onCreateViewHolder compares it
     * against SHOWN.ordinal, so both methods must keep the same mapping.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).hidden) {
            EpubVisibility.HIDDEN.ordinal
        } else {
            EpubVisibility.SHOWN.ordinal
        }
    }

    /**
     * Placeholder holders fall through without any binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookmarkViewHolder) {
            Timber.d("onBindViewHolder")
            holder.bind(viewModel, getItem(position))
        }
    }

    /**
     * Empty payloads mean a full bind. Otherwise every payload found is applied, checked in this
     * order. Placeholder holders are never bound.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (holder is BookmarkViewHolder) {
            // The checks below are independent, so a list holding both EDIT_MODE and SAVING_NOTE
            // runs both blocks. A non-empty list holding none of these values leaves the row
            // untouched.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            }
            // Edit mode also decides whether the counter is visible, so the counter is redrawn
            // with it.
            if (payloads.contains(BookmarkPayload.EDIT_MODE)) {
                Timber.d("bindEditMode")
                holder.bindEditMode(getItem(position))
                holder.bindCharacterCounter(getItem(position), settings)
            }
            if (payloads.contains(BookmarkPayload.DELETED)) {
                Timber.d("bindDeleteMode")
                holder.bindDeleted(getItem(position))
            }
            // The remaining count follows the note text, so the counter is refreshed alongside it.
            if (payloads.contains(BookmarkPayload.NOTE_CHANGED)) {
                Timber.d("bindNoteChanged")
                holder.bindNoteChanged(getItem(position))
                holder.bindCharacterCounter(getItem(position), settings)
            }
            if (payloads.contains(BookmarkPayload.SAVING_NOTE)) {
                Timber.d("bindSavingState")
                holder.bindSavingState(getItem(position))
            }
            // Passes the adapter's settings, so an unhighlighted row takes the scheme color
            // instead of the default resource.
            if (payloads.contains(BookmarkPayload.HIGHLIGHTED)) {
                Timber.d("bindHighlightedState")
                holder.bindHighlight(getItem(position), settings)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any view type other than SHOWN gets the placeholder, which here means HIDDEN.
        return if (viewType == EpubVisibility.SHOWN.ordinal) {

            BookmarkViewHolder(
                binding = BookmarkNoteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener = listener,
                settings = settings,
            )

        } else {
            // A FrameLayout with no children, so nothing of a hidden bookmark is drawn.
            PlaceholderViewHolder(FrameLayout(parent.context))
        }
    }

    // Empty holder used for hidden bookmarks.
    class PlaceholderViewHolder(
        v: View,
    ) : RecyclerView.ViewHolder(v)

    /**
     * Listeners are attached once per holder and read absoluteAdapterPosition when the event happens, not when the row
     * is bound, so a recycled holder does not keep an old row's value.
     */
    class BookmarkViewHolder(
        private val binding: BookmarkNoteBinding,
        private val listener: BookmarkActionListener,
        private val settings: EpubBookSettings?,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer
         * tied to a row, and the callbacks pass that value on unchanged.
         */
        init {
            binding.root.setOnClickListener {
                listener.onItemClicked(absoluteAdapterPosition)
            }
            // A click on the delete view is reported as onEditClicked. bindDeleted disables this
            // view once the item is marked deleted.
            binding.textviewCustomBookmarkDelete.setOnClickListener {
                listener.onEditClicked(absoluteAdapterPosition)
            }
            binding.textviewCustomBookmarkAddNote.setOnClickListener {
                listener.onAddNoteClicked(absoluteAdapterPosition)
            }
            binding.textviewCustomBookmarkCancel.setOnClickListener {
                listener.onCancelClicked(absoluteAdapterPosition)
            }
            binding.textviewCustomBookmarkSave.setOnClickListener {
                listener.onSaveClicked(absoluteAdapterPosition)
            }
            // A TextWatcher also fires when setText is called, so bindNoteVisibility's text
            // updates reach onNoteTextChanged just as typing does.
            binding.edittextCustomBookmarkNote.addTextChangedListener(
                BookmarkNoteTextWatcher(
                    listener,
                    this
                )
            )
        }

        /**
         * getNoteLabelRes picks the string resource, which is resolved through the view's own
         * resources.
         */
        private fun bindAddNoteLabel(item: BookmarkUiModel) {
            binding.textviewCustomBookmarkAddNote.text =
                binding.textviewCustomBookmarkAddNote.resources.getText(item.getNoteLabelRes())
        }

        /**
         * The note field and the counter show only in edit mode. The field's text is replaced with
         * getDisplayNote only when canSaveNote is true; otherwise the typed text stays as it is.
         */
        private fun bindNoteVisibility(bookmarkUiModel: BookmarkUiModel) {
            binding.edittextCustomBookmarkNote.visibility =
                if (bookmarkUiModel.editMode) View.VISIBLE else View.GONE

            binding.textviewCharactersBeforeMaxReached.visibility =
                if (bookmarkUiModel.editMode) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // This setText triggers BookmarkNoteTextWatcher, which sends the display note back
            // through onNoteTextChanged.
            if (bookmarkUiModel.canSaveNote()) {
                binding.edittextCustomBookmarkNote.setText(bookmarkUiModel.getDisplayNote())
            }
        }

        /**
         * Without settings, the resource background is used. Full binds and payload rebinds
         * pass settings, and an unhighlighted row then takes the scheme's linkColor.
         * Color.parseColor throws IllegalArgumentException on a string it cannot parse.
         */
        fun bindHighlight(item: BookmarkUiModel, settings: EpubBookSettings? = null) {
            if (item.highlighted) {
                Timber.d("%s is highlighted", item.bookmark.id)
                binding.root.setBackgroundResource(R.color.bookmark_created_bg)
            } else {
                Timber.d("%s is not highlighted", item.bookmark.id)
                if (settings == null) {
                    binding.root.setBackgroundResource(R.color.bookmark_item_background)
                } else {
                    binding.root.setBackgroundColor(
                        Color.parseColor(settings.getColorScheme().linkColor)
                    )
                }
            }
        }

        /**
         * The read-only note shows only when it is non-empty and the row is not in edit mode. For
         * example, a note "abc" shows outside edit mode and hides while the editable field is
         * open.
         */
        private fun bindNoteText(item: BookmarkUiModel) {
            val noteText = item.getNoteOrNull()
            binding.textviewCustomBookmarkNote.text = noteText
            binding.textviewCustomBookmarkNote.visibility = if (noteText.isNullOrEmpty() || item.editMode) {
                View.GONE
            } else {
                View.VISIBLE
            }
            Timber.d("note: %s", noteText)
        }

        private fun bindActionButtons(bookmarkUiModel: BookmarkUiModel) {
            // Save's enabled state follows hasSavableNote alone, separate from its visibility.
            binding.textviewCustomBookmarkSave.isEnabled = bookmarkUiModel.hasSavableNote()
            // In edit mode, a save in progress makes Save INVISIBLE rather than GONE, so it keeps
            // its layout space and the row does not shift.
            if (bookmarkUiModel.editMode) {
                binding.textviewCustomBookmarkSave.visibility =
                    if (bookmarkUiModel.isSavingNote) View.INVISIBLE else View.VISIBLE
            } else {
                // Outside edit mode, Save shows only when isEditModeNotSaving holds, and GONE
                // removes it from layout.
                binding.textviewCustomBookmarkSave.visibility =
                    if (bookmarkUiModel.isEditModeNotSaving()) View.VISIBLE else View.GONE
            }
            // Cancel is disabled during a save, so onCancelClicked cannot fire then, and it shows
            // only in edit mode.
            binding.textviewCustomBookmarkCancel.isEnabled = !bookmarkUiModel.isSavingNote
            binding.textviewCustomBookmarkCancel.visibility =
                if (bookmarkUiModel.editMode) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        /**
         * While isSavingNote holds, the progress bar shows and both the add-note label and the
         * note field are disabled, so neither onAddNoteClicked nor further typing can occur until
         * it clears.
         */
        private fun bindProgress(bookmarkUiModel: BookmarkUiModel) {
            binding.progressBarSavingNote.visibility =
                if (bookmarkUiModel.isSavingNote) View.VISIBLE else View.GONE
            binding.textviewCustomBookmarkAddNote.isEnabled = !bookmarkUiModel.isSavingNote
            Timber.d(
                "textviewCustomBookmarkAddNote isEnabled: %s",
                binding.textviewCustomBookmarkAddNote.isEnabled
            )
            binding.edittextCustomBookmarkNote.isEnabled = !bookmarkUiModel.isSavingNote
        }

        /**
         * Used when no payloads arrive. It runs every partial binder plus the title and timestamp,
         * so it leaves the row as all payloads applied together would.
         */
        fun bind(
            viewModel: UserBookmarkListViewModel,
            item: BookmarkUiModel,
        ) {
            // The title comes from getProgressText for the view model's totalCharCount. The title
            // and its spacer are both hidden when that text is empty, judged by reading it back
            // from the view.
            binding.textviewCustomBookmarkTitle.text =
                item.getProgressText(viewModel.totalCharCount)
            binding.titleAndTimestampSpace.visibility =
                if (binding.textviewCustomBookmarkTitle.text.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.textviewCustomBookmarkTitle.visibility =
                if (binding.textviewCustomBookmarkTitle.text.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.textviewCustomBookmarkTimestamp.text = item.getFormattedCreatedAt()
            // Highlight and deleted state come first, then bindEditMode, which already runs
            // bindNoteChanged, then the counter.
            bindHighlight(item, settings)
            bindDeleted(item)
            bindEditMode(item)
            bindCharacterCounter(item, settings)
        }

        /**
         * The counter shows only in edit mode, as in bindNoteVisibility. Its text is a plurals
         * resource with remainingChars as both the quantity and the format argument, so in English
         * 1 selects the singular form and prints 1.
         */
        fun bindCharacterCounter(item: BookmarkUiModel, settings: EpubBookSettings?) {
            binding.textviewCharactersBeforeMaxReached.visibility = if (item.editMode) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.textviewCharactersBeforeMaxReached.text = binding.textviewCharactersBeforeMaxReached.resources.getQuantityString(
                R.plurals.bookmark_x_characters_remaining_for_note,
                item.remainingChars,
                item.remainingChars,
            )
            // Reaching the limit overrides any theme: the counter turns to the error color and the
            // note field gets the error background.
            if (item.limitReached) {
                binding.textviewCharactersBeforeMaxReached.setTextColor(
                    ContextCompat.getColor(
                        binding.textviewCharactersBeforeMaxReached.context,
                        R.color.error_msg,
                    ),
                )
                binding.edittextCustomBookmarkNote.setBackgroundResource(R.drawable.rounded_corner_edittext_error)
            } else {
                binding.textviewCharactersBeforeMaxReached.setTextColor(
                    ContextCompat.getColor(
                        binding.textviewCharactersBeforeMaxReached.context,
                        R.color.sub_title_text_color,
                    ),
                )
                // Theme flags are tested in a fixed order and the first true one wins. With null
                // settings, or with no flag set, the plain rounded background is used.
                if (settings?.getColorScheme()?.isBlueTheme == true) {
                    binding.edittextCustomBookmarkNote.setBackgroundResource(R.drawable.rounded_corner_edittext_blue_theme)
                } else if (settings?.getColorScheme()?.isGreenTheme == true) {
                    binding.edittextCustomBookmarkNote.setBackgroundResource(R.drawable.rounded_corner_edittext_green_theme)
                } else if (settings?.getColorScheme()?.isSangriaTheme == true) {
                    binding.edittextCustomBookmarkNote.setBackgroundResource(R.drawable.rounded_corner_edittext_sangria_theme)
                } else if (settings?.getColorScheme()?.isWarmGreyTheme == true) {
                    binding.edittextCustomBookmarkNote.setBackgroundResource(R.drawable.rounded_corner_edittext_warm_grey_theme)
                } else if (settings?.getColorScheme()?.isNightTheme == true) {
                    binding.edittextCustomBookmarkNote.setBackgroundResource(R.drawable.rounded_corner_edittext_dark_theme)
                } else if (settings?.getColorScheme()?.isWhiteTheme == true) {
                    binding.edittextCustomBookmarkNote.setBackgroundResource(R.drawable.rounded_corner_edittext_white_theme)
                } else {
                    binding.edittextCustomBookmarkNote.setBackgroundResource(R.drawable.rounded_corner_edittext)
                }
            }
        }

        /**
         * A deleted item's row and its delete view are made unclickable and disabled, so neither
         * onItemClicked nor onEditClicked fires for it.
         */
        fun bindDeleted(item: BookmarkUiModel) {
            binding.textviewCustomBookmarkDelete.isClickable = !item.delete
            binding.textviewCustomBookmarkDelete.isEnabled = !item.delete
            binding.root.isClickable = !item.delete
            binding.root.isEnabled = !item.delete
        }

        /**
         * Runs for EDIT_MODE payloads and full binds. bindActionButtons runs twice here, once
         * through bindNoteChanged and once directly, with the same result.
         */
        fun bindEditMode(item: BookmarkUiModel) {
            bindAddNoteLabel(item)
            bindNoteChanged(item)
            bindNoteVisibility(item)
            Timber.d("textviewCustomBookmarkAddNote is selected: %s", item.editMode)
            binding.textviewCustomBookmarkAddNote.isSelected = item.editMode
            bindActionButtons(item)
            bindProgress(item)
        }

        /**
         * Redraws only the read-only note and the buttons, because Save's enabled state depends on
         * the note.
         */
        fun bindNoteChanged(item: BookmarkUiModel) {
            bindNoteText(item)
            bindActionButtons(item)
        }

        /**
         * Runs for SAVING_NOTE payloads. bindNoteVisibility may rewrite the field's text through
         * canSaveNote, and that in turn fires the TextWatcher.
         */
        fun bindSavingState(item: BookmarkUiModel) {
            bindActionButtons(item)
            bindNoteVisibility(item)
            bindProgress(item)
        }

        /**
         * Keeps the holder itself, so each change is reported with the holder's position at that
         * moment rather than at creation.
         */
        class BookmarkNoteTextWatcher(
            private val listener: BookmarkActionListener,
            private val holder: BookmarkViewHolder,
        ) : TextWatcher {
            /**
             * Only afterTextChanged reports; this callback and onTextChanged do nothing.
             */
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            /**
             * Reads the EditText's full current text instead of the Editable argument, so the
             * listener always receives the whole note string.
             */
            override fun afterTextChanged(s: Editable?) {
                listener.onNoteTextChanged(
                    holder.binding.edittextCustomBookmarkNote.text.toString(),
                    holder.absoluteAdapterPosition
                )
            }
        }
    }
}
