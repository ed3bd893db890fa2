/*
 * A shared no-op () -> Unit; TextArea's default onImeAction.
 */
package com.galdemex.base.designsystem.components.inputfield

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        noOp()
    }

    fun noOp() {}
}
