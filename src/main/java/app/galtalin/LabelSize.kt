/*
 * Two label sizes, which choose fixed dimensions, text style and corner radius.
 */
package app.galtalin

enum class LabelSize { Small, Big }
