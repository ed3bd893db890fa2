/*
 * Fills an error view with an empty-state image, title and description, and shows at most one
 * action button.
 */
package app.bookui

import android.view.View
import app.errorviews.ErrorViewBinding
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll

internal fun ErrorViewBinding.bindEmptyState(
    imageRes: Int,
    title: String,
    description: String,
    onRetry: (() -> Unit)? = null,
    onOpenBookshelf: (() -> Unit)? = null
) {
    noInternetIcon.setImageResource(imageRes)
    tryAgainText.text = title
    errorDesc.text = description
    errorDesc.visibility = View.VISIBLE

    // Both buttons are hidden first so a reused view drops a stale one; when both callbacks are
    // given, retry wins.
    hideAll(retryButton, openBookshelfBtn)
    if (onRetry != null) {
        showAll(retryButton)
        retryButton.setOnClickListener { onRetry() }
    } else if (onOpenBookshelf != null) {
        showAll(openBookshelfBtn)
        openBookshelfBtn.setOnClickListener { onOpenBookshelf() }
    }
}
