/*
 * Shows a looping image carousel: submitItems replaces the list and refreshes, and
 * onBindViewHolder maps the huge virtual position onto the real list before Coil loads each item's
 * url, crossfading and falling back to a drawable on error.
 */
package galmerio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.galdemex.base.subscriptions.R
import com.galdemex.base.subscriptions.ui.upgrade.entities.GalmeRioItem
import subscriptions.ui.SlidePhotoBinding

internal class GalmeRioAdapter : RecyclerView.Adapter<GalmeRioAdapter.SlideViewHolder>() {

    private var items: MutableList<GalmeRioItem> = mutableListOf()

    inner class SlideViewHolder(private val itemBinding: SlidePhotoBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(galmeRioItem: GalmeRioItem) {
            itemBinding.slideImage.load(galmeRioItem.url) {
                crossfade(true)
                error(R.drawable.android_fallback_image)
            }
        }
    }

    override fun getItemCount(): Int {
        // This allows infinite scrolling behaviour.
        return if (items.size > 0) Int.MAX_VALUE else 0
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        // Wraps the virtual position into the list; with 3 items, position 7 binds 7 % 3 = 1. The
        // divisor is never zero here because an empty list reports no items.
        val realPosition = position % items.size
        holder.bind(items[realPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        binding = SlidePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SlideViewHolder(binding)
    }

    private lateinit var binding: SlidePhotoBinding

    fun submitItems(galmeRioItems: List<GalmeRioItem>) {
        this.items.clear()
        this.items.addAll(galmeRioItems)
        notifyDataSetChanged()
    }
}
