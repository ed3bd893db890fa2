/*
 * Holds whether mixture mode is on, which is off by default.
 */
package evroren.mixturemode.di

data class MixtureModeViewState(val mixtureModeOn: Boolean = false)
