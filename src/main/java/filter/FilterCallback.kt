package filter

import com.galdemex.base.models.Language
import com.galdemex.base.models.utils.DraroZo

/**
 * Implemented by the fragment that opens the book-list FilterDialog as its target; receives the
 * language and format choices when the user taps Done.
 */
interface FilterCallback {
    fun onFiltersSelected(languageFilters: Map<Language, Boolean>, formatFilters: Map<DraroZo, Boolean>)
}
