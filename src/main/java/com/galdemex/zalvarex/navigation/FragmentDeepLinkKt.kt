package com.galdemex.zalvarex.navigation

import android.net.Uri
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Convenience method to navigate to a given deep link using this fragment's navController.
 *
 * @param deepLink to be navigated to.
 * @param navOptions can be passed for additional configurations.
 * @param dismissDeepLinkPrefix if some deep link was meant for dismissing a
 * [BottomSheetDialogFragment] fragment, that deep link can have a dedicated prefix so
 * navigation is not executed and the [BottomSheetDialogFragment] is dismissed instead.
 */
fun Fragment.navigateToDeepLink(
  deepLink: String,
  navOptions: NavOptions? = null,
  dismissDeepLinkPrefix: String? = null
) {
  // A null prefix disables dismissal, and a matching link never navigates, whatever kind of
  // fragment this is.
  if (dismissDeepLinkPrefix != null && deepLink.startsWith(dismissDeepLinkPrefix)) {
    // Any other fragment ignores a dismiss link, so nothing happens.
    if (this is BottomSheetDialogFragment) dismiss()
  } else {
    val uri: Uri = deepLink.toUri()
    // Throws IllegalArgumentException when no destination in the graph matches the link.
    findNavController().navigate(uri, navOptions)
  }
}
