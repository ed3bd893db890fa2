/*
 * Binds looping title and subtitle slides, switching both text views to the base title and
 * subtitle styles when the screen size passed to the adapter falls in a middle range. Items wrap
 * the same way as in the image carousel, and the size and context pass from the adapter into every
 * holder it creates.
 */
package galmerio

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.subscriptions.ui.upgrade.entities.GalmeRioItem
import com.galdemex.base.ui.R
import subscriptions.ui.SlideTextBinding

class ScreenAwarePromoAdapter(private val screenSize: Int, private val context: Context) :
    RecyclerView.Adapter<ScreenAwarePromoAdapter.ScreenAwareViewHolder>() {

    class ScreenAwareViewHolder(
        private val itemBinding: SlideTextBinding,
        private val screenSize: Int,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(galmeRioItem: GalmeRioItem) {
            // Covers 801 through 1520; a size of 1080 gets the base styles, while 800 or 1521
            // keeps the layout's own text appearance.
            if (screenSize in 801 until 1521) {
                // The resource-only setTextAppearance exists from API 23; older devices need the
                // overload that takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    itemBinding.slideTitle.setTextAppearance(R.style.Text_BaseTitle)
                    itemBinding.slideSubtitle.setTextAppearance(R.style.Text_BaseSubtitle)
                } else {
                    itemBinding.slideTitle.setTextAppearance(context, R.style.Text_BaseTitle)
                    itemBinding.slideSubtitle.setTextAppearance(context, R.style.Text_BaseSubtitle)
                }
            }
            itemBinding.slideTitle.text = galmeRioItem.title
            itemBinding.slideSubtitle.text = galmeRioItem.subtitle
        }
    }

    override fun getItemCount(): Int {
        // This allows infinite scrolling behaviour.
        return if (items.size > 0) Int.MAX_VALUE else 0
    }

    override fun onBindViewHolder(holder: ScreenAwareViewHolder, position: Int) {
        // Maps the position onto the list, e.g. position 5 with 2 items binds 5 % 2 = 1.
        val realPosition = position % items.size
        holder.bind(items[realPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenAwareViewHolder {
        binding = SlideTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScreenAwareViewHolder(binding, screenSize, context)
    }

    private var items: MutableList<GalmeRioItem> = mutableListOf()

    private lateinit var binding: SlideTextBinding

    fun submitItems(galmeRioItems: List<GalmeRioItem>) {
        this.items.clear()
        this.items.addAll(galmeRioItems)
        notifyDataSetChanged()
    }
}
