/*
 * Declares a single dispose operation for implementing classes.
 */
package unnamed;

public interface Disposable2 {

   void dispose();
}
