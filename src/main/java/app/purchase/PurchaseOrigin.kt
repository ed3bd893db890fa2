/*
 * Enumerates purchase origins; names are lower-case, so name() returns them verbatim.
 */
package app.purchase

enum class PurchaseOrigin {
    old_ias,
    app_screen,
    signupflow_confirmation,
    upgrade_confirmation,
    select_subscription_confirmation
}
