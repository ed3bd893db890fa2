package app.logging;

/**
 * Build flags of the logging module. Remote debug logging is off in this build.
 */
public final class BuildConfig {
  public static final boolean REMOTE_DEBUGGING = false;
}
