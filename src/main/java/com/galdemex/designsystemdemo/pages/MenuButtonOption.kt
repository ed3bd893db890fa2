/*
 * Four named choices for how many and which buttons a menu offers, each giving a readable label
 * through toString.
 */
package com.galdemex.designsystemdemo.pages

internal enum class MenuButtonOption {
    NoButton {
        override fun toString() = "No button"
    },
    TextButton1 {
        override fun toString() = "1 text button"
    },
    TextButton2 {
        override fun toString() = "2 text buttons"
    },
    TertiaryButton {
        override fun toString() = "1 tertiary button"
    },
}
