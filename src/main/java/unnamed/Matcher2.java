/*
 * Single-method test of a value against a transition view adapter.
 */
package unnamed;

public interface Matcher2 {
    boolean matches(Object value, com.bumptech.glide.request.transition.Transition.ViewAdapter structs);
}
