/*
 * Pairs the first page to load with the country support page.
 */
package helpcenter

data class HelpCenterLinkData(val initialURL: String, val helpCenterURL: String)
