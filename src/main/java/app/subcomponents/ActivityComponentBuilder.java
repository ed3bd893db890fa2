/*
 * Builder that takes the Activity as a bound instance, returns itself for chaining, then builds
 * the ActivityComponent.
 */
package app.subcomponents;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.hilt.android.components.ActivityComponent;

public interface ActivityComponentBuilder {
    ActivityComponentBuilder bindActivity(@BindsInstance Activity activity);

    ActivityComponent build();
}
