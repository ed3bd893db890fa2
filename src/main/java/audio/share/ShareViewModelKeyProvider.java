package audio.share;

import app.consumable.storage.ProvisionChecks;

import javax.inject.Provider;

public final class ShareViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    // Recomputed on each call; nothing is cached.
    return getClassName();
  }

  /**
   * Static, so the key can be read without a provider instance.
   */
  public static String getClassName() {
    String className = ProvisionChecks.checkNotNullFromProvides(ShareViewModelKey.provideClassName());
    return className;
  }
}
