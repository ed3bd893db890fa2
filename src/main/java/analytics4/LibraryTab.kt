/*
 * Library tabs, each with the label sent as the tab_name analytics property.
 */
package analytics4

enum class LibraryTab(
    val tabAnalyticName: String,
) {
    ALL("All"),
    STARTED("Started"),
    TO_READ("To read"),
    FINISHED("Finished"),
    DOWNLOADED("Downloaded"),
    ;
}
