/*
 * Row that passes true twice to the base item and carries a NotifyCallerEvent.
 */
package app.norraren

import com.galdemex.base.designsystem.components.lists.StartDetail
import com.galdemex.base.util.StringSource

class EventViewState(
    textSource: StringSource,
    detailHolder: StartDetail,
    val event: NotifyCallerEvent,
) : ZalvaRexItem(textSource, true, true, detailHolder = detailHolder)
