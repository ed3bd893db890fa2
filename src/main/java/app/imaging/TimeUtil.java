package app.imaging;

/** Reads the clock for the reader's models. */
public class TimeUtil {

  public static long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
