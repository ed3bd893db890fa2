/*
 * Builder that takes the Service as a bound instance, returns itself for chaining, then builds the
 * ServiceComponent.
 */
package app.subcomponents;

import android.app.Service;

import dagger.BindsInstance;
import dagger.hilt.android.components.ServiceComponent;

public interface ServiceComponentBuilder {
   ServiceComponentBuilder bindService(@BindsInstance Service service);

   ServiceComponent build();
}
