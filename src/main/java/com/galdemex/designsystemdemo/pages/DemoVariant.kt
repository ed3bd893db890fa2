package com.galdemex.designsystemdemo.pages

/**
 * Internal, so these variants can be referenced by the demo pages of this module.
 */
internal enum class DemoVariant {
    Filter,
    Simple,
    Action,
    Choice
}
