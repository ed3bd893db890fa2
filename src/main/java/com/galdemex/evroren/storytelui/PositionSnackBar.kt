/*
 * Shows snackbars driven by the position view model's UI state, anchored to the bookmark sheet's
 * coordinator layout or root view. observePositionChanges collects uiState while the owner is
 * started and passes each model to onPositionResourceChanged, which picks one of three cases and
 * routes the action click back into the sheet and the view model. At most one snackbar is held at
 * a time, because showing a new one first dismisses the old one. The playing book is tracked in
 * consumableId, which is set directly or from media metadata, and compared with shownConsumableId
 * so that snackbars for another book are skipped or dismissed. cleanup, bound to ON_DESTROY, drops
 * both the snackbar and the sheet reference, after which every update returns early.
 */
package com.galdemex.evroren.storytelui

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.galdemex.audioplayer.playback.MediaMetadataUtils
import com.google.android.material.snackbar.Snackbar
import com.galdemex.evroren.position.PositionViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.position.PositionUiModel
import ui.snackbar.SnackbarBuilder
import timber.log.Timber

class PositionSnackBar(fragment: Fragment, private var callback: BookmarkSheetView?) :
    LifecycleObserver {

    /**
     * Resolved lazily through the fragment's viewModels delegate, so it is created on the first
     * uiState read or action click.
     */
    private val viewModel by fragment.viewModels<PositionViewModel>()

    /**
     * Reference to a shown snackbar so that active snackbar can be dismissed if it is still active
     * when the sheet is closed
     */
    private var snackbar: Snackbar? = null

    /**
     * Consumable id of the book the shown snackbar belongs to, compared with [consumableId]
     * to see whether the user moved to another book or not
     */
    private var shownConsumableId: String = ""

    /**
     * Current consumable id of the book that is playing
     */
    private var consumableId: String = ""

    /**
     * Builds but does not show the snackbar, so the caller must call show(). It returns null when
     * the bookmark belongs to a book other than consumableId. When the model has no bookmark, the
     * book check is skipped and shownConsumableId keeps its previous value.
     */
    private fun showSnackbar(
        context: Context,
        view: View,
        uiModel: PositionUiModel,
        durationType: Int,
        onActionClick: () -> Unit,
    ): Snackbar? {
        Timber.d("dismiss")
        // Runs before the book check, so a stale snackbar is dismissed even when no new one is
        // built.
        snackbar?.dismiss()
        snackbar = null

        uiModel.bookmark?.consumableId?.let {
            // For example, a bookmark for book "a" while consumableId is "b" yields null and
            // nothing is shown.
            if (isDifferentBook(it, consumableId)) {
                Timber.i("book has changed")
                return null
            }
        }

        val snackBar = SnackbarBuilder(
            hostView = view,
            message = uiModel.msg.resolve(context),
            duration = durationType,
        ).apply {
            // A stringResId of -1 means the model has no action, and the snackbar is built without
            // a button.
            if (uiModel.action.stringResId != -1) {
                setAction(uiModel.action.resolve(context) to onActionClick)
            }
        }.build().also {
            snackbar = it
        }

        uiModel.bookmark?.let {
            shownConsumableId = it.consumableId
            Timber.d("show snackbar for bookId %s", it.consumableId)
        }

        return snackBar
    }

    /**
     * Null once cleanup has cleared callback, which makes onPositionResourceChanged return early.
     */
    private fun findAnchorView() = callback?.getCoordinatorLayout() ?: callback?.getRootView()

    private fun isDifferentBook(bookmarkConsumableId: String, newConsumableId: String): Boolean {
        return bookmarkConsumableId != newConsumableId
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cleanup() {
        Timber.d("dismiss")
        snackbar?.dismiss()
        snackbar = null
        callback = null
    }

    /**
     * A missing id in the metadata becomes an empty string. The snackbar is dismissed only when
     * the book differs from the one it was shown for, and the reference stays set until the next
     * showSnackbar or cleanup.
     */
    fun onMetadataChanged(metadata: MediaMetadataCompat) {
        consumableId = MediaMetadataUtils.getConsumableId(metadata) ?: ""
        if (consumableId != shownConsumableId) {
            snackbar?.let {
                Timber.d("book changed, dismiss snackbar")
                it.dismiss()
            }
        }
    }

    /**
     * Observes the position UI state while the lifecycle is at least started and shows the
     * matching snackbar.
     */
    internal fun observePositionChanges(context: Context, lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope
            .launch {
                // flowWithLifecycle stops collecting below STARTED and restarts when the owner is
                // started again.
                viewModel.uiState
                    .flowWithLifecycle(
                        lifecycleOwner.lifecycle,
                        Lifecycle.State.STARTED,
                    )
                    .collectLatest {
                        onPositionResourceChanged(context, it)
                    }
            }
    }

    /**
     * The flags are checked in order: new position, then failed request, then retry. A model with
     * several flags set is handled only by the first match, and a model with none shows nothing.
     */
    fun onPositionResourceChanged(context: Context, uiModel: PositionUiModel) {
        Timber.d("onPositionResourceChanged: %s", uiModel)
        val anchorView = findAnchorView()
        anchorView ?: return

        val sheetView = callback
        sheetView ?: return

        if (uiModel.isNewApiPositionAvailable) {
            Timber.d("show snackbar")
            showSnackbar(
                context = context,
                view = anchorView,
                uiModel = uiModel,
                durationType = uiModel.snackDuration,
                onActionClick = {
                    val bookmark = uiModel.bookmark
                    if (bookmark != null) {
                        // In switch mode the bookmark is updated with the model's mode as its
                        // pointer type. Otherwise it is set as it is.
                        if (uiModel.switchMode) {
                            sheetView.updateBookmark(
                                bookmark,
                                pointerType = uiModel.mode,
                            )
                        } else {
                            sheetView.setBookmark(bookmark)
                        }
                        sheetView.getSheetBinding()?.let { metaData ->
                            viewModel.updateBookmarkPosition(
                                consumableId = metaData.consumableId,
                                // positions of bookmark type 1 are scaled by 1000
                                position = if (bookmark.type == 1) {
                                    // For example, a type 1 bookmark at pos 12 is sent as 12000,
                                    // while other types are sent unchanged.
                                    bookmark.pos * 1000
                                } else {
                                    bookmark.pos
                                },
                                formatId = uiModel.mode,
                            )
                        }
                    }
                },
            )?.show()
        } else if (uiModel.isRequestFailed) {
            Timber.d("isRequestFailed")
            showSnackbar(
                context = context,
                view = anchorView,
                uiModel = uiModel,
                durationType = uiModel.snackDuration,
                onActionClick = {
                    // position 1 closes the sheet instead of fetching again
                    if (sheetView.getPosition() == 1) {
                        sheetView.dismiss()
                    } else {
                        sheetView.getSheetBinding()?.let {
                            // Fetches again using the sheet's current binding id, mapping status,
                            // position and bookmark, all read when the button is clicked.
                            viewModel.fetchPosition(
                                it.consumableId,
                                it.mappingStatus,
                                sheetView.getPosition(),
                                sheetView.getBookmark(),
                                true,
                            )
                        }
                    }
                },
            )?.show()
        } else if (uiModel.isRetryRequest) {
            // Uses a fixed long duration instead of the model's duration, and its action does
            // nothing.
            showSnackbar(
                context = context,
                view = anchorView,
                uiModel = uiModel,
                durationType = Snackbar.LENGTH_LONG,
                onActionClick = { },
            )?.show()
        }
    }

    /**
     * Sets the consumable id of the book that is playing.
     */
    fun setConsumableId(consumableId: String) {
        // Unlike onMetadataChanged, this does not dismiss a snackbar shown for another book. It
        // only affects the check in the next showSnackbar call.
        this.consumableId = consumableId
    }
}
