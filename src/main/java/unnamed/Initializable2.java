/*
 * Declares a single no-argument, no-result initialize callback for implementers.
 */
package unnamed;

public interface Initializable2 {

    void initialize();
}
