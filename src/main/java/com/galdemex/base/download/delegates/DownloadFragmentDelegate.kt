/*
 * Connects a fragment's view to a DownloadViewCallbacks implementation. At construction it
 * observes dialog and download-error events on the view lifecycle, reattaches response observers
 * for keys still pending, and builds a DownloadDialogNavigator. When a dialog event carries a
 * response key, the key is registered, a response observer is set up and the dialog is shown; the
 * answer goes back through navigateToBook and then showDialog. Download requests from the host go
 * through startDownloadConfirmation or setDownloadOrigin. After detachFragment, the steps that
 * need the fragment do nothing.
 */
package com.galdemex.base.download.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.fragment.findNavController
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.util.dialog.DialogMetadata
import dialog2.DialogResponseObserver
import dialog2.showGaldemexDialog
import download.DownloadViewCallbacks
import app.downloads.dialog.ConsumableItem
import app.downloads.dialog.DownloadDialogNavigator
import app.purchase.PurchaseStateListener
import tracking.source.EntryPoint

class DownloadFragmentDelegate(
    private val downloadConsumableUseCase:
        DownloadViewCallbacks,
    fragment: Fragment?,
    private val subscriptionUi:
        PurchaseStateListener,
    private val downloadOrigin: EntryPoint,
    private val consumableDownloadIdProvider:
        ConsumableItem
) :
    LifecycleObserver {

    /**
     * Held in its own nullable field so detachFragment can clear it, and processDialogMetadata and
     * showDownloadDialog read it only through safe calls.
     */
    private var fragment: Fragment? = null

    init {
        this.fragment = fragment
        if (fragment != null) {
            // requireNotNull throws IllegalArgumentException if the callbacks return no dialog
            // LiveData. Each event is handled only when consume() yields a value.
            requireNotNull(
                downloadConsumableUseCase
                    .observeDialogs()
            )
                .observe(
                    fragment.viewLifecycleOwner
                ) { event ->
                    event?.consume()
                        ?.let {
                            processDialogMetadata(
                                it
                            )
                        }
                }

            // Keys registered earlier but not yet answered get a fresh response observer, so a
            // dialog left open while the view is recreated still reaches showDialog.
            for (selectedId in downloadConsumableUseCase.getSelectedIds()) {
                showDownloadDialog(
                    selectedId
                )
            }

            downloadConsumableUseCase
                .observeDownloadErrors()
                .observe(
                    fragment.viewLifecycleOwner
                ) { event ->
                    event?.consume()?.let {
                        subscriptionUi
                            .onState(
                                it
                            )
                    }
                }

            // No reference to the navigator is kept here; it is only constructed.
            DownloadDialogNavigator(
                fragment.viewLifecycleOwner,
                fragment.requireContext(),
                fragment.findNavController(),
                downloadConsumableUseCase
            )
        }
    }

    private fun processDialogMetadata(
        dialogMetadata: DialogMetadata
    ) {
        // Dialogs without a response key skip registration and response handling but are still
        // shown below. After detachFragment, showMessage still records the key while no observer
        // gets attached, so the key waits for the init loop of the next delegate.
        dialogMetadata.dialogResponseKey
            ?.also {
                downloadConsumableUseCase
                    .showMessage(
                        it
                    )

                showDownloadDialog(
                    it
                )
            }

        fragment?.findNavController()
            ?.showGaldemexDialog(
                dialogMetadata
            )
    }

    private fun showDownloadDialog(
        responseKey: String
    ) {
        fragment?.let { frag ->
            DialogResponseObserver(
                frag.findNavController(),
                frag.viewLifecycleOwner,
                responseKey
            )
                .observeResponse(true) { dialogButton ->

                    downloadConsumableUseCase
                        .navigateToBook(
                            responseKey
                        )
                    // The consumable id is read when the answer arrives, not when the dialog was
                    // shown.
                    downloadConsumableUseCase
                        .showDialog(
                            consumableDownloadIdProvider
                                .getConsumableId(),
                            dialogButton,
                            responseKey,
                            downloadOrigin
                        )
                }
        }
    }

    fun detachFragment() {
        this.fragment = null
    }

    fun downloadCurrentConsumable() {
        // When a Consumable is available, the whole object goes to startDownloadConfirmation.
        // Otherwise only the id is passed to setDownloadOrigin.
        consumableDownloadIdProvider
            .getConsumable()
            ?.let { currentConsumable ->
                downloadConsumable(
                    currentConsumable
                )
            } ?: downloadConsumableUseCase
            .setDownloadOrigin(
                downloadOrigin,
                consumableDownloadIdProvider
                    .getConsumableId()
            )
    }

    fun downloadConsumable(
        consumable: Consumable
    ) {
        downloadConsumableUseCase.startDownloadConfirmation(
            downloadOrigin, consumable
        )
    }
}
