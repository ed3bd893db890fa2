/*
 * Exposes whether the user agreement has been accepted, as a read-only flag.
 */
package app.network.di

interface UserAgreementState {
    val isAgreementAccepted: Boolean
}
