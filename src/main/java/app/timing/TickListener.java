/*
 * Callback contract with one method that takes a long millisecond value.
 */
package app.timing;

public interface TickListener {
    void onTick(long millis);
}
