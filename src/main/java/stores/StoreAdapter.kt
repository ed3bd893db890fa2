/*
 * Lists stores under section headers, each with a checkbox, and passes item taps back to a
 * StoreClickListener. Submitted lists are diffed by StoreDiffCallback. When only a store's
 * selection changes, the UPDATE_LIST payload routes binding to a path that just sets the checkbox,
 * leaving the flag image and click handler alone. setListener must be called before the user taps
 * a store, because the listener field is lateinit.
 */
package stores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listitems.Header
import app.listitems.ListItem
import app.listitems.StoreItem
import coil.load
import databinding.HeaderStoreBinding
import databinding.ItemStoreBinding

class StoreAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(StoreDiffCallback()) {

    private lateinit var itemListener: StoreClickListener

    fun setListener(listener: StoreClickListener) {
        itemListener = listener
    }

    /**
     * Any item that is not a Header is treated as a StoreItem and cast during binding, so the list
     * must hold only these two kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is Header) TYPE_HEADER
        else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) HeaderViewHolder(
            HeaderStoreBinding.inflate(inflater, parent, false)
        )
        else ItemViewHolder(ItemStoreBinding.inflate(inflater, parent, false))
    }

    private fun bindCheckedState(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only the checked state changes; the image, text and click listener keep their values
        // from the last full bind.
        if (holder is ItemViewHolder) holder.binding.checkbox.setChecked((item as StoreItem).selected)
        else if (holder is HeaderViewHolder) holder.bind(item as Header)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ItemViewHolder) holder.bind(item as StoreItem)
        else if (holder is HeaderViewHolder) holder.bind(item as Header)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // contains compares by equality, so the string from StoreDiffCallback must match
        // UPDATE_LIST exactly. Empty payloads or any other payload fall back to the full bind.
        if (payloads.contains(UPDATE_LIST)) bindCheckedState(holder, position)
        else onBindViewHolder(holder, position)
    }

    internal inner class ItemViewHolder(val binding: ItemStoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StoreItem) {
            binding.imageCountryFlag.load(item.store.image.url)
            binding.checkbox.text = item.displayName
            binding.checkbox.isChecked = item.selected
            binding.checkbox.setOnClickListener {
                // The lambda reads itemListener at tap time, not bind time, so a listener that was
                // never set throws UninitializedPropertyAccessException only when a store is
                // tapped.
                itemListener.onStoreClick(
                    item.store
                )
            }
        }
    }

    internal inner class HeaderViewHolder(private val binding: HeaderStoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(header: Header) {
            binding.title.setText(header.title)
        }
    }

    companion object {
        /**
         * Must equal the string literal that StoreDiffCallback returns from getChangePayload.
         */
        private const val UPDATE_LIST = "UPDATE_LIST"
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
}
