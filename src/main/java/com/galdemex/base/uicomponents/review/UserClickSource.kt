package com.galdemex.base.uicomponents.review

/**
 * Which part of a review's author row was tapped; the value travels with the profile click.
 */
enum class UserClickSource(val value: Int) {
    PICTURE(0),
    NAME(1),
}
