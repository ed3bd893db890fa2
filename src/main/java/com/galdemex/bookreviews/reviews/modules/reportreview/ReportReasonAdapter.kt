/*
 * Shows the report reasons from a string array resource as a single-choice list of checkable rows.
 * Tapping a row stores its position in selectedIndex, sends the matching ReportReason label to
 * clickListener, and rebinds every row so only that row stays checked. selectedIndex is shared
 * state between the adapter and its inner view holders. The profile picture reason is hidden
 * unless the feature flag enables it.
 */
package com.galdemex.bookreviews.reviews.modules.reportreview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.reviews.databinding.ReportItemBinding
import com.galdemex.emotions.R
import featureflags.Flags

class ReportReasonAdapter(
    context: Context,
    private val flags: Flags,
    private val clickListener: (String) -> Unit,
) : RecyclerView.Adapter<ReportReasonAdapter.ReportReasonViewHolder>() {
    /**
     * -1 means nothing is chosen, so no row is checked until the first tap.
     */
    private var selectedIndex = -1

    private val reportItems: Array<String> = context.resources.getStringArray(
        R.array.report_review_item
    )

    override fun getItemCount() = reportItems.size

    override fun onBindViewHolder(holder: ReportReasonViewHolder, position: Int) {
        val reportItem = reportItems[position]
        holder.bind(reportItem, position)
    }

    /**
     * Hides the row only when the flag is off and the row text exactly equals the enum label.
     */
    private fun isProfilePictureItemHidden(reportItem: String) =
        !flags.isProfilePictureInReviews() &&
            reportItem == ReportReason.INAPPROPRIATE_PROFILE_PICTURE.typeName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportReasonViewHolder {
        val binding = ReportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportReasonViewHolder(binding)
    }

    inner class ReportReasonViewHolder(private val binding: ReportItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(reportItem: String, position: Int) {
            binding.apply {
                rbReportItem.visibility =
                    if (isProfilePictureItemHidden(reportItem)) View.GONE else View.VISIBLE

                rbReportItem.apply {
                    text = reportItem
                    isChecked = selectedIndex == position
                    setOnClickListener {
                        selectedIndex = position
                        // Looks up the reason by ordinal, not by row text, so position 6 always
                        // sends "Inappropriate profile picture".
                        clickListener(ReportReason.values()[position].typeName)
                        // Rebinds all rows so the previously checked row is cleared.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
