/*
 * Holds the enthusiast flag and request status the screen renders. A null status means no request
 * has been made yet, and every check treats it as not loading. The title is blanked only while
 * loading.
 */
package com.galdemex.enthusiast

import androidx.annotation.StringRes
import com.galdemex.base.models.network.Status
import com.galdemex.base.ui.R

data class EnthusiastUiModel(
    val isEnthusiast: Boolean = false,
    private val status: Status? = null
) {
    @StringRes
    fun getTitleRes(): Int {
        return if (status != Status.LOADING) {
            R.string.join_enthusiast_program_join_title
        } else {
            R.string.blank
        }
    }

    fun isSuccess() = status == Status.SUCCESS
    fun isNotLoading() = status != Status.LOADING
    fun isError() = status == Status.ERROR
    fun isLoading() = status == Status.LOADING
}
