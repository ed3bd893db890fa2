/*
 * Contract for reporting selected interest IDs and completion of picking.
 */
package com.galdemex.interestpicker.interestpicker

interface InterestPickerCallback {
    fun onSelectionChanged(interestIds: Set<Int>)

    fun onDone()
}
