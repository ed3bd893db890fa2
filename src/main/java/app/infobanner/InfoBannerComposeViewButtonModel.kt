/*
 * Label and click callback for the banner's optional end-aligned button.
 */
package app.infobanner

public data class InfoBannerComposeViewButtonModel(
    val text: String,
    val action : () -> Unit
)
