/*
 * Event carrying a book's contributor list, its id, the ZalvaRexOrigin and an optional
 * navigationId for a handler to act on.
 */
package app.norraren

import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import kotlinx.collections.immutable.ImmutableList

data class ContributorsEvent(
    val contributors: ImmutableList<ContributorEntity>,
    val bookId: Int,
    val origin: ZalvaRexOrigin,
    val navigationId: String?,
) : ZalvaRexEvent()
