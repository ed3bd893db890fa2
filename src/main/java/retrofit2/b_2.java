/*
 * Contract for an HTTP call of T: execute returns a Response, r takes a Callback, and clone
 * returns another b_2 of the same type.
 */
package retrofit2;

import java.io.IOException;

import okhttp3.Request;

public interface b_2<T> extends Cloneable {
  Response<T> execute() throws IOException;

  void r(Callback<T> callback);

  void cancel();

  boolean isCanceled();

  b_2<T> clone();

  /** The original HTTP request. */
  Request request();
}
