/*
 * A call-adapter factory that lets service methods return CompletableFuture. get returns null for
 * any other raw return type, then reads the future's type argument. Response<T> selects c_2, which
 * completes with the whole Response; any other type selects a_2, which completes with the body.
 * Both adapters enqueue the call with a callback that settles a b_2 future, and that future
 * cancels the call when it is cancelled with interruption allowed.
 */
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

final class e_2 extends CallAdapter.Factory {
  static final CallAdapter.Factory a = new e_2();

  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    // Returning null lets Retrofit try the next factory for this return type.
    if (getRawType(returnType) != CompletableFuture.class) {
      return null;
    }
    // A raw CompletableFuture names no element type to convert to, so it is rejected.
    if (!(returnType instanceof ParameterizedType)) {
      throw new IllegalStateException(
          "CompletableFuture return type must be parameterized"
              + " as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
    }
    // Wildcards resolve to their upper bound, so CompletableFuture<? extends User> yields User.
    Type innerType = getParameterUpperBound(0, (ParameterizedType) returnType);

    if (getRawType(innerType) != Response.class) {
      // Generic type is not Response<T>. Use it for body-only adapter.
      return new a_2<>(innerType);
    }

    // Generic type is Response<T>. Extract T and create the Response version of the adapter.
    if (!(innerType instanceof ParameterizedType)) {
      throw new IllegalStateException(
          "Response must be parameterized" + " as Response<Foo> or Response<? extends Foo>");
    }
    // Example: CompletableFuture<Response<User>> gives an innerType of Response<User> and a
    // responseType of User.
    Type responseType = getParameterUpperBound(0, (ParameterizedType) innerType);
    return new c_2<>(responseType);
  }

  private static final class a_2<R> implements CallAdapter<R, CompletableFuture<R>> {
    private final Type a;

    a_2(Type responseType) {
      this.a = responseType;
    }

    @Override
    public Type responseType() {
      return a;
    }

    @Override
    public CompletableFuture<R> adapt(Call<R> call) {
      // The future keeps the call so that cancelling the future can cancel the request; enqueue
      // runs the call asynchronously.
      b_2<R> future = new b_2<>(call);
      call.enqueue(new a_3(future));
      return future;
    }

    private class a_3 implements Callback<R> {
      private final CompletableFuture<R> a;

      public a_3(CompletableFuture<R> future) {
          this.a = future;
      }

      @Override
      public void onFailure(Call<R> call, Throwable ex) {
        a.completeExceptionally(ex);
      }

      @Override
      public void onResponse(Call<R> call, Response<R> response) {
        // When isSuccessful() is false, the future fails with an HttpException that wraps the response.
        if (response.isSuccessful()) {
          // A successful response can still carry a null body, which then becomes the future's
          // value.
          a.complete(response.body());
        } else {
          a.completeExceptionally(new HttpException(response));
        }
      }
    }
  }

  private static final class c_2<R> implements CallAdapter<R, CompletableFuture<Response<R>>> {
    private final Type a;

    c_2(Type responseType) {
      this.a = responseType;
    }

    @Override
    public Type responseType() {
      return a;
    }

    @Override
    public CompletableFuture<Response<R>> adapt(Call<R> call) {
      b_2<Response<R>> future = new b_2<>(call);
      call.enqueue(new a_2(future));
      return future;
    }

    private class a_2 implements Callback<R> {
      private final CompletableFuture<Response<R>> a;

      public a_2(CompletableFuture<Response<R>> future) {
          this.a = future;
      }

      @Override
      public void onFailure(Call<R> call, Throwable ex) {
        a.completeExceptionally(ex);
      }

      @Override
      public void onResponse(Call<R> call, Response<R> response) {
        // Completes with every response without checking isSuccessful(); only onFailure makes this future
        // fail.
        a.complete(response);
      }
    }
  }

  private static final class b_2<T> extends CompletableFuture<T> {
    private final Call<?> a;

    b_2(Call<?> call) {
      this.a = call;
    }

    @Override public boolean cancel(boolean mayInterruptIfRunning) {
      // Only cancel(true) cancels the underlying call. With cancel(false) the future is marked
      // cancelled while the request may still finish, and the callback's later complete has no
      // effect.
      if (mayInterruptIfRunning) {
        a.cancel();
      }
      return super.cancel(mayInterruptIfRunning);
    }
  }
}
