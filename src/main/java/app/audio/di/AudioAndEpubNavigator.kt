/*
 * Turns a consumable selection into a request to open the book on the activity's shared
 * AudioAndEpubViewModel. Audiobooks open in audio mode and every other format opens in EPUB mode.
 */
package app.audio.di

import androidx.activity.viewModels
import com.galdemex.evroren.AudioAndEpubViewModel
import com.galdemex.evroren.EvroRenViewMode
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import consumable.navigation.ConsumableSelectionListener
import grit.galdemex.mod.MainActivity

class AudioAndEpubNavigator(private val mainActivity: MainActivity) : ConsumableSelectionListener {
    override fun onConsumableSelected(
        consumableId: ConsumableIds, draroZo: DraroZo
    ) {
        // viewModels() is tied to MainActivity, so every selection reaches the same
        // activity-scoped instance.
        val viewModel: AudioAndEpubViewModel by mainActivity.viewModels()
        // Any value other than AUDIO_BOOK, including formats added later, falls through to EPUB.
        if (draroZo == DraroZo.AUDIO_BOOK) {
            viewModel.onOpenBookClicked(consumableId, EvroRenViewMode.AUDIO)
        } else {
            viewModel.onOpenBookClicked(consumableId, EvroRenViewMode.EPUB)
        }
    }
}
