// Stand-in for ExoPlayer's Cronet extension (not served by the registry): holds the context the HTTP factory is built for.
package com.google.android.exoplayer2.ext.cronet;

import android.content.Context;

public final class CronetEngineWrapper {

    private final Context context;

    public CronetEngineWrapper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    Context getContext() {
        return context;
    }
}
