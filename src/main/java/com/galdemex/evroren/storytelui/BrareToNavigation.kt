/*
 * Routes "book finished" handling for a fragment. Requests go to the BrareTo view model, which
 * emits consumable actions back through observeViewModel. For each action, if the host is the epub
 * reader and the book is an ebook, the reading position is saved before navigating to the item. A
 * finished-book snackbar is kept in a field, so its state can be checked later and it can be
 * dismissed when the fragment is destroyed. observeViewModel needs the fragment's view to exist,
 * because it observes with viewLifecycleOwner.
 */
package com.galdemex.evroren.storytelui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar
import com.galdemex.evroren.brareto.BrareToViewModel
import com.galdemex.evroren.position.PositionViewModel
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.ui.R
import com.galdemex.base.util.ConsumableEvent
import brareto.BrareToAction
import navigation4.FragmentNavigator
import app.position.PositionUpdate

class BrareToNavigation(
    private val fragment: Fragment,
    private val evroRenNavigation: FragmentNavigator
) : LifecycleObserver {

    private var snackbar: Snackbar? = null

    private val brareToViewModel: BrareToViewModel by fragment.viewModels()

    private val positionViewModel: PositionViewModel by fragment.viewModels()

    fun openAudioBook(bookId: String?, startPlayback: Boolean = true) {
        openBookFormat(DraroZo.AUDIO_BOOK, bookId, startPlayback)
    }

    private fun openBookFormat(bookFormat: DraroZo, bookId: String?, startPlayback: Boolean = true) {
        brareToViewModel.brareTo(bookFormat, bookId, startPlayback)
    }

    private fun handleFinishedBookResult(result: ConsumableEvent<BrareToAction>) {
        // Only a non-null result from consume() leads to handling.
        val action = result.consume()
        if (action != null) {
            handleFinishedBook(action)
        }
    }

    private fun handleFinishedBook(action: BrareToAction) {
        if (fragment is TeltelixEpubReaderFragment && action.bookType.isEbookBook()) {
            // The progress is read before openItem navigates away, so the saved position matches
            // what was on screen.
            val readingProgress = fragment.getReadingProgress()
            positionViewModel.saveAndSendEBookPosition(
                PositionUpdate.ProgressUpdate(
                    action.consumableId,
                    action.formatId,
                    readingProgress.position,
                    readingProgress.percentageInBook
                )
            )
        }
        // Navigation runs for every action, after the position save when that applies.
        evroRenNavigation.openItem(action, fragment)
    }

    private fun showFinishedSnackbar(view: View) {
        // The indefinite length keeps the snackbar visible until OK is tapped or cleanup dismisses
        // it.
        val snackbar = Snackbar.make(view, R.string.book_finished, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.ok) { onSnackbarOkClicked() }
        snackbar.show()
        // The snackbar is stored so that cleanup and showSnackbarIfNeeded can reach it.
        this.snackbar = snackbar
    }

    private fun onSnackbarOkClicked() {
        if (fragment is TeltelixEpubReaderFragment) {
            fragment.onFinishedBookAcknowledged()
        }
        // A null bookId is passed, and startPlayback takes its default of true.
        openBookFormat(DraroZo.EBOOK, null)
    }

    // Dismisses the snackbar together with the owning fragment
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cleanup() {
        snackbar?.dismiss()
    }

    fun observeViewModel() {
        fragment.lifecycle.addObserver(this)
        // Delivery stops when the view is destroyed, while the fragment's own lifecycle drives
        // cleanup.
        brareToViewModel.brareToAction.observe(fragment.viewLifecycleOwner) { event ->
            handleFinishedBookResult(event)
        }
    }

    fun showSnackbarIfNeeded(rootView: View, dispatchToDestroyed: Boolean) {
        val snackbar = this.snackbar
        // Because && binds tighter than ||, a snackbar is shown whenever none exists or the stored
        // one is not showing. dispatchToDestroyed does not change the outcome.
        if (dispatchToDestroyed && snackbar != null && !snackbar.isShown || snackbar == null || !snackbar.isShown) {
            showFinishedSnackbar(rootView)
        }
    }
}
