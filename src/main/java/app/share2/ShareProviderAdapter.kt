/*
 * RecyclerView adapter listing share targets with icon and localized name, reporting taps to
 * clickListener as the bound position. Rows inflate lay_shareprovider_item, and each holder looks
 * up its ivIcon and tvTitle views once, at creation, so binding only sets values.
 */
package app.share2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import grit.storytel.app.R
import share.ShareTarget

class ShareProviderAdapter(
    private var providerList: List<ShareTarget>,
    private val clickListener: (Int) -> Unit,
) :
    RecyclerView.Adapter<ShareProviderAdapter.ShareProviderViewHolder>() {

    class ShareProviderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.ivIcon)
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun getItemCount(): Int = providerList.size

    override fun onBindViewHolder(holder: ShareProviderViewHolder, position: Int) {
        val provider = providerList[position]
        holder.iconView.setImageDrawable(provider.icon)
        holder.titleView.text = provider.localizedName
        // The index passed is the position at bind time, meant to index the same providerList.
        holder.itemView.setOnClickListener { clickListener(position) }
    }

    /**
     * Inflating with attachToRoot false lets parent supply layout params while RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareProviderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ShareProviderViewHolder(
            layoutInflater.inflate(
                R.layout.lay_shareprovider_item,
                parent,
                false
            )
        )
    }
}
