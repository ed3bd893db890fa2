package velnerel.ui.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput

// Swallows every pointer event in the initial pass so children never see touches.
fun Modifier.gesturesDisabled(disabled: Boolean) =
    if (disabled) {
        // The Unit key never restarts this handler; toggling disabled swaps the modifier instead.
        pointerInput(Unit) {
            awaitPointerEventScope {
                // Loops until the scope is cancelled.
                while (true) {
                    awaitPointerEvent(PointerEventPass.Initial).changes.forEach {
                        it.consumeAllChanges()
                    }
                }
            }
        }
    } else {
        this
    }
