/*
 * Bookshelf states keyed by their string form, with a parse that maps stored strings back to a
 * state.
 */
package com.galdemex.base.models.mylibrary

enum class MyLibraryListStatus(val status: String) {
    WILL_CONSUME("WILL_CONSUME"),
    CONSUMING("CONSUMING"),
    CONSUMED("CONSUMED"),
    NOT_IN_LIST("");

    companion object {
        fun parse(status: String?): MyLibraryListStatus {
            return if (status == null) {
                NOT_IN_LIST
            } else {
                // Any non-null string besides CONSUMING or CONSUMED falls to WILL_CONSUME, e.g.
                // parse("UNKNOWN") gives WILL_CONSUME, so only null yields NOT_IN_LIST.
                when (status) {
                    CONSUMING.status -> CONSUMING
                    CONSUMED.status -> CONSUMED
                    else -> WILL_CONSUME
                }
            }
        }
    }
}
