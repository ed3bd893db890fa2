/*
 * Supplies the player's extractors. Each getExtractor call returns a new AudioExtractorsFactory.
 */
package app.injection.wiring

import app.galdemex.audioplayer.playback.AudioExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import player.extractor.ExtractorProvider

class PlaybackExtractorsProvider : ExtractorProvider {
    override fun getExtractor(): ExtractorsFactory = AudioExtractorsFactory()
}
