/*
 * Minimal holder for a value that may be absent. of rejects null with a NullPointerException,
 * while ofNullable maps null to an empty instance. get throws NoSuchElementException when empty,
 * so call isPresent first. empty creates a new instance on each call.
 */
package app.common;

import java.util.NoSuchElementException;

public final class Optional<T> {

    private final T value;

    private Optional() {
        this.value = null;
    }

    private Optional(T value) {
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = value;
    }

    public static <T> Optional<T> empty() {
        return new Optional<>();
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    public T get() {
        if (value != null) {
            return value;
        } else {
            throw new NoSuchElementException("No value present");
        }
    }

    public boolean isPresent() {
        return value != null;
    }
}
