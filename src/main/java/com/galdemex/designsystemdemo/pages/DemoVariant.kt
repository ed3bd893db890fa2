package com.galdemex.designsystemdemo.pages

/**
 * Private, so these variants can be referenced only within this file.
 */
private enum class DemoVariant {
    Filter,
    Simple,
    Action,
    Choice
}
