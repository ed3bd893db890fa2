/*
 * Adapts AudioServiceController to PlayerControls, with each method forwarding to one controller
 * method using the same arguments.
 */
package velrotra

import activebook.PlayerControls
import activebook2.AudioServiceController
import com.galdemex.base.models.consumable.ConsumableIds

class ConsumablePlayerAdapter(private val serviceInjector: AudioServiceController) : PlayerControls {

    override fun play(consumableIds: ConsumableIds, playWhenReady: Boolean, remote: Boolean) {
        serviceInjector.launchAndSetActiveBook(consumableIds, playWhenReady, remote)
    }

    /**
     * release() forwards to the controller's play().
     */
    override fun release() {
        serviceInjector.play()
    }

    override fun stop() {
        serviceInjector.removeAudioSource()
    }

    /**
     * queue uses the request variant of the launch call, while play launches directly.
     */
    override fun queue(consumableIds: ConsumableIds, playWhenReady: Boolean, remote: Boolean) {
        serviceInjector.requestLaunchAndSetActiveBook(consumableIds, playWhenReady, remote)
    }

    override fun pause() {
        serviceInjector.pause()
    }

    override fun shutdown() {
        serviceInjector.shutdown()
    }

}
