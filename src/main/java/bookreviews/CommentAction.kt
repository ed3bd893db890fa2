package bookreviews

/**
 * What we can do with comments
 *
 */
enum class CommentAction {
    /**
     * Stored by name when OptionsCommentReturnData is serialized, so renaming a constant changes
     * its stored form.
     */
    EDIT, DELETE, REPORT
}
