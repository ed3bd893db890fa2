/*
 * Feeds a list of pages to a RecyclerView, binding each position to a holder whose url is baseUrl
 * plus the page id. It also remembers the bound holder for each position. showPage pauses audio on
 * every remembered holder, then loads the page at the given position only if its holder is still
 * bound.
 */
package renrivel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.renrivel.R
import com.galdemex.renrivel.repository.dtos.PageDto

class RenriVelPagesAdapter(
    private val baseUrl: String,
    private val jwtToken: String) : RecyclerView.Adapter<RenriVelPageViewHolder>() {
    private val pages = mutableListOf<PageDto>()
    private val holders: MutableMap<Int, RenriVelPageViewHolder> = mutableMapOf()

    override fun getItemCount() : Int {
        return pages.size
    }

    fun showPage(position: Int) {
        holders.values.forEach {
            it.pauseAudio()
        }

        // Returns without loading when no holder is bound at that position, for example after it
        // was recycled.
        val pageHolder = holders[position] ?: return

        pageHolder.loadPage()
    }

    override fun onBindViewHolder(viewHolder: RenriVelPageViewHolder, position: Int) {
        viewHolder.webView.tag = position
        viewHolder.loaded = false
        viewHolder.url = "$baseUrl/${pages[position].id}"
        viewHolder.jwtToken = jwtToken
        holders[position] = viewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RenriVelPageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lay_yearly_review_page, parent, false)

        return RenriVelPageViewHolder(view)
    }

    override fun onViewRecycled(holder: RenriVelPageViewHolder) {
        super.onViewRecycled(holder)
        // Removes the holder from every position it is stored under, so showPage cannot reach a
        // recycled view.
        holders.values.removeAll {it == holder}
        holder.webView.visibility = View.INVISIBLE
    }

    fun setPages(pages: List<PageDto>) {
        this.pages.clear()
        this.pages.addAll(pages)
        notifyDataSetChanged()
    }
}
