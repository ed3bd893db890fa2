/*
 * Fills an expandable description block: one inflated ExpandableDescriptionBinding per controller
 * carries the description text, its accessibility label and a format summary, and bind installs
 * its root as the ExpandableContentView's content together with the optional state-change
 * listener.
 */
package com.galdemex.vellenex.viewhandlers

import android.view.LayoutInflater
import app.bookdetails.BlockViewState
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.ExpandableContentView
import vellenex.databinding.DescriptionBinding
import vellenex.databinding.ExpandableDescriptionBinding
import app.consumable.details.buildFormatSummary

internal class DescriptionController(
    private val binding: DescriptionBinding,
    private val onDescriptionStateChange: ExpandableContentView.OnStateChangeListener?,
) {
    /**
     * Inflated once without a parent and reused by every bind, so rebinding only rewrites its
     * texts.
     */
    private var descriptionContentView = ExpandableDescriptionBinding.inflate(
        LayoutInflater.from(binding.root.context),
    )

    private fun buildContentDescription(viewState: BlockViewState.DescriptionViewState): String {
        val accessibilityDescription =
            binding.description.context.getString(R.string.accessibility_description)
        // With a label resource resolving to "L" and a description of "Text", the result is "L:
        // Text".
        return accessibilityDescription + ": " + viewState.description
    }

    fun bind(viewState: BlockViewState.DescriptionViewState) {
        descriptionContentView.description.text = viewState.description
        descriptionContentView.description.contentDescription = buildContentDescription(viewState)
        descriptionContentView.additionalInfo.text =
            viewState.additionalInfo.buildFormatSummary(
                binding.root.context,
            )
        binding.description.setContentView(descriptionContentView.root)
        binding.description.onStateChangeListener = onDescriptionStateChange
    }

}
