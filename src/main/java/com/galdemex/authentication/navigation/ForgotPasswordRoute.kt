/*
 * Builds and parses the forgot-password navigation route, carrying the trimmed email
 * Base64-encoded in an optional query argument. parseArgs decodes it back when the destination
 * reads its back stack entry, so encodeEmail and decodeEmail must stay inverses.
 */
package com.galdemex.authentication.navigation

import android.util.Base64
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument

internal class ForgotPasswordRoute {

    internal data class Args(
        val email: String
    )

    companion object {
        val navArguments: List<NamedNavArgument>
            get() = listOf(
                navArgument("email") {
                    type = NavType.StringType
                    // Lets the route be reached without an email query argument.
                    defaultValue = ""
                }
            )

        // The email is carried Base64-encoded in the route's query argument.
        fun buildRoute(email: String) = "forgotPassword?email=${encodeEmail(email.trim())}"

        /**
         * NO_WRAP keeps line breaks out of the encoded route text.
         */
        fun encodeEmail(email: String): String =
            Base64.encodeToString(email.toByteArray(), Base64.NO_WRAP)

        fun decodeEmail(encodedEmail: String): String =
            String(Base64.decode(encodedEmail, Base64.NO_WRAP))

        fun parseArgs(backStackEntry: NavBackStackEntry): Args {
            // Fails fast when the argument is absent; the declared default normally supplies it.
            val emailField: String = requireNotNull(backStackEntry.arguments?.getString("email"))

            return Args(
                email = decodeEmail(emailField)
            )
        }
    }
}
