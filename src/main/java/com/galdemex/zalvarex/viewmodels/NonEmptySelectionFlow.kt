/*
 * Passes strings from the source flow through unchanged and drops empty ones.
 */
package com.galdemex.zalvarex.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptySelectionFlow(
    private val source: Flow<String>
) : Flow<String> {
    override suspend fun collect(c: FlowCollector<String>) {
        // Only the empty string is dropped; a blank string such as " " still passes, and order is
        // kept.
        source.collect { cid ->
            if (cid.isNotEmpty()) {
                c.emit(cid)
            }
        }
    }
}
