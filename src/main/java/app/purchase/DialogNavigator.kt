/*
 * Declares showing a dialog chosen by response key through a NavController, tagged with a
 * PurchaseOrigin. It also exposes dialog metadata as one-shot events.
 */
package app.purchase

import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogMetadata

interface DialogNavigator {
    fun showDialog(responseKey: String, navController: NavController, origin: PurchaseOrigin)

    fun getDialogEvents(): LiveData<ConsumableEvent<DialogMetadata>>
}
