/*
 * A no-op () -> Unit; TextArea's default onSecondaryAction, passed as onClearClick.
 */
package com.galdemex.base.designsystem.components.inputfield

internal object NoOpSecondaryAction : () -> Unit {
    override fun invoke() {
        noOp()
    }

    fun noOp() {}
}
