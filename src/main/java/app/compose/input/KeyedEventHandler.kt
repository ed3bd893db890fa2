/*
 * Chains Compose input handlers through a modifier local, so each handler can hand an event on to
 * the nearest enclosing handler under the same key. Each node provides itself as the value for the
 * key. On update, it reads the enclosing provider as its parent.
 */
package app.compose.input

import android.view.InputEvent
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal

open class KeyedEventHandler<T : InputEvent>(
    private val onEvent: ((InputEvent) -> Boolean)?,
    private val onPreEvent: ((InputEvent) -> Boolean)?,
    override val key: ProvidableModifierLocal<KeyedEventHandler<T>>,
) : ModifierLocalConsumer, ModifierLocalProvider<KeyedEventHandler<T>> {

    override val value: KeyedEventHandler<T>
        get() = this
    private var parent: KeyedEventHandler<T>? = null

    // Pre-event handlers run from the outermost parent inwards, event handlers from this one outwards.
    fun processEvent(event: T) = dispatchPreEvent(event) || dispatchEvent(event)

    /**
     * Stops at the first handler that returns true, and a missing handler counts as false.
     */
    private fun dispatchEvent(event: T): Boolean = onEvent?.invoke(event) ?: false || parent?.dispatchEvent(event) ?: false

    private fun dispatchPreEvent(event: T): Boolean = parent?.dispatchPreEvent(event) ?: false || onPreEvent?.invoke(event) ?: false

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        parent = with(scope) { key.current }
    }
}
