package recyclerview.viewtype

import androidx.recyclerview.widget.RecyclerView
import inspirational.adapter.ViewType
import kotlin.math.max

/**
 * Returns if this [RecyclerView.ViewHolder] is not the first item and the item before it is either a banner
 * ([ViewType.TYPE_BANNER]) or a card grid ([ViewType.TYPE_CARD_GRID])
 */
fun RecyclerView.ViewHolder.isBannerOrCardGrid(): Boolean {
    val viewType = this.viewType
    return !isFirstItem() && (
        viewType == ViewType.TYPE_BANNER ||
            viewType == ViewType.TYPE_CARD_GRID
        )
}

fun RecyclerView.ViewHolder.isFirstItem(): Boolean {
    return bindingAdapterPosition == 0
}

/**
 * Type of the item before this holder, not its own; position 0 reads item 0, and a missing binding
 * adapter gives ordinal 0.
 */
val RecyclerView.ViewHolder.viewType: ViewType
    get() {
        val previousIndex = bindingAdapterPosition - 1
        val previousViewType = bindingAdapter?.getItemViewType(max(previousIndex, 0)) ?: 0
        // Item view types must be ViewType ordinals, or this index throws.
        return ViewType.values()[previousViewType]
    }
