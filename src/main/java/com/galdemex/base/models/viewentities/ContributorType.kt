/*
 * Contributor roles; toAnalytics gives each one a label.
 */
package com.galdemex.base.models.viewentities

enum class ContributorType {
    AUTHOR,
    NARRATOR,
    TRANSLATOR,
    HOST
}
