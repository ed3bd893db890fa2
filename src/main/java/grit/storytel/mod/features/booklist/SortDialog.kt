/*
 * Lists sort options from a HashMap of SortType to label as radio buttons and reports a newly
 * picked option through the Fragment Result API. newInstance puts the title resource, the map and
 * the current type into the arguments, and onCreateView reads them back to build one button per
 * entry, checking the current one. Choosing a different option unchecks the rest, stores it as
 * current, posts it under the "sort_request" key and dismisses.
 */
package grit.storytel.mod.features.booklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.galdemex.base.models.utils.SortType
import app.filter.ui.FilterDialogBinding
import databinding.RadioButtonLayoutBinding

class SortDialog : DialogFragment() {

    lateinit var binding: FilterDialogBinding
    /**
     * Keys are sort types and values are button labels; HashMap iteration, not insertion, fixes
     * the button order.
     */
    lateinit var map: HashMap<SortType, String>
    private lateinit var currentSortType: SortType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterDialogBinding.inflate(inflater, container, false)
        requireArguments().run {
            val titleText: Int = getInt("title_key")
            binding.filterTitle.setText(titleText)
            map = getSerializable("map_key") as HashMap<SortType, String>
            currentSortType = getSerializable("sort_key") as SortType
            for (sortOption in map.entries) {
                val radioButton = RadioButtonLayoutBinding.inflate(inflater, binding.addViewsLayout, true).radioButton
                radioButton.text = sortOption.value
                // Only the entry equal to currentSortType starts checked; if none matches, every
                // button starts unchecked.
                radioButton.isChecked = sortOption.key == currentSortType
                radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                    onSortOptionChecked(buttonView, isChecked, this@SortDialog, sortOption)
                }
            }
        }
        return binding.root
    }

    private fun uncheckOtherRadioButtons(text: String) {
        val childCount = binding.addViewsLayout.childCount
        for (i in 0 until childCount) {
            // Every child is cast to RadioButton, so addViewsLayout must hold nothing else.
            val radioButton = binding.addViewsLayout.getChildAt(i) as RadioButton
            // Buttons are told apart by label, so options sharing a label count as one.
            if (radioButton.text != text) {
                radioButton.isChecked = false
            }
        }
    }

    private fun onSortOptionChecked(buttonView: CompoundButton, isChecked: Boolean, dialog: SortDialog, sortOption: Map.Entry<SortType, String>) {
        // Touching the already-current option does nothing, so no result is posted for it.
        if (currentSortType != sortOption.key) {
            onSortRequested(buttonView, isChecked, sortOption, dialog)
        }
    }

    private fun onSortRequested(buttonView: CompoundButton, isChecked: Boolean, sortOption: Map.Entry<SortType, String>, dialog: SortDialog) {
        uncheckOtherRadioButtons(sortOption.value)
        currentSortType = sortOption.key
        val bundle = Bundle()
        bundle.putSerializable("sort_request_bundle_key", sortOption.key)
        // The listener registered for "sort_request" on this fragment's parent manager reads the
        // SortType under "sort_request_bundle_key".
        setFragmentResult("sort_request", bundle)
        dialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        fun newInstance(title: Int, map: HashMap<SortType, String>, currentSortType: SortType): SortDialog {
            val sortDialog = SortDialog()
            val args = Bundle()
            args.putInt("title_key", title)
            args.putSerializable("map_key", map)
            args.putSerializable("sort_key", currentSortType)
            sortDialog.arguments = args
            return sortDialog
        }
    }
}
