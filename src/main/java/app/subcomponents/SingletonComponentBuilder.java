/*
 * Builder with only build, producing an ActivityRetainedComponent from no bound instances.
 */
package app.subcomponents;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface SingletonComponentBuilder {
   ActivityRetainedComponent build();
}
