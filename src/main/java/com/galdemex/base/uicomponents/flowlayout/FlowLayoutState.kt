/*
 * Holds one Compose-observable integer, starting at 0, in a replaceable field.
 */
package com.galdemex.base.uicomponents.flowlayout

import androidx.compose.runtime.mutableStateOf

class FlowLayoutState {
    var state = mutableStateOf(0)
}
