/*
 * Items a profile click can target; code is sent as clicked_item.
 */
package profile3

enum class ClickedItem(val code: Int) {
    Bookdetails(0),  // code 0
    Commentlist(1) // code 1




}
