package evroren.stt

import com.galdemex.evroren.legacy.STTMapping

/**
 * Char offset for an audio second, read linearly between the STT mappings around it. The
 * [mappings] are the subset SttMappingReader returns: the mapping at or before the second and the
 * first one after it, or a single mapping when the second lies before the first or after the last
 * mapping. Before the first mapping the segment starts at 0 s / char 0; after the last one it ends
 * at the book's total seconds / characters.
 *
 * When that segment has no length, [useAverageWordCountFallback] uses the book's average rate
 * (total characters per total second); otherwise the nearest mapping's offset is returned.
 */
fun getInterpolatedCharOffsetFromTime(
  mappings: List<STTMapping>,
  seconds: Int,
  totalSeconds: Int,
  totalCharacters: Int,
  useAverageWordCountFallback: Boolean
): Long {
  val (start, end) = segment(mappings, seconds, totalSeconds, totalCharacters) { it.starttime }
  val startSecond = start?.starttime ?: 0
  val startChar = start?.charAbs ?: 0
  val endSecond = end?.starttime ?: totalSeconds
  val endChar = end?.charAbs ?: totalCharacters
  return when {
    endSecond > startSecond && endChar >= startChar ->
      startChar + (seconds - startSecond).toLong() * (endChar - startChar) / (endSecond - startSecond)
    useAverageWordCountFallback && totalSeconds > 0 ->
      seconds.toLong() * totalCharacters / totalSeconds
    else -> (start ?: end)?.charAbs?.toLong() ?: -1L
  }
}

/**
 * Audio second for a char offset, the inverse of [getInterpolatedCharOffsetFromTime] over the same
 * kind of mapping subset. A segment without length gives the nearest mapping's start time.
 */
fun getInterpolatedTimeInSecFromCharOffset(
  mappings: List<STTMapping>,
  charOffset: Long,
  totalSeconds: Int,
  totalCharacters: Int
): Long {
  val (start, end) = segment(mappings, charOffset.toInt(), totalCharacters, totalSeconds) { it.charAbs }
  val startChar = start?.charAbs ?: 0
  val startSecond = start?.starttime ?: 0
  val endChar = end?.charAbs ?: totalCharacters
  val endSecond = end?.starttime ?: totalSeconds
  return if (endChar > startChar && endSecond >= startSecond) {
    startSecond + (charOffset - startChar) * (endSecond - startSecond) / (endChar - startChar)
  } else {
    (start ?: end)?.starttime?.toLong() ?: -1L
  }
}

/**
 * The mappings bounding [position] on the axis [key] reads: null at the start means the book's
 * beginning, null at the end means its total ([total] on that axis, [otherTotal] on the other).
 * Without a usable total the single mapping bounds both sides.
 */
private inline fun segment(
  mappings: List<STTMapping>,
  position: Int,
  total: Int,
  otherTotal: Int,
  key: (STTMapping) -> Int
): Pair<STTMapping?, STTMapping?> {
  val first = mappings.firstOrNull() ?: return null to null
  if (mappings.size >= 2) return first to mappings[1]
  return when {
    key(first) > position -> null to first
    total > key(first) && otherTotal > 0 -> first to null
    else -> first to first
  }
}
