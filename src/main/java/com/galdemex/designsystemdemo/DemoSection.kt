/*
 * Lists the demo pages of the design system sample as enum entries. Each entry overrides toString
 * to return a human-readable title. The entries hold no other state, so a caller gets a page's
 * display text by converting the entry to a string.
 */
package com.galdemex.designsystemdemo

/**
 * Declaration order sets each entry's ordinal and the order returned by values() and entries, so
 * inserting or moving an entry changes both. Only toString is overridden, so name and valueOf
 * still use the identifier: valueOf("ThemeColors") works, but valueOf("Colors") throws
 * IllegalArgumentException.
 */
enum class DemoSection {

    Home {
        override fun toString(): String {
            return "Design system demo"
        }
    },
    ThemeColors {
        override fun toString(): String {
            return "Colors"
        }
    },
    TypographyStyles {
        override fun toString(): String {
            return "Typography styles"
        }
    },
    Icons {
        override fun toString(): String {
            return "Icons"
        }
    },
    ImageColorExtraction {
        override fun toString(): String {
            return "Image theme generation"
        }
    },
    InputField {
        override fun toString(): String {
            return "Input field"
        }
    },
    TextArea {
        override fun toString(): String {
            return "Text Area"
        }
    },

    Buttons {
        override fun toString(): String {
            return "Buttons"
        }
    },
    SelectionControl {
        override fun toString(): String {
            return "Selection control components"
        }
    },
    Lists {
        override fun toString(): String {
            return "Lists"
        }
    },
    Dialogs {
        override fun toString(): String {
            return "Dialogs"
        }
    },
    BottomSheets {
        override fun toString(): String {
            return "Bottom sheets"
        }
    },
    PageControl {
        override fun toString(): String {
            return "Page control"
        }
    },
    Covers {
        override fun toString(): String {
            return "Covers"
        }
    },
    Avatars {
        override fun toString(): String {
            return "Avatars"
        }
    },
    Tabs {
        override fun toString(): String {
            return "Tabs"
        }
    },
    Chips {
        override fun toString(): String {
            return "Chips"
        }
    },
    BottomNavigation {
        override fun toString(): String {
            return "Bottom navigation"
        }
    },
    /**
     * The title differs from the identifier here, so code that matches on text must compare name,
     * because toString returns "Navigation bar configuration".
     */
    NavigationBar {
        override fun toString(): String {
            return "Navigation bar configuration"
        }
    },
    SnackBar {
        override fun toString(): String {
            return "SnackBar"
        }
    },
    Banners {
        override fun toString(): String {
            return "Banners"
        }
    },
    PromptMessages {
        override fun toString(): String {
            return "Prompt messages"
        }
    },
    Cards {
        override fun toString(): String {
            return "Cards"
        }
    },
    ToggleButton {
        override fun toString(): String {
            return "Toggle buttons"
        }
    },
    Sliders {
        override fun toString(): String {
            return "Sliders"
        }
    },

    /**
     * Menu is declared last, so it has the highest ordinal; the trailing comma before the closing
     * brace is allowed by Kotlin and adds no entry.
     */
    Menu {
        override fun toString(): String {
            return "Menus"
        }
    },
}
