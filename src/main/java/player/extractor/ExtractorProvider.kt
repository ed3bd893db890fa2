package player.extractor

import com.google.android.exoplayer2.extractor.ExtractorsFactory

/**
 * Supplies an ExtractorsFactory from the ExoPlayer extractor package to its caller.
 */
interface ExtractorProvider {
    fun getExtractor(): ExtractorsFactory
}
