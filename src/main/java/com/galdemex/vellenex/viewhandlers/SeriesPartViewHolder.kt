/*
 * Binds a part-of-series row: a click reports the state's deeplink through onClick with false as
 * the Boolean, and the label shows the part's position and the series name.
 */
package com.galdemex.vellenex.viewhandlers

import android.view.View
import app.bookdetails.BlockViewState
import com.galdemex.base.ui.R
import vellenex.databinding.PartOfSeriesBinding

class SeriesPartViewHolder(
    private val binding: PartOfSeriesBinding,
    private val onClick: (String?, Boolean) -> Unit,
) : ConsumableViewHolder(binding.root) {
    override fun bind(viewState: BlockViewState) {
        if (viewState !is BlockViewState.PartOfSeriesViewState) return
        binding.root.setOnClickListener { view ->
            onSeriesPartClick(viewState, view)
        }
        // orderInSeries is passed as text rather than as a number, alongside the series name.
        val label = binding.root.context.getString(
            R.string.part_of_series_parametric,
            viewState.orderInSeries.toString(),
            viewState.name,
        )
        binding.partOfSeriesLabel.text = label
    }

    private fun onSeriesPartClick(
        viewState: BlockViewState.PartOfSeriesViewState,
        view: View,
    ) {
        onClick.invoke(viewState.deeplink, false)
    }

}
