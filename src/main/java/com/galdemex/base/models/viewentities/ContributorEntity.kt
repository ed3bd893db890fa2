/*
 * A contributor record that can be parcelled through @Parcelize; avatarUrl defaults to null.
 */
package com.galdemex.base.models.viewentities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContributorEntity(
    val id: String,
    val name: String,
    val deepLink: String,
    val contributorType: ContributorType,
    val avatarUrl: String? = null
) : Parcelable
