/*
 * Service-level subcomponent, a child of ApplicationComponent through ServiceModule, carrying
 * injectors for the download and messaging services; its builder must receive the running Service
 * before build(), which binds it as Service in this graph.
 */
package grit.galdemex.mod;

import android.app.Service;

import com.galdemex.base.download.internal.audio.service.GaldemexDownloadServiceInjector;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
public abstract class ServiceComponent implements GaldemexDownloadServiceInjector, dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent, grit.galdemex.mod.notification.GaldemexFirebaseMessagingServiceInjector {

    @Subcomponent.Builder
    interface ServiceComponentBuilder
            extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {

        @Override
        @BindsInstance
        dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
}
