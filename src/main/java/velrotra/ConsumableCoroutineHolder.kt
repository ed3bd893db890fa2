/*
 * Wraps an injected CoroutineScope as the ConsumableScope implementation and adds no members of
 * its own.
 */
package velrotra

import activebook.ConsumableScope
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class ConsumableCoroutineHolder @Inject constructor(private val coroutineScope: CoroutineScope) : ConsumableScope
