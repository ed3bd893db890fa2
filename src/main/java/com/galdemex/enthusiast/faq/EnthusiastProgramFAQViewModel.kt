/*
 * Holds the help page's display state as a Resource and builds the page URL from the app language.
 * The fragment's web client calls showLoading, showError and showSuccess as a page starts, fails
 * and finishes. A flag set by showError and cleared by showLoading stops a later showSuccess from
 * hiding an error.
 */
package com.galdemex.enthusiast.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galdemex.base.models.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.language.LanguageRepositoryImpl

@HiltViewModel
class EnthusiastProgramFAQViewModel @Inject constructor(
    private val languageRepository: LanguageRepositoryImpl
) : ViewModel() {

    /**
     * The state has no value until the first callback, so the observer receives nothing before a
     * page starts.
     */
    private val mutableState = MutableLiveData<Resource<Boolean>>()
    val state: LiveData<Resource<Boolean>> = mutableState

    private var hasError: Boolean = false

    fun getDisplayUrl(): String {
        val locale = languageRepository.getLocaleTag()
        // "da" selects a different help site and article. Any other tag goes into the path, so
        // "de" gives .../hc/de/articles/360015325999.
        return if (locale == "da") {
            "https://help.nordic-books.example/hc/da/articles/360016013839"
        } else {
            "https://support.audiobooks.example/hc/$locale/articles/360015325999"
        }
    }

    fun showLoading() {
        hasError = false
        mutableState.value = Resource.loading(null)
    }

    fun showError() {
        hasError = true
        mutableState.value = Resource.error()
    }

    fun showSuccess() {
        if (!hasError) {
            mutableState.value = Resource.success(true)
        }
    }

    companion object
}
