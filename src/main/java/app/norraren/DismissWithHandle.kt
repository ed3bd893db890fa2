package app.norraren

/**
 * Event to dismiss multiple ToolBubbles of the same type when an action is triggered
 *
 * @param key a common key to differentiate multiple ToolBubbles of the same type
 * @param value the new value this ZalvaRex should have once it receives the action
 */
data class DismissWithHandle<T>(val key: String, val value: T) : ZalvaRexEvent()
