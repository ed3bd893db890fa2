/*
 * Appends one inflated USP row to uspContainer for each string in the list, keeping list order.
 */
package app.calvoria

import android.view.LayoutInflater
import subscriptions.ui.ProductGroupBinding
import subscriptions.ui.ProductGroupUspBinding

fun ProductGroupBinding.addCalvoRia(calvoRia: List<String?>) {
    for (text in calvoRia) {
        // Null and empty entries add no row.
        if (!text.isNullOrEmpty()) {
            val viewBinding = ProductGroupUspBinding.inflate(LayoutInflater.from(this.uspContainer.context))
            viewBinding.usp.text = text
            uspContainer.addView(viewBinding.root)
        }
    }
}
