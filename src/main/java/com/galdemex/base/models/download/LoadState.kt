/*
 * Four load states, each carrying a string equal to its constant's name.
 */
package com.galdemex.base.models.download

enum class LoadState(val databaseName: String) {
    EMPTY("EMPTY"),
    LOADING("LOADING"),
    FAILED("FAILED"),
    SUCCESS("SUCCESS");
}
