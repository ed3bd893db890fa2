/*
 * Three independent status flags, all false by default; @Keep preserves the class under code
 * shrinking.
 */
package com.galdemex.base.util.network

import androidx.annotation.Keep

@Keep
data class NetworkStateUIModel(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isError: Boolean = false
)
