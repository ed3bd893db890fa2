package consumption

/**
 * Feature switches that change how listening and reading periods are recorded.
 */
interface ConsumptionFlags {

    /**
     * True when moving backwards from the current position ends the running period.
     */
    fun isEndPeriodMovingBackwards(): Boolean
}
