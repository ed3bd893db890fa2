/*
 * Tells RecyclerView's DiffUtil how to compare two lists of content blocks on an inspirational
 * page. Each method matches items by their concrete subtype. areItemsTheSame pairs items by a key
 * chosen per type, and areContentsTheSame then decides whether a matched pair needs rebinding.
 * getChangePayload lets a horizontal list that is being rebound carry a marker instead of getting
 * a full bind. Pairs of different subtypes fall through to the else branches.
 */
package inspirational.adapter

import androidx.recyclerview.widget.DiffUtil

import com.galdemex.inspirational_pages.BannerContentBlockEntity
import com.galdemex.inspirational_pages.CardGridContentBlock
import com.galdemex.inspirational_pages.ContentBlock
import com.galdemex.inspirational_pages.HorizontalBookItem
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.ImmersiveHighlightedItem
import com.galdemex.inspirational_pages.OneHighlightedBook
import com.galdemex.inspirational_pages.PromotionalBannerBlock
import com.galdemex.inspirational_pages.SignupBannerBlock

class InspirationalDiffCallback : DiffUtil.ItemCallback<ContentBlock>() {
    override fun areContentsTheSame(
        oldItem: ContentBlock,
        newItem: ContentBlock
    ): Boolean {
        return when {
            // Both banner kinds, like the immersive and card grid blocks below, report unchanged
            // content, so once matched they are never rebound.
            oldItem is PromotionalBannerBlock && newItem is PromotionalBannerBlock -> {
                true
            }
            oldItem is BannerContentBlockEntity && newItem is BannerContentBlockEntity -> {
                true
            }
            // Unlike the other cases this uses ||, so a signup banner paired with any block, even
            // another signup banner, is reported as changed and rebound on every diff.
            oldItem is SignupBannerBlock || newItem is SignupBannerBlock -> {
                false
            }

            oldItem is OneHighlightedBook && newItem is OneHighlightedBook -> {
                // Only these three values decide a rebind, and other field changes are not
                // redrawn; metadata that is null on both sides compares equal here.
                oldItem.feedbackValue == newItem.feedbackValue &&
                    oldItem.metadata?.isBookInBookshelf == newItem.metadata?.isBookInBookshelf &&
                    oldItem.isConnectedToInternet == newItem.isConnectedToInternet
            }
            oldItem is ImmersiveHighlightedItem && newItem is ImmersiveHighlightedItem -> {
                true
            }
            oldItem is CardGridContentBlock && newItem is CardGridContentBlock -> {
                true
            }
            oldItem is HorizontalContentBlock && newItem is HorizontalContentBlock -> {
                // True when both lists are null, or when both are non-null and equal under List
                // equals.
                val areBooksEqual =
                    (
                        newItem.bookList == null &&
                            oldItem.bookList == null
                        ) ||
                        (
                            newItem.bookList != null &&
                                oldItem.bookList != null &&
                                newItem.bookList == oldItem.bookList
                        )

                val areItemsEqual = newItem == oldItem

                // Reduces to areBooksEqual && areItemsEqual, so both the list check and the
                // whole-block equals must pass.
                !(!areBooksEqual || !areItemsEqual)
            }
            else -> false
        }
    }

    override fun areItemsTheSame(
        oldItem: ContentBlock,
        newItem: ContentBlock
    ): Boolean {
        return when {
            oldItem is PromotionalBannerBlock && newItem is PromotionalBannerBlock -> {
                oldItem.pageSlug == newItem.pageSlug
            }
            oldItem is BannerContentBlockEntity && newItem is BannerContentBlockEntity -> {
                oldItem.pageSlug == newItem.pageSlug
            }
            // Any pair of two signup banners returns true here.
            oldItem is SignupBannerBlock && newItem is SignupBannerBlock -> {
                true
            }

            oldItem is OneHighlightedBook && newItem is OneHighlightedBook -> {
                oldItem.blockId == newItem.blockId
            }
            oldItem is ImmersiveHighlightedItem && newItem is ImmersiveHighlightedItem -> {
                oldItem.blockId == newItem.blockId
            }
            oldItem is CardGridContentBlock && newItem is CardGridContentBlock -> {
                // Grids are matched by title, so two grids with the same title count as the same
                // item.
                oldItem.title == newItem.title
            }
            oldItem is HorizontalContentBlock && newItem is HorizontalContentBlock -> {
                oldItem.listIdentifier == newItem.listIdentifier
            }
            else -> false
        }
    }

    private fun hasNewBooksArrived(
        oldBooks: List<HorizontalBookItem>?,
        newBooks: List<HorizontalBookItem>?
    ): Boolean {
        // True only when the old list is null or empty and the new one has a book: null to [a]
        // gives true, and [a] to [a, b] gives false.
        return (oldBooks.isNullOrEmpty() && !newBooks.isNullOrEmpty())
    }

    override fun getChangePayload(
        oldItem: ContentBlock,
        newItem: ContentBlock
    ): Any? {
        return when {
            // A horizontal list that gets its first books is refreshed through a list-update payload
            oldItem is HorizontalContentBlock && newItem is HorizontalContentBlock ->
                if (hasNewBooksArrived(oldItem.bookList, newItem.bookList)) {
                    "UPDATE_LIST"
                } else {
                    // With a null payload, RecyclerView does a full bind of the changed item.
                    null
                }
            else -> false
        }
    }
}
