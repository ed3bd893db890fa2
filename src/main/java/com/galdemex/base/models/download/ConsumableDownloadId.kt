package com.galdemex.base.models.download

sealed class ConsumableDownloadId protected constructor(
    val bookFormatId: Int,
    val consumableId: String,
    val consumableFormatId: String,
    val userId: String,
) {

    companion object {
        val EMPTY: AudioId = AudioId(-1, "")

        /**
         * Determines the type of the [downloadId] from its number of comma-separated parts and returns the
         * matching id type; anything other than 3 or 4 parts is read as an [AudioId].
         */
        fun toConsumableDownloadId(downloadId: String): ConsumableDownloadId {
            return with(downloadId.split(",")) {
                // "12,abc,f9" gives no user and "12,abc,f9,u1" keeps u1, while "12" or an empty
                // string gives an AudioId of 12 or -1 without a user.
                when (this.size) {
                    3 -> FormatIdAndConsumableId(
                        bookFormatId = this[0].toIntOrNull() ?: -1,
                        consumableId = this[1],
                        consumableFormatId = this[2],
                        userId = "",
                    )

                    4 -> FormatIdAndConsumableId(
                        bookFormatId = this[0].toIntOrNull() ?: -1,
                        consumableId = this[1],
                        consumableFormatId = this[2],
                        userId = this[3],
                    )

                    else -> AudioId(this[0].toIntOrNull() ?: -1, "")
                }
            }
        }
    }

    /**
     * -1 marks an unknown format id.
     */
    fun hasValidAudioBookId(): Boolean = bookFormatId != -1

    fun toDownloadId(): String {
        // An AudioId(7, "u") writes just "7", dropping its user, and that parses back as an
        // AudioId.
        return if (consumableId.isEmpty() && consumableFormatId.isEmpty()) {
            bookFormatId.toString()
        } else {
            "$bookFormatId,$consumableId,$consumableFormatId,$userId"
        }
    }

    override fun toString(): String = toDownloadId()
}
