/*
 * Shows a fixed list of how-it-works rows in a RecyclerView. Each row gets its text from
 * resolveText and splits it at ';' with splitStyle. It then passes the joined text and the leading
 * part to applyTextStyle, and shows or hides the row icon through applyIcon. This class never
 * changes the list it receives at construction.
 */
package com.galdemex.subscriptions.referfriend.howdoesitwork

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.ui.R
import com.galdemex.subscriptions.referfriend.applyTextStyle
import app.referfriend.ui.HowDoesItWorkItemBinding
import app.howitworks.HowDoesItWorkItem
import timber.log.Timber

class HowDoesItWorkAdapter(private val howDoesItItWorkItems: List<HowDoesItWorkItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return howDoesItItWorkItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast only holds because onCreateViewHolder creates an ItemViewHolder for every view
        // type.
        val viewHolder = holder as ItemViewHolder
        viewHolder.bind(howDoesItItWorkItems[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = HowDoesItWorkItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ItemViewHolder(
            binding
        )
    }

    // Splits the text at ';' into the styled part and the rest
    private fun splitStyle(wholeString: String): Pair<String, String> {
        val parts = wholeString.split(";").filter { it.isNotEmpty() }
        // Empty pieces are dropped, so "Invite;;a friend" still gives two parts. An empty or
        // separator-only string gives none, and then first() throws too.
        if (parts.size > 2) {
            throw Exception("more than 2 different style parts in string")
        }
        // Example: "Earn;one month" gives ("Earn", "one month"), and text without ';' gives ("",
        // text).
        return if (parts.size == 1) "" to parts.first() else parts.first() to parts.last()
    }

    private fun applyIcon(res: Int?, binding: HowDoesItWorkItemBinding) {
        val drawable =
            res?.let { ContextCompat.getDrawable(binding.itemImage.context, it) }
        // A null resource id and a null drawable both hide the image, so a recycled row does not
        // keep an earlier item's icon.
        if (drawable == null) {
            binding.itemImage.visibility = View.GONE
        } else {
            binding.itemImage.setImageDrawable(drawable)
            binding.itemImage.visibility = View.VISIBLE
        }
    }


    inner class ItemViewHolder(private val binding: HowDoesItWorkItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemData: HowDoesItWorkItem) {
            val context = binding.itemImage.context

            val itemText = resolveText(itemData, context)
            val pair = try {
                splitStyle(itemText)
            } catch (e: Exception) {
                // Any split failure falls back to the whole text with an empty leading part.
                Timber.d(e)
                "" to itemText
            }
            val text = pair.first + pair.second
            binding.itemTextView.applyTextStyle(text, pair.first, R.style.Text_BaseBodySemiBold)

            applyIcon(itemData.iconResourceId, binding)
        }
    }
}
