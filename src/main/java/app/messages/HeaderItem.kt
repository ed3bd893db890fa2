/*
 * Closed set of header variants; the data variants carry an image URL, title or greeting, while
 * Spacer and Placeholder carry nothing.
 */
package app.messages

import com.galdemex.inspirational_pages.UserGreeting

sealed class HeaderItem {
    data class ProvidedImage(val imageUrl: String, val title: String) : HeaderItem()
    data class ProvidedTitle(val title: String) : HeaderItem()
    data class Greetings(val userGreeting: UserGreeting) : HeaderItem()
    object Spacer : HeaderItem()
    object Placeholder : HeaderItem()
}
