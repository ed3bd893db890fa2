package app.inspirational

import androidx.navigation.k0_2
import androidx.navigation.w_2
import androidx.navigation.y_2
import androidx.navigation.z_2
import com.galdemex.inspirational_pages.InspirationalPageFragment
import com.galdemex.navigation.R
import h2.f_2
import h2.g_2

fun k0_2.alriFenNavGraph(): y_2 {
    val graphBuilder = z_2(
        this,
        R.id.nav_graph_id_inspirational_pages_home,
        R.id.nav_graph_id_inspirational_pages_destination
    )
    val destination: w_2 = g_2(
        graphBuilder.i().d(f_2::class.java),
        R.id.nav_graph_id_inspirational_pages_destination,
        InspirationalPageFragment::class
    )
    // Path form, query form and trailing-slash form all reach this destination with page and
    // detailsPage; only the first two carry imageUrl.
    destination.d("galdemex://inspirational-page/explore/{page}/{detailsPage}?imageUrl={imageUrl}")
    destination.d("galdemex://explore?pageUrl={page}&details={detailsPage}&imageUrl={imageUrl}")
    destination.d("galdemex://inspirational-page/explore/{page}/{detailsPage}/")
    graphBuilder.h(destination)
    return graphBuilder.c()
}
