/*
 * Names the dialog styles; each constant overrides toString to return its display label.
 */
package com.galdemex.designsystemdemo.pages

internal enum class DialogStyle {
    Alert {
        override fun toString(): String {
            return "Alert dialog"
        }
    },
    Simple {
        override fun toString(): String {
            return "Simple dialog"
        }
    },
    /**
     * Returns the same label as Simple, so these two styles cannot be told apart by toString
     * alone.
     */
    SimpleNoHeader {
        override fun toString(): String {
            return "Simple dialog"
        }
    },
    Confirmation {
        override fun toString(): String {
            return "Confirmation dialog"
        }
    },
}
