/*
 * Declares one screen identifier, CommentsNavigation, as the enum's only constant.
 */
package app.comments2

enum class CommentsScreen {
    CommentsNavigation
}
