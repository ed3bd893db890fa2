/*
 * Holds the last page and time given to update; isRecentPageChange is true only when a page was
 * recorded, the page differs and at most 2000 (logged as ms) has elapsed.
 */
package com.teltelix.epub.reader

import timber.log.Timber

data class PositionChangedAt(private var page: Long = -1, private var time: Long = -1) {

    fun isRecentPageChange(currentPage: Long, currentTime: Long): Boolean {
        if (page == -1L) {
            Timber.d("skip page change elapsed time check")
            return false
        }
        if (currentPage == page) {
            Timber.d("page has not changed")
            return false
        }
        val elapsedTime = currentTime - time
        Timber.d("page has changed in %d ms", elapsedTime)
        // Inclusive bound: stored time 1000 and current 3000 gives true.
        return elapsedTime <= 2000
    }


    fun update(page: Long, time: Long) {
        this.page = page
        this.time = time
    }
}
