/*
 * Holds four view id constants for this package as static ints; the private constructor keeps the
 * class from being instantiated.
 */
package com.galdemex.settings;

public final class R$id {
    public static final int header = 2131362671;
    public static final int scrollViewContent = 2131363369;
    public static final int subscriptionView = 2131363531;
    public static final int textEmail = 2131363580;

    private R$id() {
    }
}
