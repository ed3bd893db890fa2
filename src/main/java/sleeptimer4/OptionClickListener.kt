package sleeptimer4

/**
 * Receives the adapter position of the sleep-timer-done choice that was tapped.
 */
interface OptionClickListener {
    fun onOptionClicked(position: Int)
}
