/*
 * Shows a bottom-sheet dialog where the user toggles filters and picks a sort order, with the
 * state held in FilterSortViewModel. When Done is pressed, the final FilterSortData goes back to
 * the caller as a fragment result. On first creation the view model is seeded from the
 * "sort_data_key" argument, and FilterSortUiDelegate then wires the checkboxes and radio group to
 * the view model. A one-shot global layout listener resizes the sheet after layout, and it is
 * registered again whenever the delegate reports a layout change. The Done button's enabled state
 * and opacity follow the view model's filterConflict value.
 */
package com.galdemex.vertical_lists

import android.content.Context
import android.app.Dialog
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ui.bottomsheet.getTranslucentBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galdemex.base.models.syrafen.FilterSortData
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.vertical_lists.handlers.FilterSortUiDelegate
import com.galdemex.vertical_lists.viewmodels.FilterSortViewModel
import dagger.hilt.android.AndroidEntryPoint
import syrafen.FilterSortDialogBinding

@AndroidEntryPoint
class FilterSortDialogFragment : Hilt_FilterSortDialogFragment(), PaddingProvider {

    private val viewModel by viewModels<FilterSortViewModel>()
    private var binding by autoClearedValue<FilterSortDialogBinding>()

    /**
     * Height threshold taken from getPadding; a sheet shorter than this is forced fully expanded.
     * It stays zero until onViewCreated sets it.
     */
    private var minHeight = 0

    /**
     * The delegate calls this when its content changes. It registers layoutListener again so the
     * sheet is re-adjusted after the next layout pass.
     */
    private val sheetCallback: FilterSortUiDelegate.LayoutChangeListener = object : FilterSortUiDelegate.LayoutChangeListener {
        override fun onLayoutChanged() {
            val parent = binding.root.parent as View
            parent.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val parent = binding.root.parent as View
            adjustBottomSheet(parent)
            // Removes itself so each registration causes exactly one adjustment, not one on every
            // later layout.
            parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (!buttonView.isPressed)
            return@OnCheckedChangeListener

        // The tag must be the filter's key as a String; any other tag type throws
        // ClassCastException.
        viewModel.toggleFilter(buttonView.tag as String, isChecked)
    }

    private val radioGroupCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkId ->
        viewModel.selectSort(checkId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = getTranslucentBottomSheetDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FilterSortDialogBinding.inflate(layoutInflater)

        // Done Button
        binding.doneButton.setOnClickListener {
            // The caller must listen for the "sort_key" request key and read the data under
            // "sort_data_key".
            setFragmentResult("sort_key", bundleOf("sort_data_key" to viewModel.filterSortData.value))
            findNavController().navigateUp()
        }

        binding.header.setCloseAction(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is seeded only on first creation. After recreation it keeps its own
        // state, which re-reading the arguments would overwrite.
        if (savedInstanceState == null) {
            val data = arguments?.get("sort_data_key") as FilterSortData?
                ?: return
            viewModel.setFilterSortData(data)
            viewModel.updateLanguageCount()
            viewModel.updateFilterConflict()
        }

        observeApplyEnabled()

        val context = context ?: return

        // Both flags default to true. With filters hidden the header reads the sort title, with
        // sorting hidden it reads the filter title, and with both shown the header is left
        // unchanged.
        val showSorting = arguments?.getBoolean("show_sorting", true) ?: true
        val showFilters = arguments?.getBoolean("show_filters", true) ?: true

        if (!showFilters) {
            val sortingText = getString(com.galdemex.base.ui.R.string.sort)
            binding.header.setTitleAndDescription(sortingText, sortingText)
        } else if (!showSorting) {
            val sortingText = getString(com.galdemex.base.ui.R.string.filter)
            binding.header.setTitleAndDescription(sortingText, sortingText)
        }
        minHeight = getPadding(context)

        FilterSortUiDelegate(
            context = context,
            viewModel = viewModel,
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            onFilterCheckedChange = checkedChangeListener,
            onSortByCheckedChange = radioGroupCheckedChangeListener,
            onLayoutChangeListener = sheetCallback,
            showSortOptions = showSorting,
            showFilterOptions = showFilters,
        ).bind(binding)

        // The root's parent is the sheet container. Adjustment waits for the first layout so that
        // its height has been measured.
        val parent = binding.root.parent as View
        parent.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * In landscape, or when the sheet is shorter than [minHeight],
     * expand the sheet fully and skip the collapsed state.
     */
    private fun adjustBottomSheet(view: View) {
        val context: Context = context ?: return

        val parent = binding.root.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        val isLandscape = context.resources?.configuration?.orientation == ORIENTATION_LANDSCAPE

        // Example: with minHeight 600 in portrait, a 400-high sheet is expanded and skips the
        // collapsed state, while an 800-high sheet keeps its default state.
        if (isLandscape || view.height < minHeight) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    private fun observeApplyEnabled() {
        viewModel.filterConflict.observe(viewLifecycleOwner) { enabled ->
            binding.doneButton.apply {
                // A disabled button is drawn at half opacity so it looks inactive.
                alpha = if (enabled) 1.0f else 0.5f
                isEnabled = enabled
            }
        }
    }
}
