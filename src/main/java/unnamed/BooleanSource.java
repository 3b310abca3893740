/*
 * Single-method interface that supplies a boolean on each getAsBoolean call.
 */
package unnamed;

public interface BooleanSource {
    boolean getAsBoolean();
}
