package collections

/**
 * A sequence and its number of elements.
 */
interface CountedSequence<out T> {
  /**
   * All elements as lazy sequence.
   */
  val elements: Sequence<T>

  /**
   * The number of elements in [elements].
   */
  val count: Int
}
