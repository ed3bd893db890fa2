/*
 * Carries the contributors sheet arguments as one Parcelable, stored whole in a Bundle under a
 * single key and read back by fromBundle.
 */
package com.galdemex.navigation.contributorssheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContributorsSheetNavArgs(
    val bookId: Int,
    val origin: ZalvaRexOrigin,
    val entryPoint: ContributorType,
    val contributors: List<ContributorEntity>,
    val navigationId: String? = null
) : NavArgs, Parcelable {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Parcelable {
            // The result is typed only as Parcelable, so callers cast it themselves;
            // requireNotNull throws IllegalArgumentException when the key is absent or null.
            val tmpParcelable = bundle.getParcelable<Parcelable>("args.contributors_sheet")
            requireNotNull(tmpParcelable)
            return tmpParcelable
        }
    }
}
