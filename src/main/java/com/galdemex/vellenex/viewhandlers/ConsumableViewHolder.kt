/*
 * Sealed base for the block view holders, all driven through one bind that takes any
 * BlockViewState.
 */
package com.galdemex.vellenex.viewhandlers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bookdetails.BlockViewState

sealed class ConsumableViewHolder(item: View) : RecyclerView.ViewHolder(item) {

    abstract fun bind(viewState: BlockViewState)
}
