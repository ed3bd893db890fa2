package app.interest

/**
 * Its type is Nothing?, so the only value it can ever hold is null.
 */
val value: Nothing? = null
