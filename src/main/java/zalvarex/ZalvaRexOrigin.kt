/*
 * Tells whether an origin is one of the two player tool-bubble origins.
 */
package zalvarex

import com.galdemex.navigation.zalvarex.ZalvaRexOrigin

fun ZalvaRexOrigin.isFromPlayer(): Boolean =
    this == ZalvaRexOrigin.TOOL_BUBBLE_FROM_NEW_PLAYER || this == ZalvaRexOrigin.TOOL_BUBBLE_FROM_PLAYER
