package player.extractor

import com.google.android.exoplayer2.extractor.r_2

/**
 * Supplies an r_2 from the ExoPlayer extractor package to its caller.
 */
interface ExtractorProvider {
    fun getExtractor(): r_2
}
