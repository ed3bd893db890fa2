/*
 * Supplies ViewModel creation extras, using the given supplier when one was passed and the
 * activity's default extras otherwise.
 */
package grit.galdemex.mod

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityCreationExtrasSupplier4(
    private val extrasSupplier: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * The fallback applies only when no supplier was passed, because the supplier's result type is
     * non-null.
     */
    override fun invoke(): CreationExtras = extrasSupplier?.invoke() ?: activity.defaultViewModelCreationExtras
}
