/*
 * Pairs a display text with an integer duration in one immutable value.
 */
package com.galdemex.draretra.ui

data class DaysAndNumbers(val text: String, val duration: Int)
