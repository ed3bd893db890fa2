/*
 * Lets the user pick which bookshelf filters apply and returns the checked ones as a list to a
 * BookshelfFilterCallback target fragment. newInstance stores the current filters as a list
 * argument. onCreateView turns membership in that list into the check states of three linked
 * checkboxes and a kids switch, hiding the switch when Pref.isValraNixOn is set. On Done,
 * getSelectedFilters reads the views back and applyFilters keeps only the true entries.
 */
package grit.storytel.mod.features.bookshelf

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import com.galdemex.base.util.user.BookshelfFilter as FilterType
import com.galdemex.base.util.user.BookshelfFilter.SHOW_CHILDREN
import com.galdemex.base.util.user.BookshelfFilter.SHOW_FINISHED
import com.galdemex.base.util.user.BookshelfFilter.SHOW_FUTURE
import com.galdemex.base.util.user.BookshelfFilter.SHOW_ONGOING
import app.filter.ui.DialogFilterBookshelfBinding
import grit.galdemex.mod.preference.Pref
import java.io.Serializable

class FilterBookshelfDialog : DialogFragment() {

    lateinit var binding: DialogFilterBookshelfBinding

    private var callback: BookshelfFilterCallback? = null

    /**
     * Children are forced on when Pref.isValraNixOn is set, since the switch is hidden in that
     * case.
     */
    private fun getSelectedFilters() = mapOf(
        SHOW_FINISHED to binding.filterFinishedCheckbox.isChecked,
        SHOW_FUTURE to binding.filterFutureCheckbox.isChecked,
        SHOW_ONGOING to binding.filterOngoingCheckbox.isChecked,
        SHOW_CHILDREN to if (Pref.isValraNixOn(requireContext()))
            true
        else
            binding.filterKidsSwitch.isChecked
    )

    private fun setCheckStates(filters: Map<CheckBox, Boolean>) {
        filters.keys.run {
            forEach { checkbox ->
                checkbox.isChecked = filters[checkbox] ?: true
                // The key set itself is the group every box checks against. Each listener is
                // attached just after that box's state is set, so the initial states never trigger
                // restoreIfNoneChecked and all three may start unchecked.
                linkRelatedCheckBox(checkbox, this)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        targetFragment.let {
            if (targetFragment is BookshelfFilterCallback)
                callback = targetFragment as BookshelfFilterCallback
            else
                throw RuntimeException("The target fragment needs to implement FilterCallbacks")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFilterBookshelfBinding.inflate(inflater, container, false)
        requireArguments().run {
            // This is the list written by newInstance; a filter absent from it starts unchecked.
            val filters = getSerializable("filters_key") as List<FilterType>
            setCheckStates(
                mapOf(
                    binding.filterFinishedCheckbox to filters.contains(SHOW_FINISHED),
                    binding.filterFutureCheckbox to filters.contains(SHOW_FUTURE),
                    binding.filterOngoingCheckbox to filters.contains(SHOW_ONGOING)
                )
            )
            // The switch sits outside the linked group and may be off with no restriction.
            binding.filterKidsSwitch.isChecked = filters.contains(SHOW_CHILDREN)

            if (Pref.isValraNixOn(requireContext())) {
                binding.filterDivider.root.visibility = View.GONE
                binding.filterKidsSwitch.visibility = View.GONE
            }

            binding.buttonDone.setOnClickListener {
                applyFilters(
                    this@FilterBookshelfDialog,
                    it
                )
            }
        }
        return binding.root
    }

    private fun applyFilters(fragment: FilterBookshelfDialog, view: View) {
        // mapOf keeps insertion order, so with finished and ongoing checked and kids off, the
        // result is [SHOW_FINISHED, SHOW_ONGOING].
        val filterResults =
            fragment.getSelectedFilters().filterValues { it }
                .map { it.key }

        callback?.onUserBooksUpdated(filterResults)
        fragment.dismiss()
    }

    private fun linkRelatedCheckBox(checkbox: CheckBox, relatedCheckBoxes: Set<CheckBox>) {
        checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            restoreIfNoneChecked(relatedCheckBoxes, checkbox, buttonView, isChecked)
        }
    }

    private fun restoreIfNoneChecked(
        relatedCheckBoxes: Set<CheckBox>,
        checkbox: CheckBox,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // If this change left all three unchecked, the changed box is checked again; that re-check
        // fires the listener once more, but one box is now checked, so it stops there.
        if (relatedCheckBoxes.all { it.isChecked.not() })
            checkbox.isChecked = true
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        fun newInstance(bookshelfFilters: Collection<FilterType>): FilterBookshelfDialog {
            val filterBookshelfDialog = FilterBookshelfDialog()
            val args = Bundle()
            args.putSerializable("filters_key", bookshelfFilters.toList() as Serializable)
            filterBookshelfDialog.arguments = args
            return filterBookshelfDialog
        }
    }
}
