package grpc.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;

/**
 * Base for stubs whose factory methods create asynchronous stubs.
 */
public abstract class Stub<S extends Stub<S>> extends StubBase<S> {
  protected Stub(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  public static <T extends StubBase<T>>
      T newStub(StubFactory<T> factory, Channel channel) {
    // Uses CallOptions.DEFAULT; call newStubWithOptions to pass other options.
    return newStubWithOptions(
        factory, channel, CallOptions.DEFAULT);
  }

  /**
   * Creates a stub through the factory, marking its call options with the ASYNC stub type.
   */
  public static <T extends StubBase<T>>
      T newStubWithOptions(
          StubFactory<T> factory, Channel channel, CallOptions callOptions) {
    // Any stub type already in callOptions is replaced with ASYNC.
    return factory.create(channel,
        callOptions.withOption(StubUtils.STUB_TYPE_OPTION, StubUtils.StubType.ASYNC));
  }
}
