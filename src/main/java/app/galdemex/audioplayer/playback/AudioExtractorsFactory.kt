package app.galdemex.audioplayer.playback

import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor

/**
 * Offers only Mp3Extractor (the audio is MP3), so every source is parsed by it.
 */
class AudioExtractorsFactory : ExtractorsFactory {

    override fun createExtractors(): Array<Extractor> {
        return arrayOf(Mp3Extractor())
    }
}
