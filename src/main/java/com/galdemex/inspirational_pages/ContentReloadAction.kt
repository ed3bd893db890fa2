/*
 * Action that, when invoked, asks the page adapter to retry loading.
 */
package com.galdemex.inspirational_pages

import inspirational.adapter.InspirationalPageAdapter

private class ContentReloadAction(private val adapter: InspirationalPageAdapter) : () -> Unit {
    override fun invoke() {
        adapter.retry()
    }
}
