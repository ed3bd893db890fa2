/*
 * Row for an optional deepLink. The base item gets true plus a flag that is false when deepLink is
 * null or empty.
 */
package app.norraren

import com.galdemex.base.designsystem.components.lists.StartDetail
import com.galdemex.base.util.StringSource
import contextmenu.BookContextMenuAction

class DeepLinkViewState(
    val deepLink: String?,
    val analyticsAction: BookContextMenuAction,
    textSource: StringSource,
    detailHolder: StartDetail,
) : ZalvaRexItem(textSource, true, !deepLink.isNullOrEmpty(), detailHolder = detailHolder)
