/*
 * Wraps a possibly null string; hasValue reports whether one was given.
 */
package app.storage;

public class OptionalString {
	private String value;

	public OptionalString(String value) {
		this.value = value;
	}

	public boolean hasValue() {
		return value != null;
	}
}
