/*
 * Builds a navigation graph whose start destination is its only destination, an
 * InspirationalPageFragment. That destination can be reached through three deep-link URI patterns.
 * Each pattern fills the page and detailsPage arguments, and two of them also fill imageUrl.
 */
package app.inspirational

import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider
import com.galdemex.inspirational_pages.InspirationalPageFragment
import com.galdemex.navigation.R
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder

/**
 * Must be called on a provider that has a FragmentNavigator registered, because the destination is
 * built with that navigator.
 */
fun NavigatorProvider.alriFenNavGraph(): NavGraph {
    val graphBuilder = NavGraphBuilder(
        this,
        R.id.nav_graph_id_inspirational_pages_home,
        R.id.nav_graph_id_inspirational_pages_destination
    )
    val destination: NavDestinationBuilder<FragmentNavigator.Destination> = FragmentNavigatorDestinationBuilder(
        graphBuilder.provider.getNavigator(FragmentNavigator::class.java),
        R.id.nav_graph_id_inspirational_pages_destination,
        InspirationalPageFragment::class
    )
    // Placeholders in braces become destination arguments, taken from path segments or query
    // parameters.
    destination.deepLink("galdemex://inspirational-page/explore/{page}/{detailsPage}?imageUrl={imageUrl}")
    destination.deepLink("galdemex://explore?pageUrl={page}&details={detailsPage}&imageUrl={imageUrl}")
    destination.deepLink("galdemex://inspirational-page/explore/{page}/{detailsPage}/")
    graphBuilder.destination(destination)
    return graphBuilder.build()
}
