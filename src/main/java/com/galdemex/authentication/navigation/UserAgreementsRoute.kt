/*
 * Builds and parses the user-agreements route, which carries the authentication provider as its
 * enum ordinal and the terms-and-conditions URL as path segments. parseArgs reverses buildRoute,
 * turning the number back into a provider through AuthenticationProvider.fromInt and passing the
 * URL through UrlDecoder. Both sides must agree on the argument names and encodings.
 */
package com.galdemex.authentication.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.galdemex.base.models.AuthenticationProvider
import com.galdemex.base.util.UrlDecoder
import com.galdemex.base.util.UrlEncoder

internal class UserAgreementsRoute {

    internal data class Args(
        val authenticationProvider: AuthenticationProvider,
        val termsAndConditionsURL: String
    )

    companion object {
        val navArguments: List<NamedNavArgument>
            get() = listOf(
                navArgument("authenticationType") {
                    type = NavType.IntType
                },
                navArgument("termsAndConditionsURL") {
                    type = NavType.StringType
                }
            )

        /**
         * The provider travels as its ordinal, so the route value follows the declaration order of
         * AuthenticationProvider; the URL goes through UrlEncoder here and UrlDecoder in
         * parseArgs.
         */
        fun buildRoute(
            provider: AuthenticationProvider,
            termsAndConditionsURL: String,
        ) = "userAgreements/${provider.ordinal}/${UrlEncoder.encode(termsAndConditionsURL)}"

        fun parseArgs(backStackEntry: NavBackStackEntry): Args {
            // Bundle.getInt yields 0 for a missing key, so requireNotNull here only catches a
            // missing arguments bundle.
            val authenticationProvider = AuthenticationProvider.fromInt(
                requireNotNull(backStackEntry.arguments?.getInt("authenticationType"))
            )
            val termsAndConditionsURL = UrlDecoder.decode(
                requireNotNull(backStackEntry.arguments?.getString("termsAndConditionsURL"))
            )

            return Args(
                authenticationProvider = authenticationProvider,
                termsAndConditionsURL = termsAndConditionsURL,
            )
        }
    }
}
