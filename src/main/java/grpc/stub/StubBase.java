package grpc.stub;

import static util.Preconditions.checkNotNull;

import io.grpc.CallOptions;
import io.grpc.Channel;

import java.util.concurrent.Executor;

/**
 * Immutable stub: each with* call builds a new stub and leaves this one unchanged.
 */
public abstract class StubBase<S extends StubBase<S>> {
  private final Channel channel;
  private final CallOptions callOptions;

  protected StubBase(Channel channel, CallOptions callOptions) {
    // Fails fast at construction, so build and the with* methods never see null here.
    this.channel = checkNotNull(channel, "channel");
    this.callOptions = checkNotNull(callOptions, "callOptions");
  }

  /**
   * Creates a stub of the subclass with the given channel and call options.
   */
  protected abstract S build(
      Channel channel, CallOptions callOptions);

  public final CallOptions getCallOptions() {
    return callOptions;
  }

  public final S withInterceptors(io.grpc.ClientStreamTracer.Factory interceptor) {
    // Passes the interceptor to callOptions.withStreamTracerFactory and builds a fresh stub on the same channel.
    return build(channel, callOptions.withStreamTracerFactory(interceptor));
  }

  /**
   * Returns a new stub whose call options use the given executor.
   */
  public final S withExecutor(Executor executor) {
    return build(channel, callOptions.withExecutor(executor));
  }

  public interface StubFactory<T extends StubBase<T>>  {
    T create(Channel channel, CallOptions callOptions);
  }
}
