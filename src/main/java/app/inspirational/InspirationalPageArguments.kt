/*
 * Holds the inputs an inspirational page needs: its URLs plus optional type and image.
 */
package app.inspirational

import com.galdemex.inspirational_pages.InspirationalPageType
import com.galdemex.inspirational_pages.PageUrls

data class InspirationalPageArguments(
    val pageUrls: PageUrls,
    val pageType: InspirationalPageType?,
    val imageUrl: String?
)
