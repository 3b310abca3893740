/*
 * Declares an abstract, empty subclass of BaseStore that adds no members.
 */
package unnamed;

public abstract class BaseLoaderHolder extends BaseStore {

}
