/*
 * Singleton-scoped Dagger component that exposes the c_2 instance built from the a_2 module.
 */
package app.perf.di;

import com.google.firebase.perf.c_2;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = com.google.firebase.perf.injection.modules.a_2.class)
public interface PerfComponent {
  c_2 performance();
}
