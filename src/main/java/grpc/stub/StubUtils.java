package grpc.stub;

import com.google.common.base.Strings;

import io.grpc.CallOptions;

import java.util.logging.Logger;

final class StubUtils {

  private static final Logger LOG = Logger.getLogger(StubUtils.class.getName());
  /**
   * Field initializers run in textual order, so this false is set before the static block can
   * change it.
   */
  static boolean rejectRunnable = false;

  static {
    if (!Strings.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
      // Unless the value is null or empty, parseBoolean makes this true only for "true" in any case.
      rejectRunnable = Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
    }
  }

  /** CallOptions key used to indicate the StubType. */
  static final CallOptions.Key<StubType> STUB_TYPE_OPTION =
      CallOptions.Key.create("internal-stub-type");

  private StubUtils() {}

  /**
   * Ordinals follow declaration order: BLOCKING 0, FUTURE 1, ASYNC 2.
   */
  enum StubType {
    BLOCKING, FUTURE, ASYNC
  }
}
