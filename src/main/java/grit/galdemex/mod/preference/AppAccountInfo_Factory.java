/*
 * Provider that builds a fresh AppAccountInfo on each get call, using whatever Session the wrapped
 * provider returns at that moment. The static create and newInstance methods let callers build the
 * factory or the object without the constructor.
 */
package grit.galdemex.mod.preference;

import auth.Session;

import javax.inject.Provider;

public final class AppAccountInfo_Factory implements Provider  {
  private final Provider<Session> sourceProvider;

  public AppAccountInfo_Factory(Provider<Session> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AppAccountInfo get() {
    // The Session is looked up on every call rather than cached, so each AppAccountInfo can
    // receive a different Session.
    return newInstance(sourceProvider.get());
  }

  public static AppAccountInfo_Factory create(Provider<Session> sourceProvider) {
    return new AppAccountInfo_Factory(sourceProvider);
  }

  public static AppAccountInfo newInstance(Session source) {
    return new AppAccountInfo(source);
  }
}
