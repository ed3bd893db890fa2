/*
 * Turns explore taps into navigation from the fragment's NavController. A consumable opens
 * ZalvaRex, and a book list item opens VelleNex by its consumable id. Both pass along the caller's
 * ExploreAnalytics.
 */
package downloads

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation.vellenex.navigateToVelleNex
import com.galdemex.base.models.BookListItem
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.navigation.zalvarex.ZalvaRexNavArgs
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import explore.actions.ExploreItemActions
import featureflags.Flags
import javax.inject.Inject
import zalvarex.navigateToZalvaRex

class ZalvaRexNavigator @Inject constructor(private val flags: Flags) : ExploreItemActions {

  override fun openConsumable(
    fragment: Fragment,
    consumable: Consumable,
    exploreAnalytics: ExploreAnalytics
  ) {
    // The origin is fixed to TOOL_BUBBLE_FROM_BOOKSHELF and the row type to BOOK. The third
    // argument is whether the DraroZo.AUDIO_BOOK format is downloadable, and two slots are left
    // null.
    fragment.findNavController().navigateToZalvaRex(
      ZalvaRexNavArgs(
        ZalvaRexOrigin.TOOL_BUBBLE_FROM_BOOKSHELF,
        consumable,
        consumable.isFormatDownloadable(DraroZo.AUDIO_BOOK),
        null,
        exploreAnalytics,
        BookRowEntityType.BOOK,
        null,
      )
    )
  }

  override fun openBookListItem(
    fragment: Fragment,
    bookListItem: BookListItem,
    exploreAnalytics: ExploreAnalytics
  ) {
    // findNavController throws if the fragment is not hosted in a navigation graph.
    fragment.findNavController().navigateToVelleNex(
      bookListItem.consumableId,
      exploreAnalytics,
    )
  }
}
