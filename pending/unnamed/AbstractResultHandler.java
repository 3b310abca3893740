/*
 * Abstract ResultHandler implementation that declares no members of its own.
 */
package unnamed;

public abstract class AbstractResultHandler implements ResultHandler {
}
