/*
 * Outcomes of revalidation form a closed set. Two cases carry the user or dialog data their screen
 * needs, and the three objects are plain signals with no payload.
 */
package com.galdemex.base.account.models

import com.galdemex.base.models.User
import com.galdemex.base.util.dialog.DialogMetadata

sealed class RevalidationEvent {
    data class ShowUserAgreementScreen(val user: User) : RevalidationEvent()
    data class ShowOfflineBooksRemovalDialog(val dialogMetadata: DialogMetadata) : RevalidationEvent()
    object LogoutUser : RevalidationEvent()
    object ForceVelneRel : RevalidationEvent()
    object HandleSubscriptionDowngrade : RevalidationEvent()
}
