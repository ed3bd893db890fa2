package grit.galdemex.mod;

import android.app.Service;

import com.galdemex.base.download.internal.audio.service.GaldemexDownloadServiceInjector;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * Service subcomponent installed directly under ApplicationComponent, so no activity or fragment
 * bindings are visible here.
 */
@Subcomponent
public abstract class ServiceComponent implements GaldemexDownloadServiceInjector, grit.galdemex.mod.ServiceComponent,
        util.GeneratedComponent, grit.galdemex.mod.notification.NotificationServiceInjector {

    @Subcomponent.Builder
    interface ServiceComponentBuilder
            extends app.subcomponents.ServiceComponentBuilder {

        /**
         * The bound service is injectable as Service.
         */
        @Override
        @BindsInstance
        app.subcomponents.ServiceComponentBuilder bindService(Service service);
    }
}
