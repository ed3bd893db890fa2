package com.galdemex.base.download.internal.audio.service;

public interface GaldemexDownloadServiceInjector {
    /**
     * Injects the dependencies of the given {@link GaldemexDownloadService}.
     */
    void injectGaldemexDownloadService(GaldemexDownloadService service);
}
