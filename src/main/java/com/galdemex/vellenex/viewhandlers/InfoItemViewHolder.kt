/*
 * Binds one item of the horizontal info slider. The title and subtitle are resolved with a
 * capitalised first letter, and a ratings item gets an extra spoken description. It also shows an
 * optional leading icon, and when a click action exists it shows a trailing icon and makes the row
 * clickable. The divider follows the view state's flag, and the two spacer views take a width from
 * extraMargin, which the row holder sets when it spreads items out.
 */
package com.galdemex.vellenex.viewhandlers

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bookdetails.InfoItemType
import app.bookdetails.InfoSliderItemViewState
import com.galdemex.base.ui.R
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll
import vellenex.databinding.InfoSliderItemBinding
import java.util.Locale

class InfoItemViewHolder(
    private val binding: InfoSliderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewState: InfoSliderItemViewState) {
        // Only a lowercase first character is titlecased in the default locale, e.g. "english"
        // becomes "English" and "4h 5m" stays as is.
        binding.title.text = viewState
            .title
            .resolve(itemView.context)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

        binding.subtitle.text = viewState
            .subtitle
            .resolve(itemView.context)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

        // The description is cleared for other types because a recycled holder may still carry a
        // ratings description.
        if (viewState.type == InfoItemType.RATINGS) {
            binding.subtitle.contentDescription = buildRatingDescription(viewState)
        } else {
            binding.subtitle.contentDescription = null
        }

        val iconResource = viewState.prefixIconResource
        if (iconResource == null) {
            hideAll(binding.prefixIcon)
        } else {
            showAll(binding.prefixIcon)
            binding.prefixIcon.setImageResource(iconResource)
        }
        // Without an onClick, the trailing icon is hidden so the row does not look tappable.
        if (viewState.onClick == null) {
            hideAll(binding.suffixIcon)
            binding.root.setOnClickListener(null)
            // setOnClickListener(null) still marks the row clickable, so that is undone here.
            binding.root.isClickable = false
        } else {
            showAll(binding.suffixIcon)
            binding.root.setOnClickListener {
                viewState
                    .onClick
                    .invoke()
            }
        }
        if (viewState.shouldShowDivider) {
            showAll(binding.divider)
        } else {
            hideAll(binding.divider)
        }

        // A zero margin leaves the spacers' current layout params untouched.
        if (viewState.extraMargin != 0) {
            // The params give the spacer a width of extraMargin pixels and a height of 0, so it
            // adds only horizontal space.
            binding.extraSpaceStart.layoutParams =
                ConstraintLayout.LayoutParams(viewState.extraMargin, 0)
            binding.extraSpaceEnd.layoutParams =
                ConstraintLayout.LayoutParams(viewState.extraMargin, 0)
        }
    }

    private fun buildRatingDescription(infoSliderItemViewState: InfoSliderItemViewState): String {
        val subtitle = infoSliderItemViewState
            .subtitle
            .resolve(itemView.context)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        // A subtitle of "4.5" gives "4.5 " plus the localized "average" string and a closing
        // period.
        return "$subtitle ${binding.subtitle.context.getString(R.string.accessibility_average)}."
    }
}
