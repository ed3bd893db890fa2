/*
 * Lists products in a RecyclerView and reports the one a user picks. ListAdapter diffs submitted
 * lists with ProductDiffCallback. Each row binds its Product into a data-bound layout, and taps on
 * the radio button or the pricing description pass that product to the ProductSelectListener given
 * at construction.
 */
package com.galdemex.subscriptions.storytelui.multisubscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.models.stores.product.Product
import subscriptions.ui.ProductItemBinding

class ProductAdapter(private val callback: ProductSelectListener) :
    ListAdapter<Product, RecyclerView.ViewHolder>(ProductDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ProductViewHolder(
            ProductItemBinding.inflate(layoutInflater, parent, false)
        )
    }

    /**
     * Uses the same two fields that ProductDiffCallback treats as identity; for example,
     * metadataId 5 plus a name hash of 100 gives 105.
     */
    override fun getItemId(position: Int): Long {
        val product = getItem(position)
        return (product.metadataId + product.name.hashCode()).toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = getItem(position)
        if (holder is ProductViewHolder) {
            holder.binding.product = product
            holder.binding.radioButton.setOnClickListener {
                // Takes the position at click time, since the row may have moved after binding;
                // NO_POSITION means the row is no longer laid out, so the tap is dropped.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemSelected(product, currentPosition, it)
                }
            }
            holder.binding.pricingDescription.setOnClickListener {
                onSelectClicked(product, it)
            }
        }
    }

    private fun onItemSelected(product: Product, position: Int, it: View) {
        callback.onProductSelected(product)
        // Only a radio tap redraws its row; a tap on the pricing description reports the product
        // without this.
        notifyItemChanged(position)
    }

    private fun onSelectClicked(product: Product, it: View) {
        callback.onProductSelected(product)
    }

    inner class ProductViewHolder(val binding: ProductItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
