/*
 * Supplies the diagnostics page with description data, both as an observable Flow and as a
 * one-shot list, and offers a library reset. The reset is launched in viewModelScope, which ties
 * it to the view model's lifetime.
 */
package com.galdemex.feature.diagnostics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import diagnostics.DescriptionData
import diagnostics.DiagnosticsRepository
import mylibrary.status.LibraryListRepository

class DiagnosticsViewModel @Inject constructor(
    private val repository: DiagnosticsRepository,
    private val libraryListRepository: LibraryListRepository,
) : ViewModel() {

    fun deleteMyLibraryResourceVersion() {
        viewModelScope.launch {
            libraryListRepository.clearLibrary()
        }
    }

    fun observeLibrary(): Flow<List<DescriptionData>> = repository.descriptionDataFlow()

    fun getLibraryList(): List<DescriptionData> = repository.getDescriptionData()
}
