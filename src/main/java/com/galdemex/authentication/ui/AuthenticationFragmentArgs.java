/*
 * Reads the openLogin flag from a navigation Bundle into a map and exposes it with value-based
 * equality. fromBundle is the only way to build an instance, and both of its branches store an
 * openLogin entry, so isOpenLogin can unbox the value without a null check.
 */
package com.galdemex.authentication.ui;

import androidx.navigation.NavArgs;

public class AuthenticationFragmentArgs implements NavArgs {
    private final java.util.HashMap arguments = new java.util.HashMap();

    private AuthenticationFragmentArgs() {
    }

    public static AuthenticationFragmentArgs fromBundle(android.os.Bundle bundle) {
        AuthenticationFragmentArgs __result = new AuthenticationFragmentArgs();
        // Set before any read so the Bundle resolves its contents with this class's class loader.
        bundle.setClassLoader(AuthenticationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("openLogin")) {
            boolean openLogin;
            openLogin = bundle.getBoolean("openLogin");
            __result.arguments.put("openLogin", openLogin);
        } else {
            // A missing key falls back to false; for example, an empty Bundle yields
            // openLogin=false.
            __result.arguments.put("openLogin", false);
        }
        return __result;
    }

    public boolean isOpenLogin() {
        return (boolean) arguments.get("openLogin");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AuthenticationFragmentArgs that = (AuthenticationFragmentArgs) object;
        if (arguments.containsKey("openLogin") != that.arguments.containsKey("openLogin")) {
            return false;
        }
        if (isOpenLogin() != that.isOpenLogin()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Gives 32 for true (31*1+1) and 31 for false (31*1+0).
        __result = 31 * __result + (isOpenLogin() ? 1 : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "AuthenticationFragmentArgs{"
                + "openLogin=" + isOpenLogin()
                + "}";
    }
}
