package app.bookdetails

/** Loading state: loading, failed or none. */
enum class LoadState2 {
    LOADING,
    FAILED,
    /**
     * Neither loading nor failed.
     */
    NONE,
}
