/*
 * Two-string callback that ignores its arguments; the default sign-up submit handler.
 */
package com.galdemex.authentication.ui.signup

object NoOpStringAction : Function2<String, String, Unit> {

    override fun invoke(p0: String, p1: String) {
        return
    }
}
