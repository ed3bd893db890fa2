/*
 * Wraps a DynamicLinkData and exposes its link as a Uri. A null argument leaves both fields null,
 * so a() returns null. Otherwise, when p1() reads 0, the constructor passes the current clock
 * millis to v1, then keeps the data and an internal b_2 built from it. a() parses the q1() string,
 * or returns null when that string is null.
 */
package r9;

import android.net.Uri;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class b_2 {

    private final com.google.firebase.dynamiclinks.internal.b_2 a;
    private final DynamicLinkData b;

    @KeepForSdk
    @VisibleForTesting
    public b_2(DynamicLinkData dynamicLinkData) {
        if (dynamicLinkData == null) {
            this.b = null;
            this.a = null;
            return;
        }
        if (dynamicLinkData.p1() == 0) {
            dynamicLinkData.v1(DefaultClock.getInstance().currentTimeMillis());
        }
        this.b = dynamicLinkData;
        this.a = new com.google.firebase.dynamiclinks.internal.b_2(dynamicLinkData);
    }

    public Uri a() {
        if (b == null) {
            return null;
        }
        String link = b.q1();
        return link != null ? Uri.parse(link) : null;
    }
}
