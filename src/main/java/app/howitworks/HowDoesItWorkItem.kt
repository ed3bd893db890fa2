/*
 * Holds one string resource id, plus an optional icon and dynamic property.
 */
package app.howitworks

data class HowDoesItWorkItem(
    val stringResourceId: Int,
    val iconResourceId: Int? = null,
    val dynamicProperty: Int? = null
)
