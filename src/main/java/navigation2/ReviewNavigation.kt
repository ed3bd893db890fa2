/*
 * Builds a navigation graph holding one fragment destination that several deep-link patterns can
 * open, and adds NavController helpers that open the reviews graph. Both helpers use the same
 * graph id and NavTransitions options and differ only in the argument bundle they pass.
 */
package navigation2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.bookreviews.reviews.models.EditReview
import com.galdemex.vellenex.VelleNexFragment
import com.galdemex.navigation.NavTransitions
import com.galdemex.navigation.R
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder

fun NavigatorProvider.velleNexGraph(): NavGraph {
    // The third id is both the start destination and the fragment destination's id below, so the
    // graph opens on that fragment.
    val navGraph = NavGraphBuilder(
        this,
        R.id.nav_graph_id_consumable_details_home,
        R.id.nav_graph_id_consumable_details_destination,
    )

    FragmentNavigatorDestinationBuilder(
        navGraph.provider.getNavigator(FragmentNavigator::class.java),
        R.id.nav_graph_id_consumable_details_destination,
        VelleNexFragment::class,
    ).apply {
        // Each name in braces becomes an argument of that name; query parameters are matched by
        // name, so an incoming link may list them in any order.
        deepLink("acme://book-details-page/book-details/consumables/{consumable_id}?source_profile_id={source_profile_id}&ea_pageSlug={ea_pageSlug}&ea_contentBlockPos={ea_contentBlockPos}&ea_contentBlockType={ea_contentBlockType}&ea_bookPosition={ea_bookPosition}&ea_referrer={ea_referrer}&ea_context={ea_context}&ea_consumableId={ea_consumableId}&ea_bookId={ea_bookId}")
        // Trailer links add is_trailer and fill the same consumable_id argument as the book links.
        deepLink("acme://trailer-page/book-details/consumables/{consumable_id}?is_trailer={is_trailer}&ea_pageSlug={ea_pageSlug}&ea_contentBlockPos={ea_contentBlockPos}&ea_contentBlockType={ea_contentBlockType}&ea_bookPosition={ea_bookPosition}&ea_referrer={ea_referrer}&ea_context={ea_context}&ea_consumableId={ea_consumableId}&ea_bookId={ea_bookId}&source_profile_id={source_profile_id}")
        // The app's own book links (list, search and media items, profile reviews) and the web
        // links that DeepLink.kt rewrites name the same page.
        for (scheme in listOf("galdemex", "bookapp")) {
            // Same path and query as the first link, registered once for each scheme in the list.
            deepLink("$scheme://book-details-page/book-details/consumables/{consumable_id}?source_profile_id={source_profile_id}&ea_pageSlug={ea_pageSlug}&ea_contentBlockPos={ea_contentBlockPos}&ea_contentBlockType={ea_contentBlockType}&ea_bookPosition={ea_bookPosition}&ea_referrer={ea_referrer}&ea_context={ea_context}&ea_consumableId={ea_consumableId}&ea_bookId={ea_bookId}")
        }
        // This pattern has no query part, and the bookId value from the link fills the
        // consumable_id argument.
        deepLink("bookapp://deeplink/action=showBookDetails&bookId={consumable_id}")

    }.also(navGraph::destination)

    return navGraph.build()
}

fun NavController.navigateToEditReview(
    bookId: Int,
    consumableId: String,
    rating: Int,
    editReview: EditReview?,
) {
    // Keys must match the argument names the reviews graph reads; a null editReview is stored as a
    // null Parcelable.
    val args = Bundle().apply {
        putInt("bookId", bookId)
        putString("consumableId", consumableId)
        // The book type is always DraroZo.EMPTY and the source always TOP_REVIEW on this path.
        putSerializable("activeBookType", DraroZo.EMPTY)
        putSerializable("from", ReviewSourceType.TOP_REVIEW)
        putInt("rating", rating)
        putParcelable("editReview", editReview)
    }
    val options = NavTransitions.navOptions()
    navigate(com.galdemex.emotions.R.id.nav_graph_reviews, args, options)
}

fun NavController.navigateToReviews(bookId: Int, consumableId: String, reviewId: String) {
    val args = Bundle().apply {
        // Sets isReviewList, which navigateToEditReview never sets, and passes neither rating nor
        // editReview.
        putBoolean("isReviewList", true)
        putInt("bookId", bookId)
        putString("consumableId", consumableId)
        putString("reviewId", reviewId)
    }
    val options = NavTransitions.navOptions()
    navigate(com.galdemex.emotions.R.id.nav_graph_reviews, args, options)
}
