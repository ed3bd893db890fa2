/*
 * Shows a FilterBookshelfDialog in the fragment's parent manager, targeting that fragment with
 * request code 100.
 */
package grit.galdemex.mod.features.bookshelf

import androidx.fragment.app.Fragment
import grit.storytel.mod.features.bookshelf.FilterBookshelfDialog

fun FilterBookshelfDialog.showFilterDialog(fragment: Fragment) {
    setTargetFragment(fragment, 100)
    show(fragment.parentFragmentManager, "filter_dialog")
}
