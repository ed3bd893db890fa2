package com.galdemex.base.uicomponents.review

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets no properties.
 */
internal object EmptySemanticsBlock : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Being an object, one shared instance serves every caller.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
