/*
 * Enumerates seven fixed values whose constants are snake_case, so name() returns them exactly as
 * written.
 */
package tracking.source

enum class EntryPoint {
    player_download_button,
    player_more_menu,
    detail_page,
    list,
    bookshelf,
    auto_resume,
    library,
}
