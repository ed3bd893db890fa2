/*
 * Holds a formatted download size, a count of consumables and a description as one value, compared
 * by all three fields.
 */
package com.galdemex.mylibrary

class DownloadSizeAndCountOfConsumables(
    val formattedDownloadSize: String,
    val countOfConsumables: Int,
    val description: String,
) {
    /**
     * Two instances are equal when the size text, count and description all match; hashCode
     * combines the same fields so that it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadSizeAndCountOfConsumables) return false

        if (formattedDownloadSize != other.formattedDownloadSize) return false
        if (countOfConsumables != other.countOfConsumables) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = formattedDownloadSize.hashCode()
        result = 31 * result + countOfConsumables
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadSizeAndCountOfConsumables(formattedDownloadSize=$formattedDownloadSize, countOfConsumables=$countOfConsumables, description=$description)"
    }
}
