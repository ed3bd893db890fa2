/*
 * Copies the current connectivity flag into OneHighlightedBook blocks and returns other blocks
 * unchanged.
 */
package com.galdemex.inspirational_pages

import network.connectivity.NetworkStateChange

internal fun updateNetworkState(
    block: ContentBlock,
    it: NetworkStateChange,
): ContentBlock {
    when (block) {
        is OneHighlightedBook -> {
            return block.copy(
                isConnectedToInternet = it.isConnected,
            )
        }

        else -> return block
    }
}
