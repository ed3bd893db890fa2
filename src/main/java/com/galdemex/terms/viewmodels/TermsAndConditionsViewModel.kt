/*
 * Loads subscription terms documents and exposes them to the screen as a TermsUiModel state flow.
 * Construction starts a load, and each load checks connectivity first. When online, it collects
 * the repository's Resource flow through an inner collector that turns each emission into a new
 * model on the shared MutableStateFlow. The state also acts as a guard, so a load is skipped while
 * the current model is LOADING.
 */
package com.galdemex.terms.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.NetworkStateHolder
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.subscription.SubscriptionTerms
import com.galdemex.terms.model.TermsUiModel
import uistate.UiModelState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import terms2.TermsRepository

@HiltViewModel
class TermsAndConditionsViewModel @Inject constructor(
    private val termsRepository: TermsRepository,
    private val networkStateChangeComponent: NetworkStateHolder,
) : ViewModel() {
    /**
     * Starts as INITIAL with no links, so the LOADING guard never blocks the first load.
     */
    private val uiState = MutableStateFlow(
        TermsUiModel(UiModelState.INITIAL, null),
    )

    val uiStateFlow = uiState.asStateFlow()

    init {
        loadTermsAndConditions()
    }

    private suspend fun fetchTermsDocuments() {
        termsRepository.fetchSubscriptionTermsDocuments().collect(TermsResourceCollector())
    }

    /**
     * Offline is reported without calling the repository; a repeat call while online and already
     * LOADING returns without starting a second collection.
     */
    fun loadTermsAndConditions() = viewModelScope.launch {
        if (!networkStateChangeComponent.isOnline()) {
            uiState.emit(
                TermsUiModel(uiModelState = UiModelState.OFFLINE),
            )
        } else {
            if (uiStateFlow.value.uiModelState == UiModelState.LOADING) {
                return@launch
            }
            fetchTermsDocuments()
        }
    }

    private inner class TermsResourceCollector : FlowCollector<Resource<SubscriptionTerms>> {
        override suspend fun emit(value: Resource<SubscriptionTerms>) {
            handleResource(value)
        }

        @Suppress("ProtectedInFinal", "Unused")
        protected suspend fun handleResource(resource: Resource<SubscriptionTerms>) = when {
            resource.isSuccess -> {
                val items: MutableList<Pair<String, String>> = mutableListOf()
                // apply returns the list itself, so the elvis branch (ERROR) runs only when data,
                // result or the list is null or empty; two documents, for example, become two
                // (urlStylised, textLong) pairs under DEFAULT.
                resource.data?.result.takeIf { !it.isNullOrEmpty() }?.apply {
                    this.forEach {
                        items.add(it.urlStylised to it.textLong)
                    }
                    uiState.emit(
                        TermsUiModel(
                            uiModelState = UiModelState.DEFAULT,
                            termsLinks = items,
                        ),
                    )
                } ?: uiState.emit(
                    TermsUiModel(
                        uiModelState = UiModelState.ERROR,
                    ),
                )
            }

            resource.isLoading -> uiState.emit(TermsUiModel(uiModelState = UiModelState.LOADING))
            resource.isError -> uiState.emit(
                TermsUiModel(
                    uiModelState = UiModelState.ERROR,
                ),
            )
            else -> {
                // no-op
            }
        }

    }
}
