/*
 * Pairs a delete request's Status with a StringSource message.
 */
package bookmarks.ui

import com.galdemex.base.models.network.Status
import com.galdemex.base.util.StringSource

data class DeleteRequestUiModel(val status: Status, val msg: StringSource)
