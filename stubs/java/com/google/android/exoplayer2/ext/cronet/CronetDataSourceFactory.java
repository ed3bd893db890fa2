// Stand-in for ExoPlayer's Cronet extension (not served by the registry): plain HTTP through ExoPlayer's DefaultHttpDataSource.
package com.google.android.exoplayer2.ext.cronet;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;
import java.util.concurrent.Executor;

public final class CronetDataSourceFactory implements HttpDataSource.Factory {

    private final DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();

    /**
     * Both arguments are ignored: requests always go through DefaultHttpDataSource and never
     * through a Cronet engine.
     */
    public CronetDataSourceFactory(CronetEngineWrapper cronetEngineWrapper, Executor executor) {
    }

    @Override
    public HttpDataSource createDataSource() {
        return httpFactory.createDataSource();
    }

    @Override
    public HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
        httpFactory.setDefaultRequestProperties(defaultRequestProperties);
        return this;
    }
}
