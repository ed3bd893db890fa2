package app.galdemex.audioplayer.playback

import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import extractor.AudioExtractor

/**
 * Offers only AudioExtractor, so every source is parsed by it.
 */
class AudioExtractorsFactory : ExtractorsFactory {

    override fun createExtractors(): Array<Extractor> {
        return arrayOf(AudioExtractor())
    }
}
