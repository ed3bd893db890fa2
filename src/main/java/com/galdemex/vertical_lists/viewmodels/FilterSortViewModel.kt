/*
 * Keeps a FilterSortData, set through setFilterSortData, and derives LiveData from it: a
 * filter-conflict flag, the checked language count and a language warning. toggleFilter edits the
 * held data in place, then recomputes the conflict flag. The count and the warning change only
 * when updateLanguageCount is called. Before any data is set, the update methods do nothing,
 * except that the conflict flag becomes true.
 */
package com.galdemex.vertical_lists.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.galdemex.base.models.syrafen.FilterSortData

import app.preferences.AppPreferences

import javax.inject.Inject

class FilterSortViewModel @Inject constructor(
    appPreferences: AppPreferences,
) : ViewModel() {
    private val mutableFilterSortData = MutableLiveData<FilterSortData>()
    val filterSortData: LiveData<FilterSortData> = mutableFilterSortData

    private val mutableLanguageCount = MutableLiveData<Int>()
    val languageCount: LiveData<Int> = mutableLanguageCount

    private val mutableShowLanguageWarning = MutableLiveData(false)
    val showLanguageWarning: LiveData<Boolean> = mutableShowLanguageWarning

    private val mutableFilterConflict = MutableLiveData<Boolean>()
    val filterConflict: LiveData<Boolean> = mutableFilterConflict

    private val appPreferencesLiveData: LiveData<Boolean> = appPreferences.valraNixFlow.asLiveData()

    /**
     * Reports a conflict when the data is missing or empty, or when a checked formatFilter and a
     * checked languageFilter are both present, in either order. For example, checked
     * [languageFilter, formatFilter] gives true, while two checked languageFilters give false.
     */
    private fun hasFilterConflict(): Boolean {
        val filterOptions = this.filterSortData.value?.filterOptions ?: return true
        if (filterOptions.isEmpty()) return true

        var needsFormatFilter = false
        var needsLanguageFilter = false

        filterOptions.forEach {
            if (!it.checked) return@forEach

            if (it.type == "formatFilter") {
                if (needsLanguageFilter) return true
                else needsFormatFilter = true
            } else if (it.type == "languageFilter") {
                if (needsFormatFilter) return true
                else needsLanguageFilter = true
            }
        }

        return false
    }

    fun toggleFilter(key: String, isChecked: Boolean) {
        filterSortData.value?.onKeyToggled(key, isChecked)
        updateFilterConflict()
    }

    fun updateFilterConflict() {
        mutableFilterConflict.value = hasFilterConflict()
    }

    fun updateLanguageCount() {
        val filterOptions = filterSortData.value?.filterOptions ?: return
        var languageCount = 0
        var languageFilterCount = 0
        filterOptions.forEach {
            if (it.type == "languageFilter") {
                if (it.checked) languageCount++
                else mutableShowLanguageWarning.value = true
                languageFilterCount++
            }
        }
        // Warns only when there are more than two language filters and at least one is unchecked.
        // Three filters with two checked gives true; two filters with one checked gives false.
        mutableShowLanguageWarning.value = languageFilterCount > 2 && languageCount < languageFilterCount
        mutableLanguageCount.value = languageCount
    }

    /**
     * Makes the sort single-choice by clearing every option before checking the one at index. An
     * out-of-range index throws. Observers are not notified, because the list is changed in place.
     */
    fun selectSort(index: Int) {
        filterSortData.value?.sortOptions?.let { options ->
            options.forEach { it.checked = false }
            options[index].checked = true
        }
    }

    fun setFilterSortData(filterSortData: FilterSortData) {
        mutableFilterSortData.value = filterSortData
    }
}
