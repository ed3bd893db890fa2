/*
 * Holds one filter chip's text resources, backing filter, selection and visibility, with equality
 * written out by hand so the private description and visibility still take part.
 */
package mylibrary

import androidx.annotation.StringRes
import com.galdemex.mylibrary.repo.MyLibraryFilter

class LibraryUiFilter(
    @StringRes val titleRes: Int,
    @StringRes private val contentDescRes: Int,
    val myLibraryFilter: MyLibraryFilter,
    val isSelected: Boolean = false,
    private val visible: Boolean = true,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LibraryUiFilter) return false

        if (titleRes != other.titleRes) return false
        if (contentDescRes != other.contentDescRes) return false
        if (myLibraryFilter != other.myLibraryFilter) return false
        if (isSelected != other.isSelected) return false
        if (visible != other.visible) return false

        return true
    }

    /**
     * Combines all five properties with the usual multiply-by-31 scheme, with booleans as 1 or 0,
     * so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = titleRes
        result = 31 * result + contentDescRes
        result = 31 * result + myLibraryFilter.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (if (visible) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Prints isSelected under the label selected.
        return "LibraryUiFilter(titleRes=$titleRes, contentDescRes=$contentDescRes, myLibraryFilter=$myLibraryFilter, selected=$isSelected, visible=$visible)"
    }
}
