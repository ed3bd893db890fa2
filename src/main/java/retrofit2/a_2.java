package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import kotlin.Unit;

import retrofit2.http.Streaming;

/**
 * Built-in converters. RequestBody and ResponseBody pass through, and Void or Unit responses close
 * the body unread. Returning null leaves the type to later factories.
 */
final class a_2 extends Converter.Factory {
  /**
   * Cleared after the first NoClassDefFoundError for Unit and never set again.
   */
  private boolean a = true;

  @Override
  public Converter<?, RequestBody> requestBodyConverter(
      Type type,
      Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations,
      Retrofit retrofit) {
    if (RequestBody.class.isAssignableFrom(Utils.getRawType(type))) {
      return b_2.a;
    }
    return null;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(
      Type type, Annotation[] annotations, Retrofit retrofit) {
    // With a Streaming annotation the body is returned unread. Otherwise a_3 reads it and closes the
    // original.
    if (type == ResponseBody.class) {
      return Utils.isAnnotationPresent(annotations, Streaming.class)
          ? c_2.a
          : a_3.a;
    }
    if (type == Void.class) {
      return f_2.a;
    }
    // Unit may be missing at runtime. The first failure switches this check off for every later
    // call.
    if (a) {
      try {
        if (type == Unit.class) {
          return e_2.a;
        }
      } catch (NoClassDefFoundError ignored) {
        a = false;
      }
    }
    return null;
  }

  static final class b_2 implements Converter<RequestBody, RequestBody> {
    static final b_2 a = new b_2();

    @Override
    public RequestBody convert(RequestBody value) {
      return value;
    }
  }

  static final class c_2 implements Converter<ResponseBody, ResponseBody> {
    static final c_2 a = new c_2();

    @Override
    public ResponseBody convert(ResponseBody value) {
      return value;
    }
  }

  static final class a_3 implements Converter<ResponseBody, ResponseBody> {
    static final a_3 a = new a_3();

    @Override
    public ResponseBody convert(ResponseBody value) throws IOException {
      try {
        // Buffer the entire body to avoid future I/O.
        return Utils.buffer(value);
      } finally {
        // The body is closed even when reading throws.
        value.close();
      }
    }
  }

  static final class f_2 implements Converter<ResponseBody, Void> {
    static final f_2 a = new f_2();

    @Override
    public Void convert(ResponseBody value) {
      // Closes the body unread. A Void result is always null.
      value.close();
      return null;
    }
  }

  static final class e_2 implements Converter<ResponseBody, Unit> {
    static final e_2 a = new e_2();

    @Override
    public Unit convert(ResponseBody value) {
      value.close();
      // Closes the body unread and always returns the shared Unit.INSTANCE.
      return Unit.INSTANCE;
    }
  }

  static final class d_2 implements Converter<Object, String> {
    static final d_2 a = new d_2();

    @Override
    public String convert(Object value) {
      // A null value throws NullPointerException.
      return value.toString();
    }
  }
}
