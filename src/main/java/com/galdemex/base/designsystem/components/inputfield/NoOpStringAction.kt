/*
 * A (String) -> Unit that ignores its text; TextArea's default onValueChange.
 */
package com.galdemex.base.designsystem.components.inputfield

internal object NoOpStringAction : (String) -> Unit {
    override fun invoke(p1: String) {
        accept(p1)
    }
    fun accept(text: String) {}
}
