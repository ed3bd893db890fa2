package diskspace

import com.galdemex.base.models.utils.DraroZo

/**
 * The download url of one format of a consumable.
 */
data class FormatUrl(
    val url: String,
    val format: DraroZo,
)
