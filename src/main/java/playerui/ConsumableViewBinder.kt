/*
 * Fills the player's title text, cover image and title content description from the active
 * consumable in a view state. Covers load through Coil's shared image loader. When the state has
 * no active consumable, the views are left as they were.
 */
package playerui

import coil.imageLoader
import coil.util.CoilUtils
import com.galdemex.base.ui.R
import coil.request.ImageRequest
import ui.binding2.PlayerBinding
import javax.inject.Inject

class ConsumableViewBinder @Inject constructor() {

    fun bind(playerBinding: PlayerBinding, viewState: PlayerConsumableViewState) {
        viewState.activeConsumable?.let {
            playerBinding.bookTitleText.text = it.consumable.title

            val imageView = playerBinding.coverImage
            // Cancelling any pending request on this view stops an older cover from arriving after
            // the new one.
            CoilUtils.dispose(imageView)

            val cover = it.cover
            when {
                // A downloaded cover file wins over the remote URL; with neither, the old image is
                // cleared.
                cover.downloadedCover?.absolutePath != null -> {
                    imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
                            .data(cover.downloadedCover)
                            .target(imageView)
                            .build())

                }
                !cover.coverUrl.isNullOrEmpty() -> {
                    imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
                            .data(cover.coverUrl)
                            .target(imageView)
                            .build())
                }
                else -> {
                    imageView.setImageDrawable(null)
                }
            }
        }
        // With no active consumable, the description keeps whatever it said before, like the title.
        updateContentDescription(playerBinding, viewState)
    }

    private fun updateContentDescription(playerBinding: PlayerBinding, viewState: PlayerConsumableViewState) {
        val title = viewState.activeConsumable?.consumable?.title ?: return
        // For the title "Dune", the description becomes the localized prefix, a space, then
        // "Dune".
        playerBinding.bookTitleText.contentDescription =
                playerBinding.root.context.getString(R.string.currently_listening_to)+ " " + title
    }
}
