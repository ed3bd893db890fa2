/*
 * Picks the view model's remove or add bookshelf call based on shouldRemove and passes onComplete
 * through. Analytics are passed only when adding.
 */
package com.galdemex.inspirational_pages

import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable

internal suspend fun updateBookshelfStatus(
    shouldRemove: Boolean,
    model: InspirationalPageViewModel,
    consumable: Consumable,
    onComplete: () -> Unit,
    analytics: ExploreAnalytics
) {
    if (shouldRemove) {
        model.removeFromBookshelf(consumable, onComplete)
    } else {
        model.addToBookshelf(consumable, analytics, onComplete)
    }
}
