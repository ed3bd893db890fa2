/*
 * Builds the filter and sort controls of a dialog binding from the view model's filter and sort
 * data. bind makes fresh containers and a slide-from-bottom transition. It then fills format
 * checkboxes, language checkboxes and sort radio buttons, placing each set into its scene root
 * with TransitionManager.go. Language checkboxes are kept in a list so that section can switch
 * between a shortened list and the full list, notifying the layout listener on each switch.
 * Initial checked states are applied only once the lifecycle scope reaches started.
 */
package com.galdemex.vertical_lists.handlers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import app.ui.helpers.TranslationResolver
import com.galdemex.vertical_lists.R
import com.galdemex.vertical_lists.viewmodels.FilterSortViewModel
import syrafen.FilterSortDialogBinding

class FilterSortUiDelegate(
    private val context: Context,
    private val viewModel: FilterSortViewModel,
    private var lifecycleScope: LifecycleCoroutineScope?,
    private var onFilterCheckedChange: CompoundButton.OnCheckedChangeListener?,
    private var onSortByCheckedChange: RadioGroup.OnCheckedChangeListener?,
    private var onLayoutChangeListener: LayoutChangeListener?,
    private val showSortOptions: Boolean,
    private val showFilterOptions: Boolean,
) {

    /**
     * Inflated in bind and shared by every scene change of the three sections.
     */
    private var transition: Transition? = null
    private var filterContainer: LinearLayout? = null
    private var languageContainer: LinearLayout? = null

    /**
     * Holds language checkboxes only, in option order. The language toggles re-add them from here,
     * since their container is emptied on each switch.
     */
    private val checkBoxes = mutableListOf<CheckBox>()

    /**
     * Each bind starts from new empty containers and an empty checkbox list, so language
     * checkboxes from an earlier bind are not shown again.
     */
    private fun createContainers() {
        filterContainer = createContainer()
        languageContainer = createContainer()
        checkBoxes.clear()
    }

    /**
     * Vertical, wrap-content layout used as the content of a scene.
     */
    private fun createContainer(): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL

        }
    }

    /**
     * The containers and the transition must be set first: the fill methods return early on a null
     * container and pass the transition to every scene change.
     */
    fun bind(binding: FilterSortDialogBinding) {
        createContainers()

        transition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.slide_bottom)

        if (showFilterOptions) {
            // the "Filter" text view should be hidden in case that "Sort by" is also missing
            // that would mean that we only have filter options
            binding.filterTextView.visibility = if (showSortOptions) VISIBLE else GONE

            // When the data has filter options, populateFilterUi recomputes the filter, format and
            // languages headings from the option types, replacing the values set here.
            populateFilterUi(binding)
            populateLanguageUi(binding)
        } else {
            // Nothing is filled in this case, so the filter and language scene roots keep whatever
            // they held.
            binding.filterTextView.visibility = GONE
            binding.formatTextView.visibility = GONE
            binding.languagesTextView.visibility = GONE
        }

        if (showSortOptions) {
            // Section headings appear only when both sections are present.
            binding.sortByTextView.visibility = if (showFilterOptions) VISIBLE else GONE
            populateSortUi(binding)
        } else {
            binding.sortByTextView.visibility = GONE
        }
    }

    /**
     * Shows the shortened language list: the first showCount checkboxes, where showCount is
     * languageCount raised to at least 2, or 2 when languageCount is null. For example,
     * languageCount 5 with 8 checkboxes shows 5, languageCount 1 shows 2, and fewer checkboxes
     * than showCount shows them all.
     */
    private fun showMoreLanguages(binding: FilterSortDialogBinding) {
        val container = languageContainer ?: return

        // Detaches every checkbox from this container before a subset is re-added.
        container.removeAllViews()

        val showCount =
            viewModel.languageCount.value?.let {
                if (it >= 2) {
                    it
                } else {
                    2
                }
            } ?: 2
        for ((i, checkBox) in checkBoxes.withIndex()) {
            if (i == showCount) {
                break
            }
            container.addView(checkBox)
        }

        // show a "more languages" text view when the view model asks for it
        if (viewModel.showLanguageWarning.value == true) {
            LayoutInflater.from(context).inflate(
                R.layout.more_languages_text_view,
                container
            )

            container.getChildAt(container.childCount - 1).setOnClickListener {
                onMoreLanguagesClicked(this, binding, it)
            }
        }

        // The scene replaces the scene root's content with the container, animated by the shared
        // transition.
        val languageScene = Scene(binding.layoutLanguagesSceneRoot, container)
        TransitionManager.go(languageScene, transition)

        // Reports each language list switch to the host.
        onLayoutChangeListener?.onLayoutChanged()
    }

    /**
     * Shows every language checkbox followed by a text view whose click returns to the shortened
     * list. Unlike in the shortened list, this text view is added regardless of
     * showLanguageWarning.
     */
    private fun showLessLanguages(binding: FilterSortDialogBinding) {
        val container = languageContainer ?: return

        container.removeAllViews()

        checkBoxes.forEach {
            container.addView(it)
        }

        LayoutInflater.from(context).inflate(
            R.layout.less_languages_text_view,
            container
        )

        container.getChildAt(container.childCount - 1).setOnClickListener {
            onLessLanguagesClicked(this, binding, it)
        }

        val languageScene = Scene(binding.layoutLanguagesSceneRoot, container)
        TransitionManager.go(languageScene, transition)

        onLayoutChangeListener?.onLayoutChanged()
    }

    /**
     * The text view from showMoreLanguages leads to the full list, and the one from
     * showLessLanguages leads back to the shortened list. Callers always pass this delegate.
     */
    private fun onMoreLanguagesClicked(
        delegate: FilterSortUiDelegate,
        binding: FilterSortDialogBinding,
        view: View
    ) = delegate.showLessLanguages(binding)

    private fun onLessLanguagesClicked(
        delegate: FilterSortUiDelegate,
        binding: FilterSortDialogBinding,
        view: View
    ) = delegate.showMoreLanguages(binding)

    /**
     * Creates one checkbox for each formatFilter option that has a translation; languageFilter
     * options only affect which headings show. Returns early, leaving the headings as bind set
     * them, when the container, the data or the option list is null.
     */
    private fun populateFilterUi(binding: FilterSortDialogBinding) {
        val container = filterContainer ?: return
        val data = viewModel.filterSortData.value ?: return
        val filterOptions = data.filterOptions ?: return

        // Checks option types regardless of translation, so a heading can show even when none of
        // its options got a checkbox.
        val shouldDisplayFormatTags = filterOptions.any { it.type == "formatFilter" }
        val shouldDisplayLanguageTags = filterOptions.any { it.type == "languageFilter" }
        filterOptions
            .forEach { filterOption ->
                val translatedText = TranslationResolver.translate(
                    context,
                    filterOption.translationKey
                )
                if (filterOption.type == "formatFilter" && translatedText != null) {
                    // Inflating with a root returns the root, so it is the filter container and
                    // its last child is the checkbox just added.
                    LayoutInflater.from(context).inflate(
                        R.layout.filter_sort_check_box,
                        container
                    ).let {
                        val group = it as LinearLayout
                        val checkBox = group.getChildAt(container.childCount - 1) as CheckBox
                        checkBox.text = translatedText
                        // The tag holds the option's translation key, the only link from the
                        // checkbox back to its option.
                        checkBox.tag = filterOption.translationKey
                        // The listener is set before the deferred isChecked below. An option whose
                        // checked value is true therefore reaches the listener once the check is
                        // applied.
                        checkBox.setOnCheckedChangeListener(onFilterCheckedChange)
                        lifecycleScope?.launchWhenStarted {
                            checkBox.isChecked = filterOption.checked
                        }
                    }
                }
            }

        // Example: with sort options shown and only language options present, the heading is
        // VISIBLE; with sort options hidden, it is GONE whatever the options are.
        binding.filterTextView.visibility =
            if (!showSortOptions || !shouldDisplayFormatTags && !shouldDisplayLanguageTags) {
                GONE
            } else {
                VISIBLE
            }
        binding.formatTextView.visibility =
            if (shouldDisplayFormatTags) {
                VISIBLE
            } else {
                GONE
            }
        binding.languagesTextView.visibility =
            if (shouldDisplayLanguageTags) {
                VISIBLE
            } else {
                GONE
            }

        // Places the container into the filter scene root with the shared transition.
        val filterScene = Scene(binding.layoutFilterSceneRoot, container)
        TransitionManager.go(filterScene, transition)
    }

    /**
     * Creates one checkbox per languageFilter option, without requiring a translation, and records
     * each in checkBoxes. It then hands them to showMoreLanguages, which empties the container and
     * lays out the shortened list.
     */
    private fun populateLanguageUi(binding: FilterSortDialogBinding) {
        val container = languageContainer ?: return

        val data = viewModel.filterSortData.value ?: return
        val filterOptions = data.filterOptions ?: return

        filterOptions
            .filter { it.type == "languageFilter" }
            .forEach { filterOption ->
                LayoutInflater.from(context).inflate(
                    R.layout.filter_sort_check_box,
                    container
                ).let {
                    val group = it as LinearLayout
                    val checkBox = group.getChildAt(container.childCount - 1) as CheckBox
                    checkBox.text = TranslationResolver.translate(
                        context,
                        filterOption.translationKey
                    )
                    checkBox.tag = filterOption.translationKey
                    checkBox.setOnCheckedChangeListener(onFilterCheckedChange)
                    lifecycleScope?.launchWhenStarted {
                        checkBox.isChecked = filterOption.checked
                    }
                    checkBoxes.add(checkBox)
                }
            }

        showMoreLanguages(binding)
    }

    /**
     * Builds a new radio group with one button per sort option that has a translation and places
     * it into the sort scene root.
     */
    private fun populateSortUi(binding: FilterSortDialogBinding) {
        val data = viewModel.filterSortData.value ?: return
        val sortOptions = data.sortOptions ?: return

        val sortGroup = RadioGroup(context)

        sortOptions.forEachIndexed { index, sortOption ->
            TranslationResolver.translate(
                context,
                sortOption.translationKey
            )?.let { translatedSortTitle ->

                LayoutInflater.from(context).inflate(
                    R.layout.filter_sort_radio_button,
                    sortGroup
                ).let {
                    val radioButton = (it as RadioGroup).getChildAt(
                        sortGroup.childCount - 1
                    ) as RadioButton
                    radioButton.text = translatedSortTitle
                    // The id is the option's position in sortOptions, which is what the sort
                    // listener receives. Skipped options leave gaps: options A, B without
                    // translation, and C give ids 0 and 2.
                    radioButton.id = index

                    lifecycleScope?.launchWhenStarted {
                        radioButton.isChecked = sortOption.checked
                    }
                }
            }
        }

        // Set before the deferred checked states are applied, so the initial selection also
        // reaches this listener.
        sortGroup.setOnCheckedChangeListener(onSortByCheckedChange)

        val sortScene = Scene(binding.layoutSortSceneRoot, sortGroup)
        TransitionManager.go(sortScene, transition)
    }

    /**
     * Notified after each switch between the shortened and full language list.
     */
    interface LayoutChangeListener {

        fun onLayoutChanged()
    }
}
