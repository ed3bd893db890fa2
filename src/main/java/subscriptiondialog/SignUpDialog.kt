package subscriptiondialog

/**
 * Marks a subscription dialog event raised by the sign-up flow; routing one also reports the
 * sign-up result.
 */
interface SignUpDialog
