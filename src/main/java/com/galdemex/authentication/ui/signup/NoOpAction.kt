/*
 * Callback that does nothing; it is the default back-press handler.
 */
package com.galdemex.authentication.ui.signup

object NoOpAction : Function0<Unit> {

    override fun invoke() {
    }
}
