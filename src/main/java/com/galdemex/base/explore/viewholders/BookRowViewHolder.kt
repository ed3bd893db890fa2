/*
 * Binds a BookRowEntity into one list row, either through a Compose layout or through a classic
 * View layout chosen on each bind. bindBookRow is the entry point. In Compose mode it stores the
 * listeners in fields and renders BookRowEntityList. Otherwise it records currentEntity and runs a
 * fixed sequence of per-field binders, which set the text, cover, buttons and visibility of each
 * View. The sequence has one required order: bindNarrators reads the visibility that
 * bindReleaseDate leaves on tvComing, so the release date must be bound first. Click handlers
 * report the entity, and for zalvarex the adapter position, to the supplied listeners.
 */
package com.galdemex.base.explore.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewclicks.onClick
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.recyclerview.widget.RecyclerView
import app.bookrow.BookRowActionListener
import app.bookrow.BookRowClickListener
import app.bookui.earliestReleaseDate
import app.explore.ui.BooklistItemBinding
import com.galdemex.base.designsystem.theme.ComposeThemeUtils
import com.galdemex.base.explore.entities.mappers.toBookCover
import com.galdemex.base.models.viewentities.BookRowEntity
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.lists.BookRowEntityList
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll
import java.text.DateFormat
import org.joda.time.DateTime

public class BookRowViewHolder(val binding: BooklistItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned only in the View branch of bindBookRow; the Compose branch reads it solely as the
     * initial value of its remembered state.
     */
    private var currentEntity: BookRowEntity? = null
    /**
     * Assigned in the Compose branch just before setContent, and read only by the Compose click
     * lambda, so it is initialised whenever that lambda exists.
     */
    private lateinit var viewCallbacks: BookRowActionListener
    /**
     * Null here makes the Compose zalvarex click a no-op through the safe call.
     */
    private var zalvarexCallbacks: BookRowClickListener? = null

    public companion object {
        private val GONE_VALUE: Int = View.GONE

        public fun create(parent: ViewGroup, inflater: LayoutInflater): BookRowViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = BooklistItemBinding.inflate(inflater, parent, false)
            return BookRowViewHolder(binding)
        }
    }

    /**
     * Null or empty author names hide the label; otherwise the names are inserted into the
     * by_parametric string.
     */
    private fun bindAuthorNames(entity: BookRowEntity) {
        if (entity.authorNames.isNullOrEmpty()) {
            binding.tvAuthor.visibility = GONE_VALUE
        } else {
            binding.tvAuthor.text = binding.root.context.getString(R.string.by_parametric, entity.authorNames)
            binding.tvAuthor.visibility = View.VISIBLE
        }
    }

    private fun bindComposeContent(
        entity: BookRowEntity,
        isCompact: Boolean,
        isHighlighted: Boolean
    ) {
        // setContent runs on each Compose bind. The lambdas read viewCallbacks,
        // zalvarexCallbacks and bindingAdapterPosition when clicked, not when bound.
        binding.composeLayout.setContent {
            ComposeThemeUtils.AppTheme {
                // remember keeps one MutableState for the life of this composition, and
                // currentEntity only seeds its first value.
                val entityState: MutableState<BookRowEntity?> =
                    remember { mutableStateOf(currentEntity) }
                // Reassigned each time the content lambda runs, so the entity from the latest bind
                // replaces whatever was remembered.
                entityState.value = entity
                entityState.value?.let { state ->
                    BookRowEntityList(
                        entity = state,
                        onZalvaRexClick = {
                            zalvarexCallbacks?.onBookRowClick(
                                entity,
                                bindingAdapterPosition
                            )
                        },
                        onClick = { viewCallbacks.onBookClick(entity) },
                        isSelected = isCompact,
                        isEnabled = isHighlighted
                    )
                }
            }
        }
    }

    /**
     * A null listener hides the button, so rows without a zalvarex take no space.
     */
    private fun bindZalvarex(entity: BookRowEntity, zalvarexCallbacks: BookRowClickListener?) {
        if (zalvarexCallbacks != null) {
            binding.buttonZalvarex.visibility = View.VISIBLE
            // The listener is replaced on each bind and captures that bind's entity, while
            // bindingAdapterPosition is read at click time so it follows moves in the adapter.
            binding.buttonZalvarex.onClick {
                zalvarexCallbacks.onBookRowClick(
                    entity,
                    bindingAdapterPosition
                )
            }
        } else {
            binding.buttonZalvarex.visibility = GONE_VALUE
        }
    }

    /**
     * The cover view receives the entity mapped through toBookCover.
     */
    private fun bindCover(entity: BookRowEntity) {
        binding.bookCover.bind(entity.toBookCover())
    }

    /**
     * A null isFollowing hides the follow button; a non-null value sets its view state and wires
     * the click.
     */
    private fun bindFollowButton(entity: BookRowEntity, viewCallbacks: BookRowActionListener) {
        if (entity.isFollowing != null) {
            showAll(binding.followButton)
            entity.isFollowing?.let {
                binding.followButton.setViewState(it)
            }
            binding.followButton.setOnClickListener { onFollowClick(viewCallbacks, entity, it) }
        } else {
            hideAll(binding.followButton)
        }
    }

    /**
     * Follow taps are reported through the listener's onBookLongClick with the bound entity.
     */
    private fun onFollowClick(
        viewCallbacks: BookRowActionListener,
        entity: BookRowEntity,
        view: View
    ) {
        viewCallbacks.onBookLongClick(entity)
    }

    /**
     * SERIES and PODCAST get fixed labels; any other type is labelled from which formats are
     * present, e.g. both audioBook and eBook non-null give format_two_parametric with both labels,
     * audioBook alone gives format_parametric with the audiobook label.
     */
    private fun bindFormatLabel(entity: BookRowEntity) {
        when (entity.entityType) {
            BookRowEntityType.SERIES -> {
                binding.tvFormat.text =
                    binding.root.context.getString(R.string.search_tab_title_series)
            }
            BookRowEntityType.PODCAST -> {
                binding.tvFormat.text = binding.root.context.getString(R.string.podcast)
            }
            else -> {
                val audiobookLabel = binding.root.context.getString(R.string.format_audiobook)
                val ebookLabel = binding.root.context.getString(R.string.format_ebook)
                // The combined label needs both formats. When neither is present, the text is
                // cleared.
                when {
                    entity.audioBook != null && entity.eBook != null ->
                        binding.tvFormat.text =
                            binding.root.context.getString(
                                R.string.format_two_parametric,
                                audiobookLabel,
                                ebookLabel
                            )
                    entity.audioBook != null -> binding.tvFormat.text =
                        binding.root.context.getString(R.string.format_parametric, audiobookLabel)
                    entity.eBook != null -> binding.tvFormat.text =
                        binding.root.context.getString(R.string.format_parametric, ebookLabel)
                    else -> {
                        // Clearing matters because a recycled row would otherwise keep the
                        // previous entity's format text.
                        binding.tvFormat.text = ""
                    }
                }
            }
        }
    }

    private fun bindLanguages(entity: BookRowEntity) {
        // Languages appear only for SERIES entities with a non-empty languages string.
        if (entity.entityType == BookRowEntityType.SERIES && !entity.languages.isNullOrEmpty()) {
            binding.tvLanguage.visibility = View.VISIBLE
            binding.tvLanguage.text = entity.languages
        } else {
            binding.tvLanguage.visibility = GONE_VALUE
        }
    }

    private fun bindNarrators(entity: BookRowEntity) {
        // narrators are hidden while the release date label is shown
        if (binding.tvComing.visibility == View.VISIBLE) {
            binding.tvNarrator.visibility = GONE_VALUE
            return
        }
        // SERIES rows never show narrators, even when narratorNames is set.
        val shouldBeVisible =
            entity.entityType != BookRowEntityType.SERIES && !entity.narratorNames.isNullOrEmpty()

        if (shouldBeVisible) {
            binding.tvNarrator.text =
                binding.root.context.getString(R.string.with_parametric, entity.narratorNames)
            binding.tvNarrator.visibility = View.VISIBLE
        } else {
            binding.tvNarrator.visibility = GONE_VALUE
        }
    }

    private fun bindReleaseDate(entity: BookRowEntity) {
        // A null date, or one that is not after the current time, hides the label.
        val latestReleaseDate: DateTime? = entity.earliestReleaseDate()
        if (latestReleaseDate != null) {
            if (latestReleaseDate.isAfterNow) {
                val formattedDate: String =
                    DateFormat.getDateInstance(DateFormat.MEDIUM)
                        .format(latestReleaseDate.millis)
                binding.tvComing.text =
                    binding.root.context.getString(R.string.coming_as_generic_format, formattedDate)
                binding.tvComing.visibility = View.VISIBLE
            } else {
                binding.tvComing.visibility = GONE_VALUE
            }
        } else {
            binding.tvComing.visibility = GONE_VALUE
        }
    }

    private fun bindTitle(entity: BookRowEntity) {
        // decoratedTitle wins when non-empty; e.g. decoratedTitle "" and title "X" shows "X", and
        // both null or empty hide the view.
        val title =
            if (entity.decoratedTitle.isNullOrEmpty()) entity.title else entity.decoratedTitle
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = GONE_VALUE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }
    }

    private fun bindRootClick(entity: BookRowEntity, viewCallbacks: BookRowActionListener) {
        // The whole row reports a tap through onBookClick.
        binding.root.setOnClickListener { onRootClick(viewCallbacks, entity, it) }
    }

    private fun onRootClick(
        viewCallbacks: BookRowActionListener,
        entity: BookRowEntity,
        view: View
    ) {
        viewCallbacks.onBookClick(entity)
    }

    /**
     * useCompose has a default, but because the later parameters do not, callers passing isCompact
     * and isHighlighted positionally must still pass useCompose.
     */
    public fun bindBookRow(
        entity: BookRowEntity,
        viewCallbacks: BookRowActionListener,
        zalvarexCallbacks: BookRowClickListener?,
        useCompose: Boolean = false,
        isCompact: Boolean,
        isHighlighted: Boolean
    ) {

        if (useCompose) {
            this.viewCallbacks = viewCallbacks
            this.zalvarexCallbacks = zalvarexCallbacks

            // Showing one layout and hiding the other lets a recycled holder switch modes without
            // both layouts being visible.
            showAll(binding.composeLayout)
            hideAll(binding.viewSystemLayout)

            bindComposeContent(entity, isCompact, isHighlighted)
        } else {
            showAll(binding.viewSystemLayout)
            hideAll(binding.composeLayout)

            // The View branch updates currentEntity, so a later Compose bind can seed its
            // remembered state from it.
            currentEntity = entity
            bindTitle(entity)
            bindFormatLabel(entity)
            bindLanguages(entity)
            bindAuthorNames(entity)
            bindReleaseDate(entity)
            // Must follow bindReleaseDate because it tests tvComing's visibility.
            bindNarrators(entity)
            bindCover(entity)
            bindFollowButton(entity, viewCallbacks)
            bindRootClick(entity, viewCallbacks)
            bindZalvarex(entity, zalvarexCallbacks)
        }
    }
}
