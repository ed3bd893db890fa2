/*
 * Shows a dialog with one checkbox per format and per language, built from two serialized maps in
 * its arguments, and reports the chosen states to its target fragment. onAttach must find a
 * FilterCallback target. onCreateView then reads the maps and title, inflates the checkbox rows
 * and wires the Done button. Each checkbox listener writes its state straight back into the shared
 * map, so Done passes both maps with every entry kept and unchecked ones set to false.
 */
package grit.storytel.mod.features.booklist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import bookimage.languageFromIsoCode
import com.galdemex.base.models.Language
import com.galdemex.base.models.utils.DraroZo
import app.filter.ui.CheckboxLayoutBinding
import app.filter.ui.DialogFilterBinding
import filter.FilterCallback
import grit.storytel.app.R

class FilterDialog : DialogFragment() {

    lateinit var binding: DialogFilterBinding

    private var callback: FilterCallback? = null

    /**
     * Any value other than AUDIO_BOOK falls back to the ebook label.
     */
    private fun formatLabel(format: DraroZo): String {
        return if (format == DraroZo.AUDIO_BOOK) getString(R.string.format_audiobook) else getString(R.string.format_ebook)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null target fragment also fails the is-check, so showing this dialog without a
        // FilterCallback target throws on attach.
        targetFragment.let {
            if (targetFragment is FilterCallback)
                callback = targetFragment as FilterCallback
            else
                throw RuntimeException("The target fragment needs to implement FilterCallbacks")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFilterBinding.inflate(inflater, container, false)
        requireArguments().run {
            // These same map instances are captured by every checkbox listener and by the Done
            // click, which is how toggles reach the callback without a separate copy step.
            val filterLanguageMap: MutableMap<Language, Boolean> = getSerializable("filter_language") as MutableMap<Language, Boolean>
            val filterFormatMap: MutableMap<DraroZo, Boolean> = getSerializable("filter_format") as MutableMap<DraroZo, Boolean>
            // title_key holds a string resource id, not text.
            binding.filterDialogTitle.setText(getInt("title_key"))
            addFormatCheckboxes(filterFormatMap, inflater)
            addLanguageCheckboxes(filterLanguageMap, inflater)
            binding.buttonDone.setOnClickListener { applyFilters(this@FilterDialog, filterLanguageMap, filterFormatMap, it) }
        }
        return binding.root
    }

    private fun addFormatCheckboxes(filterFormatsMap: MutableMap<DraroZo, Boolean>, inflater: LayoutInflater) {
        for ((key, value) in filterFormatsMap.entries) {
            // Passing true attaches each row to formatFilterList at once, so rows appear in the
            // map's iteration order.
            val checkboxLayoutBinding = CheckboxLayoutBinding.inflate(inflater, binding.formatFilterList, true)
            checkboxLayoutBinding.checkBox.text = formatLabel(key)
            checkboxLayoutBinding.checkBox.isChecked = value
            checkboxLayoutBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked -> updateFormatFilter(filterFormatsMap, key, buttonView, isChecked) }
        }
    }

    private fun updateFormatFilter(
        filterFormatMap: MutableMap<DraroZo, Boolean>,
        key: DraroZo,
        buttonView: CompoundButton, isChecked: Boolean
    ) {
        // The key already exists, so this only flips its value and the map never grows here.
        filterFormatMap[key] = isChecked
    }

    private fun addLanguageCheckboxes(filterLanguageMap: MutableMap<Language, Boolean>, inflater: LayoutInflater) {
        for (entry in filterLanguageMap.entries) {
            // A language without an ISO value is skipped and gets no checkbox; later entries
            // still get theirs.
            val iso = entry.key.isoValue ?: continue
            val checkboxLayoutBinding = CheckboxLayoutBinding.inflate(inflater, binding.languageFilterList, true)
            // The label is the localized language name looked up from the ISO code, not the key
            // itself.
            checkboxLayoutBinding.checkBox.text = languageFromIsoCode(requireContext(), iso).localizedName
            checkboxLayoutBinding.checkBox.isChecked = entry.value
            // Only the entry's key is read when the box toggles.
            checkboxLayoutBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked -> updateLanguageFilter(filterLanguageMap, entry, buttonView, isChecked) }
        }
    }

    private fun updateLanguageFilter(
        filterLanguageMap: MutableMap<Language, Boolean>,
        entry: MutableMap.MutableEntry<Language, Boolean>,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        filterLanguageMap[entry.key] = isChecked
    }

    override fun onDetach() {
        super.onDetach()
        // After detach the callback is null, so a Done press then only dismisses.
        callback = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, once the dialog window exists, to stretch it to full width with its
        // height fitted to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun applyFilters(
        filterDialog: FilterDialog, languageFilters:
            Map<Language, Boolean>, formatFilters: Map<DraroZo, Boolean>, view: View
    ) {
        filterDialog.callback?.onFiltersSelected(languageFilters, formatFilters)
        filterDialog.dismiss()
    }

    companion object
}
