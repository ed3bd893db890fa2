package diskspace

/**
 * Pairs a byte size with a FormatUrl.
 */
data class FormatSize(
    val sizeInBytes: Long,
    val formatUrl: FormatUrl,
)
