/*
 * Data for one emotion chip, where every field has a default and count, userReacted, userId and
 * entityId can be changed after construction.
 */
package com.galdemex.base.uicomponents.review

data class EmotionChipViewState(
    val id : Int = - 1,
    val name : String = "",
    val imageUrl : String = "",
    var count : Int = 0,
    var userReacted: Boolean = false,
    val percentage : Double = 0.0,
    var userId : String = "",
    var entityId : String = ""
)
