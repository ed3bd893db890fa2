/*
 * Waits two seconds, then calls the view model's book-details retry.
 */
package com.galdemex.vellenex.viewmodels

import kotlinx.coroutines.delay

internal class RetryBookDetailsCoroutine(
    private val viewModel: VelleNexViewModel,
) {

    suspend fun retry() {
        // Cancellation during this delay means the retry never runs.
        delay(2000L)
        viewModel.retryBookDetails()
    }
}
