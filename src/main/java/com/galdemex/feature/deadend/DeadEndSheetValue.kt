/*
 * The two states a caller can ask for on the dead-end sheet: shown or dismissed.
 */
package com.galdemex.feature.deadend

enum class DeadEndSheetValue {
    Visible, Hidden
}
