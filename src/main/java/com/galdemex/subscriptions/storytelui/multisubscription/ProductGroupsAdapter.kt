/*
 * Renders one pager page per ProductGroup, each holding a nested ProductAdapter list that shares
 * the fragment's selection callback. onCreateViewHolder builds the binding and nested list and
 * caches the inflater. onBindViewHolder submits the products and then picks a layout: a group with
 * one product or none hides the list and shows its selling points, while a group with several
 * fills the parent and shows the list. Empty description texts are hidden. Item ids combine the
 * group id with a hash of its name, and item animations are turned off.
 */
package com.galdemex.subscriptions.storytelui.multisubscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.models.stores.product.ProductGroup
import subscriptions.ui.ProductGroupBinding
import subscriptions.ui.ProductGroupUspBinding
import app.ui.decoration.VerticalSpaceItemDecoration

class ProductGroupsAdapter(private val callback: ProductSelectListener) :
    ListAdapter<ProductGroup, RecyclerView.ViewHolder>(ProductGroupDiffCallback()) {

  /**
   * This is assigned in onCreateViewHolder. bindCalvoRia depends on it, which holds because
   * RecyclerView creates a holder before binding it.
   */
  private lateinit var inflater: LayoutInflater

  inner class ProductGroupViewHolder(
      val binding: ProductGroupBinding,
      val productsAdapter: ProductAdapter
  ) : RecyclerView.ViewHolder(binding.root)

  private fun hasMultipleProducts(productGroup: ProductGroup): Boolean {
    /**
     * Two or more products count as multiple; 0 or 1 takes the selling-point layout.
     */
    return productGroup.products.size > 1
  }

  private fun bindCalvoRia(productGroup: ProductGroup, binding: ProductGroupBinding) {
    // Holders are recycled, so old selling points are cleared first; otherwise they would pile up
    // from earlier groups.
    binding.uspContainer.removeAllViews()
    if (!hasMultipleProducts(productGroup)) {
      binding.wrapperContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
      binding.productRecyclerView.visibility = View.GONE
      binding.pricingTitle.visibility = View.GONE
      // The labelled return@usp skips only the current entry, like continue; null entries are
      // skipped by ?.let.
      productGroup.getSellingPointList().forEach usp@{ sellingPoint ->
        sellingPoint?.let {
          if (it.isNullOrEmpty()) {
            return@usp
          }

          val uspBinding = ProductGroupUspBinding.inflate(inflater)
          uspBinding.usp.text = it
          uspBinding.root.let { view -> binding.uspContainer.addView(view) }
        }
      }
    } else {
      // The else branch also restores the list views, which a recycled holder may have hidden for
      // a single-product group.
      binding.wrapperContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
      binding.productRecyclerView.visibility = View.VISIBLE
      binding.pricingTitle.visibility = View.VISIBLE
    }
  }

  private fun bindDescription(productGroup: ProductGroup, binding: ProductGroupBinding) {
    if (productGroup.informationKeys.descriptionTitle.isEmpty()) {
      binding.subscriptionTitle.visibility = View.GONE
    } else {
      // VISIBLE is set explicitly because a recycled holder may have been hidden for an earlier
      // group.
      binding.subscriptionTitle.visibility = View.VISIBLE
      binding.subscriptionTitle.text = productGroup.informationKeys.descriptionTitle
    }
    if (productGroup.informationKeys.descriptionBody.isEmpty()) {
      binding.subscriptionDescription.visibility = View.GONE
    } else {
      binding.subscriptionDescription.visibility = View.VISIBLE
      binding.subscriptionDescription.text = productGroup.informationKeys.descriptionBody
    }
  }

  override fun getItemId(position: Int): Long {
    val currentObject = getItem(position)
    // Sums the id and the name hash, e.g. id 3 with a name hash of 40 gives 43.
    return (currentObject.id + currentObject.name.hashCode()).toLong()
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    // With no item animator, submitList changes redraw in place without change animations.
    recyclerView.itemAnimator = null
    super.onAttachedToRecyclerView(recyclerView)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is ProductGroupViewHolder -> {
        getItem(position)?.let { item ->
          holder.productsAdapter.submitList(item.products)
          holder.binding.productGroup = item
          bindCalvoRia(item, holder.binding)
          bindDescription(item, holder.binding)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Cached here for bindCalvoRia, which inflates selling-point rows during binding.
    inflater = LayoutInflater.from(parent.context)
    val binding =
        ProductGroupBinding.inflate(
            inflater,
            parent,
            false,
        )
    val productsAdapter = ProductAdapter(callback)
    // Set before the adapter is assigned to the RecyclerView, where changing stable ids is no
    // longer allowed.
    productsAdapter.setHasStableIds(true)
    val layoutManager =
        LinearLayoutManager(
            parent.context,
            LinearLayoutManager.VERTICAL,
            false,
        )
    binding.productRecyclerView.apply {
      this.layoutManager = layoutManager
      adapter = productsAdapter
      // The decoration is added once per holder at creation, so rebinding does not stack spacing.
      addItemDecoration(VerticalSpaceItemDecoration())
    }

    return ProductGroupViewHolder(binding, productsAdapter)
  }
}
