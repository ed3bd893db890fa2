package navigation3

import androidx.navigation.z_2

interface NavigationRequestHandler {
    /**
     * Callers supply both outcomes; onDismiss receives a Boolean from the implementation.
     */
    fun navigateWithConfirmation(
        title: z_2,
        onConfirm: () -> Unit,
        onDismiss: (Boolean) -> Unit
    )
}
