/*
 * Names the two share menus a caller can go to: the app's own menu or the native one.
 */
package app.share

enum class ShareMenuDestination {
    NavToGaldemexShareMenu,
    NavToNativeShareMenu,
}
