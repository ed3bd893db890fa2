/*
 * Dagger component implementation for PerfComponent. The builder takes one a_2 module instance,
 * and initialize() turns it into seven providers. Those providers are passed together into the
 * factory returned by com.google.firebase.perf.e_2.a, and that factory is wrapped with
 * SingleCheck.provider. performance() just reads from the wrapped provider, which matches the
 * @Singleton scope declared on PerfComponent.
 */
package app.perf.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.i_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.injection.modules.d_2;
import com.google.firebase.perf.injection.modules.e_2;
import com.google.firebase.perf.injection.modules.f_2;
import com.google.firebase.perf.injection.modules.h_2;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import components.InstanceProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import injection.SingleCheck;

import transport.EventTransportFactory;

public final class DaggerPerfComponent implements PerfComponent {

  private Provider<com.google.firebase.perf.c_2> firebasePerformance;
  private Provider<FirebaseApp> firebaseApp;
  private Provider<i_2> installations;
  private Provider<InstanceProvider<c_2>> remoteConfigProvider;
  private Provider<InstanceProvider<EventTransportFactory>> transportFactoryProvider;
  private Provider<RemoteConfigManager> remoteConfigManager;
  private Provider<com.google.firebase.perf.config.a_2> configResolver;
  private Provider<SessionManager> sessionManager;

  private DaggerPerfComponent(com.google.firebase.perf.injection.modules.a_2 client) {
    initialize(client);
  }

  /**
   * The only way to get a component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.google.firebase.perf.injection.modules.a_2 client) {
    this.firebaseApp = com.google.firebase.perf.injection.modules.c_2.a(client);
    this.remoteConfigProvider = e_2.a(client);
    this.installations = d_2.a(client);
    this.transportFactoryProvider = h_2.a(client);
    this.remoteConfigManager = f_2.a(client);
    this.configResolver = com.google.firebase.perf.injection.modules.b_2.a(client);
    this.sessionManager = com.google.firebase.perf.injection.modules.g_2.a(client);
    // Every provider field above is read here as an argument, so all of them must be assigned
    // first. Moving this assignment above them would pass nulls into the factory.
    this.firebasePerformance =
        SingleCheck.provider(
            com.google.firebase.perf.e_2.a(
                firebaseApp,
                remoteConfigProvider,
                installations,
                transportFactoryProvider,
                remoteConfigManager,
                configResolver,
                sessionManager));
  }

  @Override
  public com.google.firebase.perf.c_2 performance() {
    return firebasePerformance.get();
  }

  /**
   * client(...) must be called before build(); otherwise checkBuilderRequirement makes build()
   * throw IllegalStateException. Passing a null module to client(...) throws NullPointerException
   * right away.
   */
  public static final class Builder {
    private com.google.firebase.perf.injection.modules.a_2 client;

    private Builder() {
    }

    public PerfComponent build() {
      Preconditions.checkBuilderRequirement(client, com.google.firebase.perf.injection.modules.a_2.class);
      return new DaggerPerfComponent(client);
    }

    public Builder client(com.google.firebase.perf.injection.modules.a_2 client) {
      this.client = Preconditions.checkNotNullFromProvides(client);
      return this;
    }
  }
}
