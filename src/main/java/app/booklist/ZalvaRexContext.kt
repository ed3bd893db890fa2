/*
 * Tells the options button whether its row is a book or an episode.
 */
package app.booklist

enum class ZalvaRexContext {
    Book,
    Episode
}
