/*
 * Builds a navigation graph whose only destination, VerticalListFragment, is also its start
 * destination and can be reached through five deep-link URI patterns. All five share the host, the
 * first two segments and the query string, and differ only in how many path segments follow. The
 * number of segments in an incoming URI therefore decides which pattern matches and which named
 * arguments the fragment receives.
 */
package syrafen.navigation

import androidx.navigation.NavGraph
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import com.galdemex.navigation.R
import com.galdemex.vertical_lists.VerticalListFragment

/**
 * The first id names the graph and the second is its start destination, which must equal the
 * fragment id declared below.
 */
fun NavigatorProvider.build(): NavGraph = navigation(
    R.id.nav_graph_id_vertical_lists_home,
    R.id.nav_graph_id_vertical_lists_destination,
) {

    fragment<VerticalListFragment>(R.id.nav_graph_id_vertical_lists_destination) {
        // This pattern has three path segments: explore, lists and relativePath. Each brace
        // placeholder matches one segment or query value and becomes an argument with that name.
        deepLink("galdemex://vertical-list/{explore}/{lists}" +
                "/{relativePath}?listIdentifier=listIdentifier" +
                "&ea_pageSlug={ea_pageSlug}" +
                "&ea_contentBlockPos={ea_contentBlockPos}" +
                "&ea_contentBlockType={ea_contentBlockType}" +
                "&ea_bookPosition={ea_bookPosition}" +
                "&ea_referrer={ea_referrer}" +
                "&ea_context={ea_context}" +
                "&ea_consumableId={ea_consumableId}" +
                "&ea_bookId={ea_bookId}")
        // This pattern has five segments. {series} is a placeholder, not literal text, so
        // .../a/b/c/42/d gives series=c and id=42.
        deepLink("galdemex://vertical-list/{explore}/{lists}" +
                "/{series}" +
                "/{id}" +
                "/{relativePath}?listIdentifier=listIdentifier" +
                "&ea_pageSlug={ea_pageSlug}" +
                "&ea_contentBlockPos={ea_contentBlockPos}" +
                "&ea_contentBlockType={ea_contentBlockType}" +
                "&ea_bookPosition={ea_bookPosition}" +
                "&ea_referrer={ea_referrer}" +
                "&ea_context={ea_context}" +
                "&ea_consumableId={ea_consumableId}" +
                "&ea_bookId={ea_bookId}")
        // This pattern has six segments, adding title between id and relativePath.
        deepLink("galdemex://vertical-list/{explore}/{lists}" +
                "/{series}" +
                "/{id}" +
                "/{title}" +
                "/{relativePath}?listIdentifier=listIdentifier" +
                "&ea_pageSlug={ea_pageSlug}" +
                "&ea_contentBlockPos={ea_contentBlockPos}" +
                "&ea_contentBlockType={ea_contentBlockType}" +
                "&ea_bookPosition={ea_bookPosition}" +
                "&ea_referrer={ea_referrer}" +
                "&ea_context={ea_context}" +
                "&ea_consumableId={ea_consumableId}" +
                "&ea_bookId={ea_bookId}")
        // This pattern has seven segments. Like series, {similar} matches any word, so only the
        // segment count separates this pattern from the others.
        deepLink("galdemex://vertical-list/{explore}/{lists}" +
                "/{similar}" +
                "/{id}" +
                "/{id2}" +
                "/{title}" +
                "/{relativePath}?listIdentifier=listIdentifier" +
                "&ea_pageSlug={ea_pageSlug}" +
                "&ea_contentBlockPos={ea_contentBlockPos}" +
                "&ea_contentBlockType={ea_contentBlockType}" +
                "&ea_bookPosition={ea_bookPosition}" +
                "&ea_referrer={ea_referrer}" +
                "&ea_context={ea_context}" +
                "&ea_consumableId={ea_consumableId}" +
                "&ea_bookId={ea_bookId}")
        // This pattern has four segments, with id directly after lists. Segment counts stay
        // distinct across all five patterns, so no URI fits two of them.
        deepLink("galdemex://vertical-list/{explore}/{lists}/{id}" +
                "/{relativePath}?listIdentifier=listIdentifier" +
                "&ea_pageSlug={ea_pageSlug}" +
                "&ea_contentBlockPos={ea_contentBlockPos}" +
                "&ea_contentBlockType={ea_contentBlockType}" +
                "&ea_bookPosition={ea_bookPosition}" +
                "&ea_referrer={ea_referrer}" +
                "&ea_context={ea_context}" +
                "&ea_consumableId={ea_consumableId}" +
                "&ea_bookId={ea_bookId}")
    }
}
