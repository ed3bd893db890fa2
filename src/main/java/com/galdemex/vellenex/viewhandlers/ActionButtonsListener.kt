/*
 * Receives the action block's events: a DraroZo pick with its source flag, a dismissal flag and
 * learn-more taps.
 */
package com.galdemex.vellenex.viewhandlers

import com.galdemex.base.models.utils.DraroZo

interface ActionButtonsListener {
    fun onFormatSelected(bookFormat: DraroZo, isFromBottomSheet: Boolean)

    fun onSheetDismissed(wasSheetAlreadyOpened: Boolean)

    fun onLearnMoreClicked()
}
