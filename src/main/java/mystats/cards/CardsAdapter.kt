/*
 * Feeds cards into CardViewHolders, giving each one a url built from baseUrl and the card id, plus
 * the shared token. A position-to-holder map lets reloadCard reach the holder currently bound at a
 * position, and a holder is dropped from the map when it is recycled.
 */
package mystats.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.mystats.R
import com.galdemex.mystats.repository.dtos.Card

class CardsAdapter(
    private val loadedCards: MutableLiveData<MutableSet<Int>>,
    private val jwtToken: String,
    private val baseUrl: String
) : RecyclerView.Adapter<CardViewHolder>() {

    private val cards: MutableList<Card> = mutableListOf()
    private val holders: MutableMap<Int, CardViewHolder> = mutableMapOf()

    override fun getItemCount(): Int = cards.size

    /**
     * Does nothing when no holder is bound at that position.
     */
    fun reloadCard(position: Int) {
        holders[position]?.loadCard()
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.webView.tag = position
        holder.loaded = false
        // For card id 7 the url is baseUrl followed by /v2/7.
        holder.url = "$baseUrl/v2/${cards[position].id}"
        holder.jwtToken = jwtToken
        holders[position] = holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lay_mystats_cards, parent, false)
        return CardViewHolder(view, loadedCards)
    }

    override fun onViewRecycled(holder: CardViewHolder) {
        super.onViewRecycled(holder)
        // Matches by value, so every key still mapped to this holder is removed.
        holders.values.removeAll { it == holder }
        holder.webView.visibility = View.INVISIBLE
    }

    fun setCards(cards: List<Card>) {
        this.cards.clear()
        this.cards.addAll(cards)
        notifyDataSetChanged()
    }
}
