/*
 * Lists the confirmation prompts and failure alerts for editing, deleting, naming, posting and
 * reporting comments.
 */
package app.comments2

enum class CommentDialogType {
    CONFIRM_ON_EXIT_WHILE_EDITING,
    CONFIRM_DELETE_COMMENT,
    ALERT_FAILED_SUBMIT_NAME,
    ALERT_FAILED_POST_COMMENT,
    ALERT_FAILED_DELETE_COMMENT,
    CONFIRM_REPORT_COMMENT,
    ALERT_FAILED_REPORT_COMMENT
}
