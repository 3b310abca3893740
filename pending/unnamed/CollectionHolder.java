/*
 * Holds one statically created TxxKNvxK instance shared by all callers.
 */
package unnamed;

public abstract class CollectionHolder {

    public static final com.google.common.collect.TxxKNvxK sharedInstance = new com.google.common.collect.TxxKNvxK();
}
